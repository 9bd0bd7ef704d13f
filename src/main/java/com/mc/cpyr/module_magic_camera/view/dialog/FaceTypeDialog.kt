package com.mc.cpyr.module_magic_camera.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.common.lib.dialog.AdDialogFragment
import app.camera.fragment.tabs.FaceTypeSelector
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.databinding.MagicDialogFaceTypeBinding

/**
 * The result page's effect switch: one button per face effect (result code = its number, 0 to 3), close = -2;
 * the choice goes to [FaceTypeSelector] (keeps the effect and opens its page).
 */
class FaceTypeDialog : AdDialogFragment() {
    lateinit var binding: MagicDialogFaceTypeBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogFaceTypeBinding.inflate(inflater, container, false)
        val buttons = listOf(binding.typeAge, binding.typeChildhood, binding.typeCartoon, binding.typeGender)
        buttons.forEachIndexed { code, button ->
            button.text = FaceType.values()[code].value
            button.setOnClickListener { choose(code) }
        }
        binding.close.setOnClickListener { choose(-2) }
        return binding
    }

    private fun choose(code: Int) {
        onButtonClicked(code)
        FaceTypeSelector(code)
        dismissAllowingStateLoss()
    }
}
