package app.main.core.fragment

/** Adds or shows a child page in a container, declared as `app.crash.FragmentLogger`. */
typealias FragmentHelper = app.crash.FragmentLogger
