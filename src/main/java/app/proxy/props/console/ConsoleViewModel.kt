package app.proxy.props.console

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

/**
 * View model of the console screen.
 */
class ConsoleViewModel : BaseViewModel() {

    /**
     * Whether the marker is present.
     */
    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()


}
