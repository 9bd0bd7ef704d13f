package app.fragment.host

/** A news entry that the Toutiao news provider builds for a page: the third-party kit fills it. */
interface FragmentHost
