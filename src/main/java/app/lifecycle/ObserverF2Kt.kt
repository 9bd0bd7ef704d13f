package app.lifecycle

import androidx.lifecycle.Observer

/** An observer of any value (the preview's record list observer implements it). */
interface ObserverF2Kt : Observer<Any?>
