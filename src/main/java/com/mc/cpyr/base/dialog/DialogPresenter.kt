package com.mc.cpyr.base.dialog

/** Shows a dialog for its result code when the network allows: [ad.reward.dialog.DialogActionHelper]. */
typealias DialogPresenter = ad.reward.dialog.DialogActionHelper
