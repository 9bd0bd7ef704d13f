package app.proxy.props.console

import androidx.lifecycle.MutableLiveData

/**
 * View model of the console screen.
 */
class ConsoleViewModel : BaseViewModel() {

    /**
     * Whether the marker is present.
     */
    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()


}
