/*
 * Shows a bottom-aligned dialog that cannot be cancelled. It displays the bitmap held by an
 * activity-scoped CompressState and lets the user close it, save it or share it. onCreateBinding
 * inflates the layout and keeps the binding, and onActivityCreated then uses it to wire the
 * buttons and the bitmap observer, so it must run first. Save and share both go through
 * shareBitmap. It renders shareLayout into a new bitmap, writes it off the main thread with
 * BitmapSaver and hands the result to WXManager on the main thread.
 */
package app.share.dialog

import android.app.Activity.RESULT_OK
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.share.dialog.base.AdDialogFragment
import app.camera.image.LogFactory
import ad.util.AdActivityLauncher
import app.wechat.login.BitmapSaver
import app.changebg.R
import app.changebg.compress.CompressState
import app.common.base.ChangeBgDialogShareBinding
import app.stat.EventReporter
import app.codec.append.StringAppender
import app.codec.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import app.codec.bytes.ByteStringDecoder

class ShareDialogFragment : AdDialogFragment() {

    private lateinit var binding: ChangeBgDialogShareBinding

    /**
     * Scoped to the activity rather than the fragment, so this dialog sees the same CompressState
     * instance, and the same bitmap, that the hosting activity holds.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CompressState::class.java)
    }

    override fun onCreateBackground(): Drawable {
        // Alpha 0 makes the window background fully transparent.
        return ColorDrawable(0)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutWidth(): Int {
        return AdActivityLauncher.getWidth()
    }

    override fun onShown() {

    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        LogFactory.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 118))
        return ChangeBgDialogShareBinding.inflate(inflater, container, false).apply {
            // The binding is kept in the lateinit field because onActivityCreated and shareBitmap
            // read it later.
            binding = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel disabled and the back key consumed, the dialog can only be dismissed by the
        // close button or by onPause.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.run {
            closeButton.setOnClickListener {
                LogFactory.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 153))
                setDismissResult(RESULT_OK)
                // The result is set before dismissing so it is already in place when the dismiss
                // happens, and dismissAllowingStateLoss avoids an IllegalStateException if the
                // state has already been saved.
                dismissAllowingStateLoss()
            }
            // Every new bitmap replaces the image inside shareLayout, so a later shareBitmap call
            // renders the latest image.
            viewModel.bitmap.observe(this@ShareDialogFragment, Observer {
                binding.shareLayout.run {
                    val ivImage = findViewById<ImageView>(R.id.image_share)
                    ivImage.setImageBitmap(it)
                }
            })
            saveButton.setOnClickListener {
                LogFactory.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 221))
                // The integer passed on to WXManager.share is 0 for the save button and 1 for the
                // share button.
                shareBitmap(this@ShareDialogFragment, 0)
                EventReporter.getInstance().onEvent(ByteStringDecoder.decode(byteArrayOf(), 66))
            }
            shareButton.setOnClickListener {
                LogFactory.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 247))
                shareBitmap(this@ShareDialogFragment, 1)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as switching to another app, closes the dialog.
        dismiss()
    }

    companion object {
        /**
         * The layout must already be measured, because a width or height of 0 makes
         * Bitmap.createBitmap throw. For example, a 720x1280 layout in RGB_565, at 2 bytes per
         * pixel, takes 1,843,200 bytes.
         */
        private fun shareBitmap(fragment: ShareDialogFragment, shareTo: Int) {
            val context = fragment.requireContext()
            val wxManager = WXManager(context, fragment)
            val savePath = fragment.binding.shareLayout.run {
                val width = width
                val height = height
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                draw(Canvas(bitmap))
                // Saves the rendered layout under the app's files directory
                return@run BitmapSaver(
                    StringAppender.appendDecoded(
                        byteArrayOf(), 166,
                        StringBuilder().append(fragment.requireContext().filesDir.absolutePath).append(File.separator)
                    ),
                    bitmap
                )
            }
            // Rendering happens on the calling thread, and only the save runs on the io scheduler.
            // Each value it emits is shared on the main thread.
            Observable.create(savePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wxManager.share(it, shareTo) }

        }
    }
}
