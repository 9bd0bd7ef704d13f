package app.ad.reward.common.databinding

/** The wrong-answer tips dialog's binding, cast under this name. */
typealias RedPacketLayoutBinding = com.app.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
