/*
 * Collects setup and permission problems on the IO dispatcher as a list of DataType entries. Each
 * failed check appends one entry, so an empty list means both checks passed. Service readiness is
 * checked first, then the permission.
 */
package network.data.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.config.delegate.ServiceDelegate
import app.config.model.DataType
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.data.api.ToolApi
import app.codec.StringDecoder

class ToolImpl : ToolApi {
    override suspend fun getPermissionIssues(): MutableList<DataType> {
        return withContext(Dispatchers.IO) {
            val problems = mutableListOf<DataType>().apply {
                Objects.requireNonNull(this@ToolImpl)
                // Adds an entry when ServiceDelegate reports that it is not ready.
                if (!ServiceDelegate.isReady()) {
                    add(DataType(StringDecoder.decodeStringFromByteStringV2(byteArrayOf(), 13)))
                }
                Objects.requireNonNull(this@ToolImpl)
                Objects.requireNonNull(this@ToolImpl)
                Objects.requireNonNull(this@ToolImpl)
                Objects.requireNonNull(this@ToolImpl)
                // The permission is checked against the context held by AppComponentHolder. Any
                // result other than PERMISSION_GRANTED counts as a problem.
                if (ContextCompat.checkSelfPermission(
                        AppComponentHolder.baseAppComponent.context(),
                        StringDecoder.decodeStringFromByteStringV2(byteArrayOf(), 135)
                    ) != PackageManager.PERMISSION_GRANTED) {
                    add(DataType(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 178)))
                }
            }
            
            // Returns the list to the caller even when it is empty.
            return@withContext problems
        }
    }
}
