package app.ui.widget.tab.mediator

import com.google.android.material.tabs.TabLayoutMediator

/** The tab layout / pager mediator as the change-background page names it: material's [TabLayoutMediator]. */
typealias AdActivityLauncher = TabLayoutMediator
