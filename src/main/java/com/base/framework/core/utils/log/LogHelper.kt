package com.base.framework.core.utils.log

/** The scratch card's name for the logging hub (`LogHelper.tag(name).print(message)`). */
typealias LogHelper = app.crash.Log2
