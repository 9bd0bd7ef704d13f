package com.common.base.ui.page.core

import androidx.appcompat.app.AppCompatActivity
import lib.core.android.base.mvvm.controller.CentralController

/** A page activity that controls its view models. */
open class BaseActivity : AppCompatActivity(), CentralController
