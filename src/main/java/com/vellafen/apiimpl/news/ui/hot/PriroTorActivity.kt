/*
 * Keyword input screen. On creation it finishes every other activity tracked by ActivityMonitor,
 * hides both action bars and lays the window out under a transparent status bar and the display
 * cutout. It then fills the input with the intent's keyword and, after 500 ms, runs
 * ShowKeyboardTask on the handler. The save button, the editor action and countdownHost each get a
 * listener built around this activity. submitQuery turns the typed text into a key and opens
 * ArticleActivity, or shows a toast and returns false when no key results.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.autosize.lifecycle.ActivityMonitor
import logging.log
import fragment.navigation.NavigationLogTag
import app.ui.base.DefaultViewModel
import app.ui.base.binding.BaseVmDbActivity
import app.common.feature.news.R
import app.common.feature.news.databinding.HotInputBinding
import app.ads.cpu.callback.SolveVikInitializer
import app.prirotor.listener.CloseClickListener
import app.prirotor.listener.SearchActionListener
import app.prirotor.listener.ShowKeyboardTask
import app.prirotor.listener.WidgetSaveListener
import com.qq.e.base.IBase
import app.news.article.ArticleActivity

class PriroTorActivity : BaseVmDbActivity<DefaultViewModel, HotInputBinding>(), IBase {

    @JvmField
    val handler: Handler = Handler()

    override fun getLayoutId(): Int = R.layout.news_activity_hot_input

    override fun initView(savedInstanceState: Bundle?) {

        // 关闭其他页面。
        for (activity in ActivityMonitor.instance.activities) {
            // Skipping this instance leaves it as the only tracked activity that is not finishing.
            if (this != activity) {
                activity.finish()
            }
        }

        // Posted once on each initView call, 500 ms after the view setup below begins.
        handler.postDelayed(ShowKeyboardTask(this), 500)

        // 隐藏 ActionBar，状态栏透明并延伸到刘海区域。
        actionBar?.hide()
        supportActionBar?.hide()
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // 0x500 is SYSTEM_UI_FLAG_LAYOUT_STABLE (0x100) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // (0x400), so content is laid out behind the transparent status bar.
            decorView.systemUiVisibility = 0x00000500
            // layoutInDisplayCutoutMode exists only from API 28; the modified attributes are
            // reassigned so the window applies them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                setAttributes(params)
            }
        }

        // this 处理关键字。
        val keyword = intent?.getStringExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 189)) ?: ""
        NavigationLogTag.instance.log(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 93),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 234) + keyword
        )
        // 填入关键字并把光标移到末尾。
        with(binding) {
            inputEdit.setText(keyword)
            // Places the cursor after the last character, e.g. at 3 for "abc"; null text gives 0.
            inputEdit.setSelection(inputEdit.text?.length ?: 0)
        }
    }

    override fun initListener() {
        binding.saveButton.setOnClickListener(WidgetSaveListener(this))
        binding.inputEdit.setOnEditorActionListener(SearchActionListener(this))
        binding.countdownHost.setOnClickListener(CloseClickListener(this))
    }

    /**
     * A null or empty key from composeKey stops the search with a toast and false. Otherwise the
     * raw keyword, the key, mode 2 and null are passed to ArticleActivity, and the method returns
     * true.
     */
    fun submitQuery(): Boolean {
        val keyword = binding.inputEdit.text.toString()
        val key = SolveVikInitializer.composeKey(keyword)
        if (key.isNullOrEmpty()) {
            Toast.makeText(
                this,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 182),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        ArticleActivity.startActivity(this, keyword, key, 2, null)
        return true
    }

    override fun createViewModel(): DefaultViewModel =
        ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun initData() {
    }

    companion object {
        const val NO_FLAGS = 0x00000000

        /**
         * Runs once, when the companion is initialized; the result of the call is discarded.
         */
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 36)
        }
    }
}
