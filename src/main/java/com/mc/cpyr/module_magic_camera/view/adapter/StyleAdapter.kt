package com.mc.cpyr.module_magic_camera.view.adapter

import app.fenriza.ui.adapter.ResultImageAdapter
import face.frame.FaceFrame

/** The result styles' list adapter is [ResultImageAdapter]. */
typealias StyleAdapter = ResultImageAdapter

/** The adapter over [items], in the result page's call form (a list it keeps its own copy of). */
fun StyleAdapter(items: List<FaceFrame>): StyleAdapter = ResultImageAdapter(items.toMutableList())
