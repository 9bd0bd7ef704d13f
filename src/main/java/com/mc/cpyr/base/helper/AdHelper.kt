package com.mc.cpyr.base.helper

import androidx.fragment.app.Fragment

/** The ad helper of a page (the magic camera home makes one for itself, lazily; it calls no member). */
class AdHelper(val fragment: Fragment)
