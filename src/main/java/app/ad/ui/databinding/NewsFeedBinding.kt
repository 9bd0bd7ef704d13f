package app.ad.ui.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.thwandroidcic.wvcctssonar.R

/** The post-service feed page's views ([app.ad.ui.NewsFeedFragment]): its pull-to-refresh layout. */
class NewsFeedBinding(@JvmField val refreshLayout: StateRefreshLayout)

/** A pull-to-refresh layout that holds the page's error view (with its ad container) once a load fails. */
class StateRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    lateinit var errorView: StateView

    /** The error view, as the page adds it. */
    val errorHolder: StateView get() = errorView

    /** Makes the error view, or takes it out of the layout to be added again. */
    fun updateStateViews() {
        if (!this::errorView.isInitialized) {
            errorView = StateView(LayoutInflater.from(context).inflate(R.layout.nf_feed_error_state, this, false))
        } else {
            removeView(errorView.view)
        }
    }
}

/** A state view of the refresh layout. */
class StateView(@JvmField val view: View)
