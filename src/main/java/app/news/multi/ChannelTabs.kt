package app.news.multi

import app.feed.ui.refresh.NewsSingleFragment
import app.ui.model.Target
import app.ui.model.Token

/**
 * The list page of a source's channel as the tabs pager hands it: the sources give their channels as [Target]s
 * (key = the channel, value = its name), the list page reads a [Token] (first = the name, second = the channel).
 */
fun NewsSingleFragment.Companion.newInstance(target: Target?): NewsSingleFragment =
    NewsSingleFragment.newInstance(target?.let { Token(it.value, it.key) })
