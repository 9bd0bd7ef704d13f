package app.common.ui.base.dialog.widget

import android.app.Dialog
import android.content.Context

/** The dialog that a [app.common.ui.base.dialog.BaseDialogFragment] shows, in the fragment's theme. */
open class BaseDialog(context: Context?, themeResId: Int) : Dialog(requireNotNull(context), themeResId)
