package app.home.clean

import com.vellafen.vest.blue31Cleanup.ui.HomeFragment

/* The owner that the home's grid listeners are given (HomeFragment passes itself) and reach their page through. */
typealias HomeItemBinder = HomeFragment
typealias ItemClickOwnerA = HomeFragment
typealias ItemClickOwnerB = HomeFragment
typealias ItemClickOwnerC = HomeFragment
typealias ItemClickOwnerD = HomeFragment

/** The home page that a listener's owner stands for. */
val HomeFragment.fragment: HomeFragment get() = this
