/*
 * Shows a guide dialog that cannot be cancelled, with a transparent, wrap-content window,
 * presenting one of four sample cards chosen at random while skipping the category passed in the
 * fragment arguments. createBinding stores the inflated binding, which onActivityCreated later
 * fills. onActivityCreated then locks the dialog, resolves the current category, sets the card
 * image and texts, and wires both buttons. Each button reports a result through onDialogDismissed
 * before dismissing: close reports -2 and confirm reports the chosen position.
 */
package app.guide.dialog

import app.databinding.MagicNewUserGuideDialogBinding
import lib.base.ui.dialog.fragment.AdDialogFragment
import app.R
import app.camera.image.LogFactoryKt
import app.nav.route.ClickDebouncer
import app.storage.kv.ToastUtils
import app.codec.StringDecoder
import com.mc.cpyr.lib_camera.FaceType
import guard.text.TextDecoder
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 新用户引导弹窗
 * 随机展示一个当前分类以外的人像分类样图卡片
 */
class NewUserGuideDialog : AdDialogFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 158)
        }
    }

    lateinit var binding: MagicNewUserGuideDialogBinding
    /**
     * Stays empty when arguments are absent or lack the key, which makes the lookup below fall
     * back to the default category.
     */
    private var faceTypeValue: String = ""

    /**
     * 返回透明的 ColorDrawable 作為背景
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(0x00000000)
    }

    /**
     * 彈窗高度使用 WRAP_CONTENT
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 返回 Inflate 好的 dataBinding 實例
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * 配置 Dialog：不可取消，點擊外部和按 back 都無效
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    /**
     * Returning true consumes only the back key, so back presses never close the dialog; every
     * other key returns false and is handled normally.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * 從 Arguments 讀取當前人像類別，隨機選取另一類別展示
     * 初始化視圖並註冊點擊事件
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the dialog built by the base class can be locked; if dialog is null,
        // each setting is skipped through the safe calls.
        configureDialog()

        arguments?.let { bundle ->
            faceTypeValue = bundle.getString(StringDecoder.decode(byteArrayOf(), 231), "")
            LogFactoryKt.createLogger().d(StringDecoder.decode(byteArrayOf(), 105) + faceTypeValue)
        }

        // Matches on FaceType.value; no match or any thrown exception yields BACK_CHILDHOOD.
        val faceType = try { FaceType.values().find { it.value == faceTypeValue } ?: FaceType.BACK_CHILDHOOD } catch (e: Exception) { FaceType.BACK_CHILDHOOD }

        LogFactoryKt.createLogger().d(StringDecoder.decode(byteArrayOf(), 243) + faceType.ordinal)
        // Treats the ordinal as a card position, e.g. ordinal 2 leaves [0,1,3]; an ordinal outside
        // 0–3 removes nothing, so the list is never empty and random cannot throw.
        val filtered = listOf(0,1,2,3).filter { it != faceType.ordinal }
        val randomPos = filtered.random()
        LogFactoryKt.createLogger().d(TextDecoder.decode(byteArrayOf(), 1) + randomPos)

        // Each branch sets the image, title and description of one card, keyed by the same
        // positions 0–3 used in the filter.
        when (randomPos) {
            0 -> {
                binding.ivSample.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 92)
                binding.tvDesc.text = TextDecoder.decode(byteArrayOf(), 146)
            }
            1 -> {
                binding.ivSample.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.tvTitle.text = TextDecoder.decode(byteArrayOf(), 202)
                binding.tvDesc.text = TextDecoder.decode(byteArrayOf(), 141)
            }
            2 -> {
                binding.ivSample.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 69)
                binding.tvDesc.text = StringDecoder.decode(byteArrayOf(), 123)
            }
            3 -> {
                binding.ivSample.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 82)
                binding.tvDesc.text = StringDecoder.decode(byteArrayOf(), 129)
            }
        }

        binding.btnClose.setOnClickListener {
            ToastUtils.showNotice2()
            // -2 lies outside 0–3, so the receiver can tell closing apart from confirming a card.
            onDialogDismissed(-2)
            dismissAllowingStateLoss()
        }

        // Unlike close, this button goes through ClickDebouncer; it reports randomPos, the
        // position of the card shown.
        ClickDebouncer.setOnDebouncedClick(binding.btnConfirm) {
            onDialogDismissed(randomPos)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty because all setup happens in onActivityCreated.
     */
    override fun initData() {}
}
