package com.garnonex.junk.ui

import android.content.Context
import android.view.View
import app.tx.model.ServerConfig

/**
 * A content part of the WeChat/QQ clean page (its scan panel): the subclass builds its view once
 * ([createContentView], which hands it to [setRootView]); [view] is that view. [landingType] is the page's clean
 * type (2 WeChat, 4 QQ), [mode] its texts.
 */
abstract class BaseContentView<T>(val context: Context) {

    lateinit var rootView: View
        private set

    /** The part's view, built on first use. */
    val view: View by lazy { createContentView(context) }

    var landingType = 0

    /** The page's clean type, as the scan observers read it. */
    val viewType: Int get() = landingType

    var mode: ServerConfig? = null

    abstract fun createContentView(context: Context): View

    fun setRootView(view: View) {
        rootView = view
    }
}

/** The category rows' click (the bottom list) to the panel. */
typealias DelegateItemClickListener = app.cleanup.junk.ui.DelegateItemClickListener
