package app.home.main.vm

import android.app.Activity

/** Event payload posted when the main screen holds the second of its two marked tabs; carries the screen. */
class SecondaryTabAction(val activity: Activity)
