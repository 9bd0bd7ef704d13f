/*
 * Wraps a config read as a Callable so it can run on an executor; call returns the value read for
 * key, or defaultValue when the read returns null.
 */
package app.config.delegate

import android.content.Context
import app.data.config.source.remote.lookup.ConfigValues
import java.util.concurrent.Callable

public class ConfigLookupTask(@JvmField public val appContext: Context, @JvmField public val key: String, @JvmField public val defaultValue: String) : Callable<String> {
	public override fun call(): String {
		return ConfigValues.read(appContext, key, defaultValue) ?: defaultValue
	}
}
