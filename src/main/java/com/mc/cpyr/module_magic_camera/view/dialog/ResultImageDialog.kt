package com.mc.cpyr.module_magic_camera.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.common.lib.dialog.AdDialogFragment
import com.bumptech.glide.Glide
import com.mc.cpyr.module_magic_camera.databinding.MagicDialogResultImageBinding
import guard.text.TextDecoder

/** Shows the result image at the address given in its arguments; close dismisses it. */
class ResultImageDialog : AdDialogFragment() {
    lateinit var binding: MagicDialogResultImageBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogResultImageBinding.inflate(inflater, container, false)
        Glide.with(binding.image).load(arguments?.getString(TextDecoder.decode(byteArrayOf(), 66))).into(binding.image)
        binding.close.setOnClickListener {
            onButtonClicked(-1)
            dismissAllowingStateLoss()
        }
        return binding
    }
}
