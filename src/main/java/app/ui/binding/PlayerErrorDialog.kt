package app.ui.binding

/** The WeChat/QQ page's binding, as its header card's end reads its content and placeholder. */
typealias PlayerErrorDialog = app.cleanup.module.databinding.TxCleanBinding
