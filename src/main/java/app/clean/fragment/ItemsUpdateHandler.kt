/*
 * Rebuilds the settings view model's summary from a list of Snapshot items and publishes it
 * through summaryLiveData. Each call resets the list and both sizes first, so it replaces the
 * summary rather than adding to it.
 */
package app.clean.fragment

import app.cache.viewmodel.SettingsViewModel
import app.tx.model.Snapshot

class ItemsUpdateHandler(private val owner: CleanListObserver) : (ArrayList<Snapshot>) -> Unit {

  override fun invoke(items: ArrayList<Snapshot>) {
    val viewModel = owner.cleanFragment.viewModel as SettingsViewModel
    viewModel.summary.items = ArrayList()
    viewModel.summary.totalSize = 0L
    viewModel.summary.selectedSize = 0L
    // every item counts towards both the total and the selected size
    for (item in items) {
      // Items of size 10 and 30 give totalSize 40 and selectedSize 40.
      viewModel.summary.totalSize += item.size
      viewModel.summary.selectedSize += item.size
    }
    viewModel.summary.items?.clear()
    viewModel.summary.items?.addAll(items)
    viewModel.summaryLiveData.value = viewModel.summary
  }
}
