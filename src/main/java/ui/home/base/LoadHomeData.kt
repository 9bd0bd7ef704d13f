package ui.home.base

/**
 * The home view model's first load (ScenesHost starts it when it is made): the repository's snapshot of the home's
 * lists, posted to [BaseHomeViewModel.homeData].
 */
class LoadHomeData(private val viewModel: BaseHomeViewModel, private val completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.homeData.value = viewModel.repository.getHomeMenuData()
    }
}
