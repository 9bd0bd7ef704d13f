package com.mc.cpyr.lib_common.dialog

/** The scratch card's name for the red packet dialog (`GoldDialog.newInstance(page)`). */
typealias GoldDialog = ad.reward.dialog.RedPacketFragment
