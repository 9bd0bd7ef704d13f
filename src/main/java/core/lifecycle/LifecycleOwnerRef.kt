package core.lifecycle

/** The page's lifecycle owner, as the network test's steps name it. */
typealias LifecycleOwnerRef = androidx.lifecycle.LifecycleOwner
