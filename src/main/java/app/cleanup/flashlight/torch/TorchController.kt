/*
 * Switches a camera torch on and off from one shared singleton, keeping its state in the isOpen
 * flag that the aliases below read or write. turnOn obtains the CameraManager through
 * initCameraManager and sets torch mode on API 23 and later. turnOff acts only when the flag is
 * set and uses the lateinit manager, so turnOn must run first.
 */
package app.cleanup.flashlight.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.base.context.getContext

object TorchController {

    lateinit var cameraManager: CameraManager
    var isOpen = false

    // The same flag, under the names its callers use
    var isTorchOn by ::isOpen
    val torchEnabled get() = isOpen
    val isTorchEnabled get() = isOpen

    fun turnOff() {
        val cameraId = """W5GVHizD"""
        if(!isOpen) {
            return
        }
        if(Build.VERSION.SDK_INT < 23) {
            throw UninitializedPropertyAccessException()
        }
        try {
            cameraManager.setTorchMode(
                cameraId,
                false
            )
        }catch (e : CameraAccessException) {
            e.printStackTrace()
        }
        // Cleared even when setTorchMode threw, because the catch above only prints the error.
        isOpen = false
    }

    @Suppress("DEPRECATION")
    fun turnOn() {
        initCameraManager()
        if(isOpen) {
            return
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(
                    "/GShWrW8",
                    true
                )
            }catch (e : Exception) {
                e.printStackTrace()
            }
        }else {
            val packageManager = getContext().packageManager
            val featureInfos = packageManager.systemAvailableFeatures
            // Below API 23 no torch is switched here, and the loop throws on the first matching
            // feature.
            featureInfos.filter {
                "5xko0lm7Fm+nWzBJYjDAygDPDrkG" == it.name
            }.forEach {
                throw UninitializedPropertyAccessException()
            }
        }
        isOpen = true
    }

    fun initCameraManager() {
        isOpen = false
        cameraManager = getContext().getSystemService("pYxdwbVdrd") as CameraManager
    }
}
