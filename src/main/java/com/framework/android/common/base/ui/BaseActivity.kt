package com.framework.android.common.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page activity that sets its content ([initContentView]) as it is created. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    abstract fun initContentView()
}
