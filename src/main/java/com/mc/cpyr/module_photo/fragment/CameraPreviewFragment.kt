/*
 * Runs a camera preview screen that hands camera frames to a separate render thread and turns a
 * shutter press into a saved JPEG. Each onResume builds a fresh RenderThread and CameraXController
 * and registers the fragment as their state, frame and surface listener. onPause stops capture and
 * onStop quits the thread's looper. Surface and frame events reach the render thread as handler
 * messages, and message 4 requests a render. Before sending it, the shutter sets a capture flag
 * under captureLock. The captured bitmap arrives in onBitmapCaptured, which writes it to a cache
 * directory and passes the file path to the next routed screen.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.config.cache2.EventDispatcher
import app.bgselect.BgTypeManager
import com.app.core.common.util.Logger
import app.camera.image.PermissionRequester
import com.app.core.photo.R
import app.camera.preview.BitmapCallback
import app.camera.preview.CameraController
import app.camera.preview.CameraXController
import app.camera.preview.FrameListener
import app.camera.preview.ImageTarget
import app.camera.preview.RenderConfig
import app.camera.preview.SurfaceListener
import com.app.core.photo.camera.render.Frame
import app.gl.capture.RenderThread
import com.app.core.photo.databinding.CameraPreviewBinding
import app.photo.fragment.PermissionResultHandler
import app.photo.fragment.ToastOrNavigateAction
import app.player.view.VideoTextureView
import com.framework.base.ui.binding.fragment.BaseBindingFragment
import com.tencent.mmkv.MMKV
import com.text.builder.core.impl.StringHelper
import support.text.StringCipher
import com.ui.ktx.view.setOnDebouncedClick
import app.codec.StringDecoder
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Registered with ARouter under the /photo/camera path so it can be opened by route. It serves as
 * its own image target and as the surface, frame and bitmap listener for the camera controller.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseBindingFragment(), ImageTarget, SurfaceListener, FrameListener, BitmapCallback {
    /**
     * onResume assigns these lateinit fields, except photoViewModel, which only the mTextureView
     * setter assigns. Reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraSession: CameraController
    lateinit var photoViewModel: VideoTextureView
    lateinit var cameraThread: RenderThread
    lateinit var cameraHolder: RenderConfig
    /** The preview's texture view, under the name the permission handler gives it. */
    var mTextureView: VideoTextureView
        get() = photoViewModel
        set(value) {
            photoViewModel = value
        }
    /**
     * Default MMKV store holding the counters that initViews increments.
     */
    private val channelRegistry: MMKV = MMKV.defaultMMKV()
    /**
     * Bridges the TextureView surface lifecycle to the render thread: each event becomes a handler
     * message or a size request, so the work runs on that thread's looper.
     */
    val textureListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // Message 1 carries the new SurfaceTexture as its obj, and the size request follows
            // once the message is queued.
            val handler = cameraThread.getHandler()
            handler.sendMessage(handler.obtainMessage(1, surface))
            cameraThread.requestSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            val handler = cameraThread.getHandler()
            handler.sendMessage(handler.obtainMessage(3))
            Logger.createLogger().log(StringCipher.decode(byteArrayOf(), 38))
            // Returning true lets the TextureView release the SurfaceTexture itself after message
            // 3 has been sent.
            return true
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            cameraThread.requestSize(width, height)
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    /**
     * Wires the buttons and the zoom bar once the views exist. The click handlers use
     * cameraSession and cameraThread, which onResume assigns.
     */
    @SuppressLint("RestrictedApi")
    override fun initViews() {
        // Stored counters are read and written back incremented: one overall, one for the current type
        var count = channelRegistry.decodeInt(StringCipher.decode(byteArrayOf(), 154), 1)
        // A missing value reads as the default 1, so 2 is written on the first run.
        channelRegistry.encode(StringDecoder.decode(byteArrayOf(), 23), count + 1)
        val bgType = BgTypeManager.type
        val ordinal = bgType.ordinal
        // Ordinals 0 to 3 each bump their own counter the same way, and any other ordinal changes
        // only the overall one.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        val value = channelRegistry.decodeInt(StringDecoder.decode(byteArrayOf(), 68), 1) + 1
                        channelRegistry.encode(StringCipher.decode(byteArrayOf(), 108), value)
                    }
                } else {
                    val value = channelRegistry.decodeInt(StringDecoder.decode(byteArrayOf(), 135), 1) + 1
                    channelRegistry.encode(StringDecoder.decode(byteArrayOf(), 227), value)
                }
            } else {
                val value = channelRegistry.decodeInt(StringCipher.decode(byteArrayOf(), 201), 1) + 1
                channelRegistry.encode(StringDecoder.decode(byteArrayOf(), 137), value)
            }
        } else {
            val value = channelRegistry.decodeInt(StringCipher.decode(byteArrayOf(), 223), 1) + 1
            channelRegistry.encode(StringCipher.decode(byteArrayOf(), 41), value)
        }
        (getBinding() as CameraPreviewBinding).titleView.text = BgTypeManager.type.value
        (getBinding() as CameraPreviewBinding).backButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 181))
            BgTypeManager.reportEvent(StringDecoder.decode(byteArrayOf(), 91))
            // Finishes the hosting activity, and the null-safe call does nothing once the fragment
            // is detached.
            activity?.finish()
        }
        (getBinding() as CameraPreviewBinding).flashButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 35))
            // The flash state is only logged, and updateIconState then chooses the icon from
            // cameraSession.rotation.
            val isFlashOn = cameraSession.isFlashOn()
            Logger.createLogger().log(StringDecoder.decode(byteArrayOf(), 129) + isFlashOn)
            updateIconState()
        }
        (getBinding() as CameraPreviewBinding).resumeButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 209))
            (getBinding() as CameraPreviewBinding).shutterButton.isEnabled = true
            // Re-enables the shutter that a shutter press disabled, then restarts capture.
            cameraSession.startCapture()
        }
        (getBinding() as CameraPreviewBinding).albumButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 219))
            // Asks for permissions and leaves the follow-up to ToastOrNavigateAction.
            PermissionRequester.requestPermissions(this, arrayOf<String>(), onGranted = ToastOrNavigateAction)
        }
        (getBinding() as CameraPreviewBinding).shutterButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 213))
            (getBinding() as CameraPreviewBinding).shutterButton.isEnabled = false
            // The shutter stays disabled until the resume button or the next onResume enables it
            // again, so a second tap is not handled in between.
            Logger.createLogger().log(StringDecoder.decode(byteArrayOf(), 88) + cameraSession.getZoomIndex())
            // Preview stops before the capture flag is set. The flag is written under captureLock
            // because the render thread reads state from another thread.
            cameraSession.stopPreview()
            val thread = cameraThread
            // Flag the next rendered frame for capture, then request a render
            synchronized(thread.captureLock) {
                thread.captureState.captureRequested = true
            }
            thread.getHandler().sendEmptyMessage(4)
        }
        (getBinding() as CameraPreviewBinding).zoomToggle.setOnClickListener {
            // Toggles the bar between VISIBLE (0) and INVISIBLE (4), and INVISIBLE keeps its
            // layout space. Any state other than VISIBLE, including GONE, becomes VISIBLE.
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 240))
            (getBinding() as CameraPreviewBinding).seekBar.setVisibility(if ((getBinding() as CameraPreviewBinding).seekBar.getVisibility() == 0) 4 else 0)
        }
        (getBinding() as CameraPreviewBinding).seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100 and written to both zoom and level, so progress 50
                // gives 0.5, and with the SeekBar default max of 100 the range is 0 to 1. User and
                // programmatic changes are applied alike.
                val progressFloat = progress / 100f
                cameraHolder.params.zoom = progressFloat
                cameraHolder.params.level = progressFloat
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = CameraPreviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        Logger.createLogger().log(StringDecoder.decode(byteArrayOf(), 170))
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        Logger.createLogger().log(StringCipher.decode(byteArrayOf(), 102))
        // Undoes onResume's hookup: clears the thread's texture reference, stops capture and
        // detaches this fragment from the shared RenderConfig.
        val textureRef = cameraThread.textureRef
        textureRef?.clear()
        cameraSession.stopCapture()
        cameraHolder.owner = null
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 33))
        Logger.createLogger().log(StringCipher.decode(byteArrayOf(), 186))
        BgTypeManager.reportEvent(StringCipher.decode(byteArrayOf(), 249))
        // RenderConfig.instance is shared, and owner is set to this only at the end of onResume
        // and cleared in onPause.
        cameraHolder = RenderConfig.instance
        // A thread left from an earlier resume has its looper quit before the field is replaced,
        // so the old thread stops taking new messages.
        if (::cameraThread.isInitialized) cameraThread.getLooper()?.quitSafely()
        cameraThread = RenderThread(requireContext())
        // The running flag is checked and set under the thread's monitor, so start() is called at
        // most once per thread object; a second start() would throw IllegalThreadStateException.
        synchronized(cameraThread) {
            if (!cameraThread.running) {
                cameraThread.start()
                cameraThread.running = true
            }
        }
        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        // The controller is given the main executor, and the fragment registers itself for state,
        // frames and surfaces before permissions are requested.
        val controller = CameraXController(this, mainExecutor)
        cameraSession = controller
        controller.setStateCallback(this)
        cameraSession.setFrameListener(this)
        cameraSession.setSurfaceListener(this)
        cameraSession.setTorchEnabled(true)
        // PermissionResultHandler receives this fragment and runs on grant.
        PermissionRequester.requestPermissions(this, arrayOf<String>(), onGranted = PermissionResultHandler(this))
        updateIconState()
        (getBinding() as CameraPreviewBinding).shutterButton.isEnabled = true
        cameraHolder.owner = this
    }

    override fun onStop() {
        super.onStop()
        Logger.createLogger().log(StringDecoder.decode(byteArrayOf(), 148))
        // quitSafely lets messages already due run and then ends the looper. Nothing restarts the
        // thread here, because onResume creates a new one.
        synchronized(cameraThread) {
            val looper = cameraThread.getLooper()
            if (looper != null) {
                looper.quitSafely()
            }
        }
    }

    fun updateIconState() {
        // Rotation 1 picks the open icon, and any other value picks the closed one.
        if (cameraSession.rotation == 1) {
            (getBinding() as CameraPreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            (getBinding() as CameraPreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun onBitmapCaptured(bitmap: Bitmap) {
        val context = requireContext()
        // The external cache is used only when the storage state equals the decoded value, and the
        // internal cache otherwise. The millisecond timestamp appended below separates captures
        // made at different times.
        val builder = StringHelper.builderOf(if (StringDecoder.decode(byteArrayOf(), 162).equals(Environment.getExternalStorageState())) context.externalCacheDir!!.absolutePath else context.cacheDir.absolutePath)
        val separator = File.separator
        builder.append(separator)
        StringHelper.appendWithSeparator(byteArrayOf(), 74, builder, separator)
        val builder2 = builder.append(StringDecoder.decode(byteArrayOf(), 191)).append(System.currentTimeMillis())
        val baseDir = StringHelper.appendAndBuild(byteArrayOf(), 38, builder2)
        val file = File(baseDir)
        // The result of mkdirs is not checked, so an unwritable directory shows up as
        // FileNotFoundException when the stream is opened.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        Logger.createLogger().log(StringDecoder.decode(byteArrayOf(), 37) + baseDir)
        var stream: BufferedOutputStream? = null
        try {
            stream = BufferedOutputStream(FileOutputStream(baseDir))
            // Quality 100 is the highest JPEG quality. The bitmap is recycled only after the
            // compress call returns and must not be used afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    // a failed close is ignored
                }
            }
        }
        // Passes the saved file path to the next screen as a string extra.
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 119)).withString(StringCipher.decode(byteArrayOf(), 38), baseDir).navigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCameraIdle() {
    }

    override fun onSurfaceReady(surface: SurfaceTexture) {
        // The frame pairs the render thread with the camera's surface. It is queued while holding
        // the handler's monitor, which notifyAll requires, and every thread waiting on that
        // monitor is woken.
        val frame = Frame(cameraThread, surface)
        val handler = cameraThread.getHandler()
        // Queue the frame for the render thread and wake it up
        synchronized(handler) {
            handler.queue.add(frame)
            (handler as java.lang.Object).notifyAll()
        }
    }

    override fun onFrameAvailable(texture: SurfaceTexture) {
        // Each new camera frame requests a render with message 4, the same message the shutter
        // sends after setting the capture flag.
        cameraThread.getHandler().sendEmptyMessage(4)
    }
}
