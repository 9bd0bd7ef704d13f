package com.mc.cpyr.scratch.bean

/** The scratch card page's name for the day's card state [app.page.state.PageState]. */
typealias ScratchRecord = app.page.state.PageState
