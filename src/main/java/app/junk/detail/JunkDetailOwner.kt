package app.junk.detail

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/** The page the junk detail rows' check listeners are given (the page passes itself). */
typealias ItemClickOwnerB = JunkDetailFragment

val JunkDetailFragment.fragment: JunkDetailFragment get() = this

fun JunkDetailFragment.getViewModel(): JunkDetailViewModel = requireViewModel()
