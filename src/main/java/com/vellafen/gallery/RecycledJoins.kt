package com.vellafen.gallery

/** The bin's restore button listener, as the bin page names it. */
typealias RecycledActivityRegisterListener = RecycledListener
