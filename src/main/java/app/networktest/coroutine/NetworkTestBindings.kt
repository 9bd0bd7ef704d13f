package app.networktest.coroutine

import app.ui.binding2.CoroutineJob

/** The page's binding, as its observers reach it. */
val NetworkTestFragment.dataBinding: CoroutineJob get() = binding as CoroutineJob
