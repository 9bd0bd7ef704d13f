package app.ui.log

import fragment.navigation.NavigationLogTag

/** Logs [message] under [tag] in the news lists' log. */
fun log(tag: String, message: String) = NavigationLogTag.log(tag, message)
