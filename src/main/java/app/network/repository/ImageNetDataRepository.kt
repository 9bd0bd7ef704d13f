/*
 * Fetches image and wallpaper configuration through a lazily built ImageApi, signing each request
 * with a freshly generated RequestSigner value and returning the response's data.
 */
package app.network.repository

import app.analytics.report.RequestSigner
import app.ui.imagecard.model.ImageApi
import app.ui.imagecard.model.ImageList
import app.ui.imagecard.model.ImageService
import app.ui.imagecard.model.WallList

class ImageNetDataRepository {
  private val apiService: Lazy<ImageApi> = lazy {
    ImageService.instanceLazy.value.api.value.create(ImageApi::class.java)
  }

  suspend fun getImageDataFromNet(): ImageList {
    val response = apiService.value.fetchImageConfig(RequestSigner.sign(RequestSigner.generate()))
    // Throws NullPointerException when the response has no data, so callers must handle that
    // failure.
    return response.data!!
  }
  suspend fun getWallpaperDataFromNet(): WallList {
    val response = apiService.value.fetchWallConfig(RequestSigner.sign(RequestSigner.generate()))
    return response.data!!
  }
}
