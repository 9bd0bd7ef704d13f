/*
 * Shows a PopupHost fragment in the window's content area and passes it a keyword read from the
 * launching intent. initView reads the keyword, falling back to an empty string when the intent or
 * the extra is missing. It then logs the keyword and builds the fragment's argument Bundle.
 * onNewIntent stores the new intent and runs initView again, so a relaunch shows the new keyword.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.storage.cache.FragmentTransactionHelper
import logging.log
import fragment.navigation.NavigationLogTag
import app.ui.base.BaseActivity
import app.common.feature.news.ui.hot.PopupHost

class HotNewsActivity : BaseActivity() {

    override fun initBinding() {
        // do nothing.
    }

    override fun initView(savedInstanceState: Bundle?) {
        // this 处理数据。
        val keyword = intent?.getStringExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 175)) ?: ""
        // 调试日志。
        NavigationLogTag.instance.log(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 234) + keyword
        )
        // 把 PopupHost 放入内容区域。
        FragmentTransactionHelper.showFragment(
            supportFragmentManager,
            PopupHost().apply {
                // The arguments hold two string entries: one pair of computed key and value, and
                // the keyword under a second computed key.
                arguments = Bundle().apply {
                    putString(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 13),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 41)
                    )
                    putString(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 163),
                        keyword
                    )
                }
            },
            android.R.id.content,
            ""
        )
    }

    /**
     * setIntent must run before initView, because initView reads `intent`; otherwise the old
     * keyword would be shown again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView(null)
    }

    override fun initListener() {
        // do nothing.
    }

    override fun initData() {
        // do nothing.
    }

    companion object {
        /**
         * Runs once, when the class's static state is first initialized; the call's return value
         * is discarded.
         */
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 188)
        }
    }
}
