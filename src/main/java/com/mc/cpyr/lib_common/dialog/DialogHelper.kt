package com.mc.cpyr.lib_common.dialog

/** Shows the reward dialogs when online, as the lucky wheel imports it. */
typealias DialogHelper = ad.reward.dialog.DialogActionHelper
