package app.ui.loading.result

/** What the loading-result dialog's progress observer works on: the dialog. */
class ItemClickOwnerC(val dialog: LoadingResultDialog)
