package com.mc.cpyr.lib_common.dialog

// The lucky wheel's reward dialogs, by the role each plays there.

/** Gold times the multiple, with the reward video to get it (`newInstance(gold)`). */
typealias LuckyRewardDialog = ad.reward.dialog.AwardDialogFragment

/** The big gift of gold (`newInstance(gold)`). */
typealias GoldRewardDialog = ad.reward.dialog.GiftBigDialog

/** The red packet to open by a reward video (`newInstance(count)`); its result picks the next dialog. */
typealias RewardCountDialog = ad.reward.dialog.RedPacketFragment

/** The opened red packet's gold (`newInstance(gold)`). */
typealias RetryRewardDialog = ad.reward.dialog.RedPacketSuccessDialog
