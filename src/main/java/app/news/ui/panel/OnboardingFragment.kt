package app.news.ui.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.news.ui.panel.databinding.NewsPanelBinding
import app.news.ui.panel.popup.PopupConfigBuilder
import app.wallpaper.PageHolder
import app.weather.WeatherState
import cn.thwandroidcic.wvcctssonar.R
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper

/**
 * The lock screen's news panel: today's weather ([weather], shown by [WeatherObserver]) and a settings icon whose
 * pop-up offers to close the news ([NewsCloseBinder]: asked in a dialog, closing finishes the page). The panel is
 * registered in `PageRegistry` while it lives ([LifecycleCacheObserver]).
 */
class OnboardingFragment : Fragment(), PageHolder {

    private lateinit var panelBinding: NewsPanelBinding

    /** The weather the panel shows. */
    val weather = MutableLiveData<WeatherState>()

    init {
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(LifecycleCacheObserver(this, lifecycle)))
    }

    fun binding(): NewsPanelBinding = panelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        panelBinding = NewsPanelBinding.inflate(inflater, container, false)
        return panelBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settingsIcon = panelBinding.settingsIcon
        val settingsPopup = PopupConfigBuilder()
        settingsPopup.context = requireContext()
        settingsPopup.layoutId = R.layout.news_popupwindow_settings
        settingsPopup.outsideTouchable = true
        settingsPopup.listener = NewsCloseBinder(this)
        settingsPopup.clickHandler = DismissListener(settingsIcon)
        settingsPopup.build()
        settingsIcon.setOnClickListener(ToggleClickListener(settingsPopup, settingsIcon))

        weather.observe(viewLifecycleOwner, WeatherObserver(this))
    }
}
