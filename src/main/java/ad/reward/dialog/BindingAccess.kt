package ad.reward.dialog

/** The dialog's binding as the binding class that the caller names. */
@Suppress("UNCHECKED_CAST")
fun <B> BaseBindingDialogFragment<*>.requireBinding(): B = requireBinding() as B

/** The wrong-answer tips dialog, imported under this name. */
typealias PhraseWrongTipsDialog = CountdownHost
