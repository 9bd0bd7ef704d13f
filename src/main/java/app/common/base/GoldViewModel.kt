/*
 * Base ViewModel that ties Rx subscriptions and coroutines to the ViewModel's lifetime.
 * Disposables passed to insert or addDisposable collect in one CompositeDisposable, which
 * onCleared clears. Coroutines started by launch or launchBaseViewModel run in viewModelScope, so
 * they are cancelled when the ViewModel is cleared.
 */
package app.common.base

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class GoldViewModel: ViewModel() {

  /**
   * clear() disposes every held subscription but leaves the container usable for later adds.
   */
  val repository = CompositeDisposable()

  val goldData: MutableLiveData<NetworkTestViewModel> = MutableLiveData()

  fun insert(countdown: Disposable) {
    repository.add(countdown)
  }

  /** [insert] under the name the scratch card's model calls it. */
  fun addDisposable(disposable: Disposable) = insert(disposable)

  override fun onCleared() {
    Log.i(this.javaClass.simpleName, (o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 73) ))
    repository.clear()
  }

  /**
   * No onError is passed here, so a failure in block is caught by the handler and then dropped.
   */
  fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    launchBaseViewModel(context, block = block)

  fun launchBaseViewModel(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
  ) {
    // The handler receives uncaught failures of this root coroutine; when onError is null they are
    // swallowed instead of reaching the thread's default handler.
    viewModelScope.launch(context + CoroutineExceptionHandler { _, e -> onError?.invoke(e) }) {
      block()
    }
  }


}
