package app.clean.fragment

import app.cache.viewmodel.SettingsViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.garnonex.junk.ui.CleanupDialog as ScanPanel
import com.vellafen.module.tx.TxCleanFragment

/*
 * The WeChat/QQ page's parts as this package names them.
 */

/** The WeChat clean scene's callback: the chosen files to the hub's WeChat job (2) for cleaning. */
typealias WechatCleanCallback = CleanupDialog

/** The QQ clean scene's callback: the chosen files to the hub's QQ job (4) for cleaning. */
typealias QqCleanCallback = TrackEventLambda

/** Totals the panel's groups into the view model's summary. */
typealias MemoryGroupsCallback = ItemsUpdateHandler

/** The page's scan panel. */
val TxCleanFragment.presenter: ScanPanel
    get() = scanPresenter

fun TxCleanFragment.Companion.getPresenter(fragment: TxCleanFragment): ScanPanel = fragment.scanPresenter

/** The page's view model. */
fun TxCleanFragment.getViewModel(): SettingsViewModel = viewModel

/** Shows [list] as the adapter's items. */
fun MultiTypeAdapter.submitItems(list: List<Any>) {
    items = list
}
