package app.core.modules.phrase

import cn.thwandroidcic.wvcctssonar.R

/** The idiom game's strings that its observers name. */
object PhraseStrings {
    val get_award_err: Int get() = R.string.get_award_err
}
