package lib.lifecycle

/** The page whose lifecycle an ad row's request follows. */
typealias LifecycleOwnerRef = androidx.lifecycle.LifecycleOwner
