/*
 * A compound view holding a data-bound label, progress bar and play image. It reads a default
 * label and a maximum progress from XML attributes and starts the bar full, with progress and
 * secondary progress both at the maximum. Callers then change the label, the play icon's
 * visibility and the progress through the setters. The binding is also public for direct access.
 */
package com.mc.cpyr.lib_camera.widget

import app.camera.preview.res.R
import app.camera.preview.res.databinding.PreviewProgressBtnBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

class PreviewProgressBtn(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    private var defaultContent = ""
    private var maxProgress = 100
    val binding: PreviewProgressBtnBinding

    init {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = DataBindingUtil.inflate<PreviewProgressBtnBinding>(LayoutInflater.from(context), R.layout.preview_view_progress_btn, this, true)

        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.PreviewProgressBtn)
        // When the attribute is absent, a string from the helper below is used instead.
        defaultContent = typeArray.getString(R.styleable.PreviewProgressBtn_progress_default_content)
            ?: O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 68)
        maxProgress = typeArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        // The typed array must not be read after recycling, so every attribute is read first.
        typeArray.recycle()

        binding.text.text = defaultContent
        binding.progressBar.max = maxProgress
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    /**
     * 设置播放按钮图标可见性
     */
    fun setPlayImgVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.playImg.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image's space, so the layout does not shift.
            binding.playImg.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置显示内容
     */
    fun setContentText(text: String) {
        binding.text.text = text
    }

    /**
     * 获取当前显示内容
     */
    fun getDefaultContent(): String {
        // Returns whatever the label currently shows, so after setProgress this is the percent
        // text, not defaultContent.
        return binding.text.text.toString()
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Int) {
        // Progress 40 shows the helper's prefix followed by "40%". The label shows the raw value,
        // while the bar keeps its own value within 0 to max.
        binding.text.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 0) + progress + "%"
        binding.progressBar.progress = progress
    }

}
