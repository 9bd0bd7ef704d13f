package app.cache.model

import app.core.common.callback.TripleCallback

/** A page's answer in three parts ([create]: the page, whether it was shown, which button closed it), as a [TripleCallback]. */
interface FragmentFactoryCallback : TripleCallback<Any?, Any?, Any?> {
    fun create(fragment: Any?, showAsf: Any?, clickType: Any?)

    override fun accept(first: Any?, second: Any?, third: Any?) = create(first, second, third)
}
