package app.sdk.base.navigation.logging

import fragment.navigation.NavigationLogTag

/** Logs [message] under [tag] in the news pages' log category ([NavigationLogTag]), as NewsMultiFragment imports it. */
fun NavigationLogTag.Companion.log(tag: String, message: String) = NavigationLogTag.log(tag, message)
