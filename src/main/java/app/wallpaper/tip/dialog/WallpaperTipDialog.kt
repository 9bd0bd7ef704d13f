/*
 * A bottom-anchored, screen-height dialog applies a bitmap from the activity's WallpaperViewModel
 * as the home wallpaper, the lock wallpaper or both, then shows AnimationDialog. Cancelling,
 * outside touches and back are all disabled, so the close button is its exit. The three buttons
 * get their handlers inside the bitmap observer, so they only act once a bitmap has been emitted.
 */
package app.wallpaper.tip.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.analytics.core.event.EventTracker
import app.common.ui.ext.singleClick
import app.core.ui.base.common.util.ScreenUtils
import app.core.ui.base.dialog.BaseBindingDialog
import app.wallpaper.lockscreen.databinding.WallpaperDialogLockScreenTipBinding
import app.wallpaper.lockscreen.viewmodel.WallpaperViewModel
import o0oo0ooO.o0oOo0O0.o0o000O0

/**
 * Lock screen tip dialog.
 */
class WallpaperTipDialog : BaseBindingDialog() {
    private lateinit var binding: WallpaperDialogLockScreenTipBinding

    /**
     * Lazy, so one AnimationDialog instance is reused by every showAnimation call.
     */
    private val animationDialog by lazy { AnimationDialog() }

    /**
     * The ViewModel is scoped to the activity, so it is shared with that activity's other
     * fragments. requireActivity means the first access must come after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun onDismissed() {

    }

    /**
     * The height equals the full screen height.
     */
    override val height: Int
        get() = ScreenUtils.getScreenHeight()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = WallpaperDialogLockScreenTipBinding.inflate(inflater,
        container,
        false).also {
        binding = it
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Records an event each time the dialog's activity is created.
        EventTracker.track(o0o000O0.oo0o00Oo(byteArrayOf(), 149))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.ivClose.setOnClickListener {
            EventTracker.track(o0o000O0.oo0o00Oo(byteArrayOf(), 49))
            dismissByManual(-1)
            dismissAllowingStateLoss()
        }
        // Each emission replaces the click handlers, so the buttons always apply the latest
        // bitmap. Observation follows this dialog's lifecycle.
        viewModel.bitmaps.observe(this) { bitmap ->
            binding.tvSetBoth.singleClick {
                // Home is set before lock. Below Android N both calls reach the same
                // setBitmap(bitmap), so the bitmap is set twice.
                setHomeWallpaper(bitmap)
                setLockWallpaper(bitmap)
                showAnimation()
            }
            binding.tvSetLock.singleClick {
                setLockWallpaper(bitmap)
                showAnimation()
            }
            binding.tvSetHome.singleClick {
                setHomeWallpaper(bitmap)
                showAnimation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On Android N and above, FLAG_SYSTEM targets only the home screen. The null crop hint uses
     * the whole bitmap, and true allows backup.
     */
    fun setHomeWallpaper(bitmap: Bitmap) {
        val w = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            w.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            w.setBitmap(bitmap)
        }
    }

    /**
     * FLAG_LOCK targets only the lock screen. Below Android N there is no separate lock wallpaper,
     * so this sets the single system wallpaper.
     */
    fun setLockWallpaper(bitmap: Bitmap) {
        val w = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            w.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            w.setBitmap(bitmap)
        }
    }

    /**
     * Shows the shared AnimationDialog via showSafely on the parent fragment manager, tagged with
     * the string built below.
     */
    fun showAnimation() {
        val helperDialog = animationDialog
        val fragmentManager = parentFragmentManager
        // Decodes the dialog tag in place
        val bytes = byteArrayOf()
        var i = 25
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (190.toByte().toInt() xor bytes[0].toInt()).toByte()
        helperDialog.showSafely(fragmentManager, String(bytes, Charsets.UTF_8))
    }

    class Holder(val dialog: WallpaperTipDialog)

    companion object
}
