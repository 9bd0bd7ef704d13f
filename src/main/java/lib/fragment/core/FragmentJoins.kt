package lib.fragment.core

/** The idiom game's page names for the built step-by-step fragment transaction. */
typealias FragmentDialogLauncher = support.fragment.transaction.FragmentDialogLauncher
typealias FragmentTransactionBuilder = support.fragment.transaction.FragmentDialogLauncher
