package com.mc.cpyr.module_magic_camera.view.home

/** The home's action button listener: the H5 game entry of the magic camera tabs. */
typealias ActionClickListener = app.camera.fragment.tabs.H5ClickListener
