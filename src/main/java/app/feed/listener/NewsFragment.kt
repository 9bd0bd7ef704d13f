/*
 * Shows the news feed screen. initBinding reads a position from the arguments, makes the news
 * container visible and starts loading news through a NewsViewModel unless the SolveVikInitializer
 * result is already true. initData separately watches that same result with a NewsTabObserver for
 * the life of the view.
 */
package app.feed.listener

import app.codec.base64.Base64Decoder
import app.ui.base.BaseViewModel
import app.ui.base.binding.BaseBindingFragment
import app.main.ui.module.databinding.FeedBinding
import app.ads.cpu.callback.SolveVikInitializer
import app.main.ui.module.CleanerViewModel
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.codec.StringDecoder

class NewsFragment : BaseBindingFragment<FeedBinding, BaseViewModel>() {
  @JvmField
  var position = 0
  override fun getLayoutId() = CleanerViewModel.news_fragment_tt
  override fun initData() {
    // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the view is
    // destroyed, even if the fragment itself lives on.
    SolveVikInitializer.initResult.observe(viewLifecycleOwner, NewsTabObserver(this))
  }

  override fun createViewModel(): BaseViewModel {
    // Scoping the provider to this fragment returns the same NewsViewModel across configuration
    // changes, and initBinding relies on viewModel being this type when it casts it.
    val newsViewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
    return newsViewModel
  }

  override fun initListener() {
  }

  override fun initBinding() {
    // Falls back to the current position both when the key is missing and when arguments is null,
    // so position keeps its default of 0.
    val argPosition = arguments?.getInt(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 232), position) ?: position
    position = argPosition
    arguments?.getString(StringDecoder.decode(byteArrayOf(), 190), "")
    (binding as FeedBinding).newsContainer.visibility = View.VISIBLE
    val newsViewModel = viewModel as NewsViewModel
    // A null result counts as false, so loading starts unless initialization has reported true.
    if (!(SolveVikInitializer.initResult.getValue() ?: false)) {
      newsViewModel.launch { newsViewModel.loadNews() }
    }
  }

  companion object {
    // 类初始化时执行的解码，结果未使用
    init {
      StringDecoder.decode(byteArrayOf(), 62)
      Base64Decoder.decodeBase64WithKey(byteArrayOf(), 93)
      Base64Decoder.decodeBase64WithKey(byteArrayOf(), 197)
    }
  }
}
