package lib.base.android.kit.ui.action

import com.library.common.app.base.helper.StepRunner

/** A page's chain of steps under the name the plaque ad page imports. */
typealias ActionHolder = StepRunner
