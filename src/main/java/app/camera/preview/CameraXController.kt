/*
 * Drives a CameraX preview and image-analysis pair for one lifecycle owner, keeping the lens
 * choice, the target size and a two-value capture state in mutable fields. stopCapture is the
 * setup path. It unbinds, builds a Preview and an ImageAnalysis sized from previewWidth and
 * previewHeight for the current lens, attaches ImagePreviewView as the preview listener, and binds
 * both through bindToLifecycleInternalAll. startCapture switches lenses by unbinding, flipping
 * frontFacing and rebuilding. isFlashOn toggles captureState, and release uses that state to pulse
 * the preview's oOO0OO00 flag. startCapture reads the lateinit preview, and so does release once
 * captureState is 1, so stopCapture must have run before either.
 */
package app.camera.preview

import app.anim.fly.ToastPresenter
import app.camera.image.createLogger
import support.text.StringCipher
import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size
import androidx.camera.core.BaseCamera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroupLifecycleController
import androidx.lifecycle.Lifecycle
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import o0oo0ooO.oOOOo.oO0oO0oO.o0oOoOO
import o0oo0ooO.oOOOo.oO0oO0oO.o0ooO00o
import o0oo0ooO.oOOOo.oO0oO0oO.oO0OOOO0_2
import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000
import o0oo0ooO.oOOOo.oO0oO0oO.ooOo0
import o0oo0ooO.oOOOo.oO0oO0oO.ooOooO
import app.codec.StringDecoder

/**
 * Only lifecycleOwner is kept; init copies it into the field that bind-time code reads.
 */
class CameraXController(
    lifecycleOwner: LifecycleOwner,
    executor: Executor
) : CameraController{

    /**
     * Public and set from outside; bind releases and nulls it, so this class releases a given
     * texture at most once.
     */
    var surfaceTexture: SurfaceTexture? = null
    private lateinit var preview : Preview
    private lateinit var lifecycleOwner : LifecycleOwner
    var listener : FrameListener? = null
    var imageCallback : SurfaceListener? = null
    private var stateCallback : ImageTarget? = null
    private lateinit var imageAnalysis : ImageAnalysis
    /**
     * Holds 0 or splashState (1). Only isFlashOn sets it to 1, and stopCapture resets it to 0.
     */
    private var captureState = 0
    private val splashState = 1
    /**
     * The defaults are in portrait order, so stopCapture requests a Size of 720x1280 and a
     * Rational(720, 1280).
     */
    private val defaultShortSide = 720
    private val defaultLongSide = 1280
    private var previewWidth = defaultShortSide
    private var previewHeight = defaultLongSide
    private var orientation = 90
    /**
     * Chooses FRONT or BACK in bind and stopCapture. startCapture flips it, setTorchEnabled
     * overwrites it, and isFlashOn refuses to toggle while it is true.
     */
    private var frontFacing = true

    /**
     * Reports the lens flag, so this is true whenever the front lens is selected.
     */
    override val isRecording: Boolean
        get() = frontFacing

    /**
     * At orientation 90 or 270 the sides swap: at the default 90 this returns previewHeight
     * (1280), and at 0 or 180 it would return previewWidth (720).
     */
    override fun getZoomIndex() : Int {
        return if (orientation == 90 || orientation == 270 ) {
            previewHeight
        } else {
            previewWidth
        }
    }

    /**
     * The mirror of getZoomIndex: at the default orientation of 90 this gives previewWidth, 720.
     */
    override fun getLensFacing() : Int {
        return if (orientation == 90 || orientation == 270) {
            previewWidth
        } else {
            previewHeight
        }
    }

    override val rotation: Int
        get() = captureState

    /**
     * Repeats the initializer values, so every new controller starts on the front lens at
     * orientation 90.
     */
    init {
        createLogger().log(StringDecoder.decode(byteArrayOf(), 131))
        this.lifecycleOwner = lifecycleOwner
        frontFacing = true
        orientation = 90
    }

    override fun setFrameListener(frameListener: FrameListener) {
        this.listener = frameListener
    }

    fun setStateCallback(stateCallback: ImageTarget) {
        this.stateCallback = stateCallback
    }

    /**
     * On the front lens this shows a toast and returns false without touching captureState. On the
     * back lens it toggles, so successive calls return true, false, true, and so on.
     */
    override fun isFlashOn(): Boolean {
        if (frontFacing)
        {
            ToastPresenter.showToast(StringDecoder.decode(byteArrayOf(), 120))
            return false
        }
        when (captureState)
        {
            0-> {
                captureState = splashState
                return true
            }
            1 -> {
                captureState = 0
                return false
            }
        }
        // Reached only if captureState holds something other than 0 or 1, which none of the shown
        // assignments produce.
        return false
    }

    override fun setSurfaceListener(surfaceListener: SurfaceListener) {
        imageCallback = surfaceListener
    }


    /**
     * Acts only on the back lens with captureState at 1: it sets oOO0OO00 to true, then sets it
     * back to false 500 ms later from a coroutine on the main dispatcher.
     */
    override fun release() {
        createLogger().log(StringDecoder.decode(byteArrayOf(), 2) + frontFacing
                + StringCipher.decode(byteArrayOf(), 154) + captureState)
        if(!frontFacing && captureState == splashState) {
            preview.oOO0OO00(true)
            MainScope().launch {
                delay(500)
                // The lambda reads the preview property when it runs, so if stopCapture has
                // replaced the preview within the 500 ms, this call reaches the new one.
                preview.oOO0OO00(false)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun bind() {
        // startCapture calls this before flipping frontFacing, so the facing passed here is the
        // lens being left.
        val facing = if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        CameraX.o0o000O0()
            .oO0oO0oO(facing)
        CameraX.oooOoO0O()

        if (surfaceTexture != null)
        {
            surfaceTexture!!.release()
            surfaceTexture = null
        }
    }

    /**
     * Unbinds through CameraX.oooOoO0O() first, as bind does, then rebuilds both use cases from
     * scratch.
     */
    override fun stopCapture() {
        CameraX.oooOoO0O()
        // Every rebuild ends the isFlashOn toggle, so release does nothing until isFlashOn is
        // called again on the back lens.
        captureState = 0
        val previewBuilder = o0ooO00o.o0o000O0(ooOooO.o0ooOO00())
        previewBuilder.oOOOo(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        val previewSize = Size(previewWidth, previewHeight)
        previewBuilder.o0o000O0.oO0OOOO0.put(ooOo0.ooOOoo0O, previewSize)
        previewBuilder.o0o000O0.oO0OOOO0.put(ooOo0.o0ooOO00, Rational(previewSize.width, previewSize.height))
        // Stored before the listener wiring, so release and any pending delayed call see the new
        // preview.
        val preview = Preview(previewBuilder.build())
        this.preview = preview
        // Registers the preview output listener on the main thread executor
        val ir: Preview.oOOOo = ImagePreviewView(this)
        val service: ScheduledExecutorService = oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.oo0oO()
        oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.oo0Oo0Oo()
        oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.o0000OoO(true,
            "PreviewSurfaceCallback cannot be used with OnPreviewOutputUpdateListener.")
        preview.OO0OO00 = service
        // The previous listener picks the path. With none, the preview becomes ACTIVE and any
        // existing output is posted to ir on service. With a different listener, the existing
        // output is applied again. With the same listener, nothing happens.
        val previousListener = preview.o0oo0ooO_4
        preview.o0oo0ooO_4 = ir
        if (previousListener == null)
        {
            preview.ooO0oo0O= oo00o000.oO0oO0oO.ACTIVE
            preview.o0OOoO0()
            val output = preview.oooo0oOO
            if (output != null)
            {
                // The flag is set before the post, so it is already true even if the executor
                // rejects the task.
                preview.oOOOo0oO = true
                try
                {
                    preview.OO0OO00.execute { ir.o0o000O0(output) }
                }
                catch (rej: RejectedExecutionException)
                {
                    // A rejected post is only logged, so stopCapture still goes on to build the
                    // analysis use case.
                    Log.e("Preview", "Unable to post to the supplied executor.", rej)
                }
            }
        }
        else if (previousListener !== ir)
        {
            val output = preview.oooo0oOO
            if (output != null)
            {
                preview.OO0OO00(preview.ooOOoo0O as o0ooO00o, output.o0ooOO00())
                preview.oooOoO0O()
            }
        }
        // The analysis config gets the same lens and the same 720x1280 size and ratio as the
        // preview, so both use cases request matching output.
        val cacheItem = ooOooO.o0ooOO00()
        val builderExtender = o0oOoOO.o0o000O0(cacheItem)
        val facing = if(frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        cacheItem.oO0OOOO0.put(oO0OOOO0_2.o0o000O0, facing)
        val analysisSize = Size(previewWidth, previewHeight)
        builderExtender.o0o000O0.oO0OOOO0.put(ooOo0.ooOOoo0O, analysisSize)
        builderExtender.o0o000O0.oO0OOOO0.put(ooOo0.o0ooOO00, Rational(analysisSize.width, analysisSize.height))
        configBuilderExtended(builderExtender)
        val analysis = ImageAnalysis(builderExtender.build())
        imageAnalysis = analysis
        // The preview and the analysis are bound together in one call, against the stored owner.
        bindToLifecycleInternalAll(
            lifecycleOwner,
            this.preview,
            imageAnalysis
        )
        // Ends in the same state that release restores after its 500 ms pulse.
        this.preview.oOO0OO00(false)
    }

    /**
     * Binds in phases: reject conflicts, apply extended configs, group old and new use cases by
     * camera id, set suggested resolutions, attach cameras, and start the controller if the
     * lifecycle allows it.
     */
    private fun bindToLifecycleInternalAll(
        lifecycleOwner: LifecycleOwner,
        vararg useCases: oo00o000
    ) {
        oooOoO0O.o0o000O0.o0o000O0.o0ooOO00.o0ooOO00.oo0Oo0Oo()
        val cX = CameraX.o0OOoO0
        val controller: UseCaseGroupLifecycleController = cX.ooOOoo0O(lifecycleOwner)
        val cItem = controller.oOOOo()
        val cameras = cX.o0ooOO00_3.oO0oO0oO()
        // Throws before any state changes if a use case sits in another owner's camera item; a use
        // case already bound to this owner passes.
        for (uc in useCases)
        {
            for (camera in cameras)
            {
                val cameraItem = camera.oOOOo()
                var isBound = false
                synchronized(cameraItem.oO0oO0oO)
                {
                    isBound = cameraItem.o0ooOO00.contains(uc)
                }
                if (isBound && cameraItem !== cItem)
                {
                    throw IllegalStateException(String.format("Use case %s already bound to a different lifecycle.", uc))
                }
            }
        }
        for (uc in useCases)
        {
            val extendedConfig = uc.ooOOoo0O.oo00o00(null)
            if (extendedConfig != null)
            {
                extendedConfig.o0o000O0(oo00o000.oOOOo(uc.ooOOoo0O))
            }
        }
        val cItem2 = CameraX.o0OOoO0.ooOOoo0O(lifecycleOwner).oOOOo()
        // primaryGroup maps camera ids to the use cases already in the owner's group.
        // secondaryGroups maps camera ids to the new use cases. A use case listed under two ids
        // lands in both lists.
        val primaryGroup = HashMap<String, MutableList<oo00o000>>()
        val secondaryGroups = HashMap<String, MutableList<oo00o000>>()
        for (camera in cItem2.o0ooOO00())
        {
            for (cameraId in camera.oO0oO0oO())
            {
                var g = primaryGroup[cameraId]
                if (g == null)
                {
                    g = ArrayList()
                    primaryGroup[cameraId] = g
                }
                g.add(camera)
            }
        }
        for (uc in useCases)
        {
            val nonPrimaryGroup = try
            {
                CameraX.o0ooOO00(uc.ooOOoo0O as oO0OOOO0_2)
            }
            catch (e: CameraInfoUnavailableException)
            {
                // A failed id lookup aborts here, before any use case has been added to cItem.
                throw IllegalArgumentException("Unable to get camera id for the camera device config.", e)
            }

            var g = secondaryGroups[nonPrimaryGroup]
            if (g == null)
            {
                g = ArrayList()
                secondaryGroups[nonPrimaryGroup] = g
            }
            g.add(uc)
        }
        // Applies the suggested resolution of each camera to its newly added use cases
        val nonPrimaryGroupKeySet = secondaryGroups.keys
        for (it in nonPrimaryGroupKeySet)
        {
            // This is null when the camera has no existing use cases. The !! on the next line
            // cannot fail, because the loop walks secondaryGroups' own keys.
            val sub = primaryGroup[it]
            val newUseCaseSub = secondaryGroups[it]!!

            val suggestedResolutions = CameraX.O00OOO().o0ooOO00(
                it,
                sub,
                newUseCaseSub
            )
            for (uc in newUseCaseSub)
            {
                val suggestedResolution = suggestedResolutions[uc]
                // Each use case gets a one-entry map keyed by this camera id. The suggested value
                // may be null if the camera returned no entry for the use case.
                val resolutionMap = HashMap<String, Size?>()
                resolutionMap[it] = suggestedResolution
                for (entry in uc.oooo0oOO(resolutionMap).entries)
                {
                    uc.oOOOo.put(entry.key, entry.value)
                }
            }
        }

        for (uc in useCases)
        {
            // The add is guarded by the same lock that the conflict check read under.
            synchronized(cItem.oO0oO0oO)
            {
                cItem.o0ooOO00.add(uc)
            }
            for (cameraId in uc.oO0oO0oO())
            {
                val availableCamera: BaseCamera = CameraX.o0OOoO0.o0o000O0.o0o000O0(cameraId)
                uc.o0o000O0_4.add(availableCamera)
                val hash = availableCamera.O00OOO()
                uc.oO0oO0oO_3.put(cameraId, hash)
                uc.o0oo0ooO(cameraId)
            }
        }

        synchronized(controller.O00OOO)
        {
            // The controller is started only if the owner's lifecycle is at least STARTED; after
            // that, each entry in oooOoO0O.o0ooOO00() gets o0OOoO0() in either case.
            if (controller.o0OOoO0.oO0oO0oO().isAtLeast(Lifecycle.State.STARTED))
            {
                controller.oooOoO0O.oOOOo()
            }
            for (p in controller.oooOoO0O.o0ooOO00())
            {
                p.o0OOoO0()
            }
        }
    }

    private fun configBuilderExtended(builderExtender: o0oOoOO.o0o000O0) {

        // With ACQUIRE_LATEST_IMAGE, analysis receives only the newest frame and older ones are
        // dropped when it runs slower than the camera.
        val readerMode = ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE
        builderExtender.o0o000O0.oO0OOOO0.put(o0oOoOO.o00000o0, readerMode)
    }

    override fun getOrientation() = orientation

    /**
     * Starting on FRONT, bind passes FRONT, the flag flips, and stopCapture rebuilds both use
     * cases on BACK; calling it again returns to FRONT.
     */
    override fun startCapture() {
        preview.oOO0OO00(false)
        bind()
        frontFacing = !frontFacing
        stopCapture()
    }

    /**
     * Nothing is rebound here; the value is used at the next stopCapture. startCapture flips it
     * first, so setTorchEnabled(true) followed by startCapture builds on the back lens.
     */
    override fun setTorchEnabled(enabled: Boolean) {
        frontFacing = enabled
    }
}
