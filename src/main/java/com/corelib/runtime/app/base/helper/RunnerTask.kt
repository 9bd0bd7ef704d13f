package com.corelib.runtime.app.base.helper

/** One step of a page's step runner, declared as `StepRunner.Step`. */
typealias RunnerTask = com.library.common.app.base.helper.StepRunner.Step
