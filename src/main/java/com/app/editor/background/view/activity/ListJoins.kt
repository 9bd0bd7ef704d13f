package com.app.editor.background.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout

// The list's layout manager and the group tabs in the forms the editor's scroll listener calls them.

fun LinearLayoutManager.oooOOOo(): Int = findFirstVisibleItemPosition()

fun LinearLayoutManager.oOOoOOo(): Int = findLastVisibleItemPosition()

fun TabLayout.oOO0OO00(position: Int, positionOffset: Float, updateSelectedText: Boolean, updateIndicatorPosition: Boolean) =
    setScrollPosition(position, positionOffset, updateSelectedText, updateIndicatorPosition)
