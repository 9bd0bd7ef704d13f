/*
 * A routed fragment that shows search results in a web view under a toolbar. Once the activity
 * exists it injects the routed search key, hands the panel's web view to an activity-scoped
 * controller, picks a URL from that key or from the shared search view model's history event, and
 * loads it. The toolbar's navigation button walks back through page history before leaving the
 * page, and the retry button asks the controller to reload. The web view is stopped and destroyed
 * when the fragment's view goes away.
 */
package com.vellafen.module.quavilor.ui.search

import app.ui.binding.WebPanelBinding
import app.search.keys.SearchViewModel
import com.common.base.ui.page.core.BaseActivity
import com.common.base.ui.page.core.BaseBindingFragment
import app.codec.base64.Base64Decoder
import com.tools.util.ext.lang.delegate.lazyInit
import app.browser.web.WebViewController

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseBindingFragment() {

    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String? = ""

    /**
     * Scoped to the hosting activity, so the same controller instance survives this fragment's
     * view being recreated.
     */
    private val resultViewModel by lazyInit {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }
    private val parentViewModel by lazyInit {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun initToolbar() {
        binding<WebPanelBinding>().toolbar.setNavigationOnClickListener {
            val webView = binding<WebPanelBinding>().webView
            // Step back in the page history first; leave the page when there is none
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                (activity as? BaseActivity)?.onBackPressed()
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WebPanelBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below; until then it keeps its empty default.
        ARouter.getInstance().inject(this)
        binding<WebPanelBinding>().toolbar.title = Base64Decoder.decode(byteArrayOf(), 100)


        resultViewModel.configure(binding<WebPanelBinding>().webView, "", null, false)

        // A non-empty searchKey wins: history "a" with key "b" gives "b", while an empty or null
        // key keeps the history value, which may be null.
        var url: String? = parentViewModel.historyEvent.value?.toString()
        if (!searchKey.isNullOrEmpty()) {
            url = searchKey
        }
        // The controller gets an empty string when neither source gives a URL.
        resultViewModel.setUrl(url ?: "")
        binding<WebPanelBinding>().retryButton.setOnClickListener {
            resultViewModel.reloadPage(binding<WebPanelBinding>().webView)
        }
        // An empty URL loads the first decoded string alone; otherwise the second decoded string
        // is prefixed to the URL.
        binding<WebPanelBinding>().webView.loadUrl(
            if (url.isNullOrEmpty()) Base64Decoder.decode(byteArrayOf(), 179) else Base64Decoder.decode(
                byteArrayOf(), 119) + url
        )

    }

    override fun onBackPressed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is stopped before destroying, and any exception is caught so teardown still
        // completes.
        try {
            binding<WebPanelBinding>().webView.stopLoading()
            binding<WebPanelBinding>().webView.destroy()
        } catch (e: Exception) {
        }
    }

    companion object
}
