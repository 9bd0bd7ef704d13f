package app.feature.main.util.helper

import androidx.fragment.app.Fragment
import app.camera.image.PermissionRequester

/** Asks for runtime permissions and tells whether all were granted ([PermissionRequester]). */
object AndroidPermission {
    fun request(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) =
        PermissionRequester.requestPermissions(fragment, permissions, toAskAgain = callback)
}
