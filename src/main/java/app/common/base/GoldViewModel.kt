package app.common.base

import OO0OO00.o0o000O0.o0o000O0.o0ooOO00.o0o000O0
import OO0OO00.o0o000O0.o0o000O0.o0ooOO00.oO0oO0oO
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class GoldViewModel: ViewModel() {

  val repository = o0o000O0()

  val goldData: MutableLiveData<NetworkTestViewModel> = MutableLiveData()

  fun insert(countdown: oO0oO0oO) {
    repository.oO0oO0oO(countdown)
  }

  override fun onCleared() {
    Log.i(this.javaClass.simpleName, (o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 73) ))
    repository.o0ooOO00()
  }

  fun launchBaseViewModel(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
  ) {
    viewModelScope.launch(context) {
      block()
    }
  }


}
