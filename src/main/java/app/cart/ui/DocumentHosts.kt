package app.cart.ui

import app.cache.model.MediaFormat
import app.cache.viewmodel.CleanupViewModel
import app.databinding.DocumentCleanBinding

/** The document page under the names its listeners take it by. */
typealias ModelHolder = DocumentsFragment
typealias HistoryListFragment = DocumentsFragment
typealias DocumentsPageChangeListener = com.app.cleanup.ui.PageChangeListener
typealias DocumentTabListener = TabSelectionListener
typealias OnStatusChangeAction = CleanStatusAction
typealias CleanDeleteBehavior = DeleteClickListener

/** The page's view model (the activity's [CleanupViewModel]). */
val DocumentsFragment.viewModel: CleanupViewModel get() = getViewModelLazy() as CleanupViewModel

/** The page kind (2 image, 3 video, 4 document). */
val DocumentsFragment.type: Int get() = viewModel.cacheSize

fun DocumentsFragment.deleteFile(format: MediaFormat) = with(DocumentsFragment) { deleteItem(format) }

fun DocumentsFragment.Companion.state(fragment: DocumentsFragment): DocumentsFragment = fragment
fun DocumentsFragment.Companion.getViewModel(fragment: DocumentsFragment): CleanupViewModel = fragment.viewModel
fun DocumentsFragment.Companion.viewModelOf(fragment: DocumentsFragment): CleanupViewModel = fragment.viewModel
fun DocumentsFragment.Companion.getModel(fragment: DocumentsFragment): CleanupViewModel = fragment.viewModel
fun DocumentsFragment.Companion.getPageAdapter(fragment: DocumentsFragment): CleanupViewModel = fragment.viewModel
fun DocumentsFragment.Companion.requireBinding(fragment: DocumentsFragment): DocumentCleanBinding =
    fragment.getBinding() as DocumentCleanBinding
