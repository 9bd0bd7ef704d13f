package app.module.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.permission.R
import app.ui.binding2.TextItemBaseBinding
import com.base.sdk.core.ui.AdDialogFragment

/**
 * The tip shown before a page asks for storage (the wallpaper download): the permission dialog's layout; its
 * confirm icon ends it with -1, the other action with 0.
 */
class PermissionTipDialog : AdDialogFragment() {

    lateinit var binding: TextItemBaseBinding

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.scenes_permission_dialog, container, false)
        binding.iconView.setOnClickListener {
            notifyResult(-1)
            dismissAllowingStateLoss()
        }
        binding.subtitleView.setOnClickListener {
            notifyResult(0)
            dismissAllowingStateLoss()
        }
        return binding
    }
}
