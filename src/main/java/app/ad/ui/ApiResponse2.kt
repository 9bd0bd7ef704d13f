/*
 * Gson envelope holding a decoded result and a version string.
 */
package app.ad.ui

import com.google.gson.annotations.SerializedName

class ApiResponse2<T> {
	@SerializedName("res")
	var result: T? = null
		private set
	@SerializedName("version")
	private var version = ""
}
