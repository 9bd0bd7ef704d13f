/*
 * Wraps a pull-to-refresh layout with two inflated state views, one for empty and one for error,
 * whose layouts, icons and texts come from styled attributes. Clicks on either state view's root
 * go through one shared listener to the matching reload callback of onReloadingListener. When the
 * state views are among the children, onMeasure and onLayout size them within the padded area and
 * place them horizontally centered at the top padding. Each setRefreshing call runs
 * updateStateViews, except during onRestoreInstanceState, where the restoring flag suppresses it.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.loading.listener.ByteDecoder
import app.view.util.resetView

open class SwipeRefreshLoadingStateLayout(
        context: Context, attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    /**
     * While null, clicks on the state views do nothing, since both calls go through the safe-call
     * operator.
     */
    var onReloadingListener: ByteDecoder? = null
    /**
     * True only inside onRestoreInstanceState, so setRefreshing calls made during restore skip
     * updateStateViews.
     */
    private var restoring = false

    var emptyView: StateView
    var errorView: StateView

    private val clickListener: View.OnClickListener

    init {
        val ta = context.obtainStyledAttributes(
                attrs, app.browser.Styleable.SwipeRefreshLoadingStateLayout,
                app.browser.AdWebListener.loadingStateStyle, 0
        )
        // When an attribute is unset, both lookups fall back to the same default layout, so the
        // two views are then separate inflations of one layout.
        val emptyLayoutId = ta.getResourceId(app.browser.Styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, app.browser.Defaults.sls__layout_state_view)
        val errorLayoutId = ta.getResourceId(app.browser.Styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, app.browser.Defaults.sls__layout_state_view)
        val inflater = LayoutInflater.from(context)
        // Inflated with this layout as parent so the root gets layout params from
        // generateLayoutParams, but with attachToRoot false, so it is not added as a child here.
        emptyView = StateView(inflater.inflate(emptyLayoutId, this, false))
        errorView = StateView(inflater.inflate(errorLayoutId, this, false))
        // One listener serves both roots and tells them apart by comparing the clicked view
        // against each root.
        clickListener = View.OnClickListener {
            when (it) {
                emptyView.root -> onReloadingListener?.onEmptyReload()
                errorView.root -> onReloadingListener?.onErrorReload()
            }
        }
        emptyView.root.setOnClickListener(clickListener)
        errorView.root.setOnClickListener(clickListener)

        with(ta) {
            // A resource id of 0 or empty text means the attribute is absent, so the inflated
            // layout keeps its own icon or text.
            getResourceId(app.browser.Styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0).also { iconId ->
                if (iconId != 0) emptyView.imageView?.setImageResource(iconId)
            }
            getText(app.browser.Styleable.SwipeRefreshLoadingStateLayout_lsEmptyText).also { text ->
                if (!text.isNullOrEmpty()) emptyView.textView?.text = text
            }
            getResourceId(app.browser.Styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0).also { iconId ->
                if (iconId != 0) errorView.imageView?.setImageResource(iconId)
            }
            getText(app.browser.Styleable.SwipeRefreshLoadingStateLayout_lsErrorText).also { text ->
                if (!text.isNullOrEmpty()) errorView.textView?.text = text
            }
            // The TypedArray must not be read after recycle, so this comes after the last lookup.
            recycle()
        }
        // Turns off saving this view's state, both on its own and when its parent saves its
        // children.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        updateStateViews()
    }

    override fun checkLayoutParams(lp: ViewGroup.LayoutParams?): Boolean {
        // Anything other than StateLayoutParams is rejected, so generateLayoutParams wraps it in
        // StateLayoutParams and keeps its width and height.
        return lp != null && lp is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) StateLayoutParams(p) else p
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    fun updateStateViews() {
        resetView(emptyView.root)
        resetView(errorView.root)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val lp = child.layoutParams as StateLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // center the state view horizontally, align it to the top padding
                val widthPadding = parentWidth - childWidth
                // Example: parent 1080 wide, child 600 gives widthPadding 480 and translateX 240.
                // A child at least as wide as the parent gets 0 and starts at its left margin.
                // paddingLeft is not added here.
                val translateX = if (widthPadding > 0) (widthPadding / 2) else 0
                child.layout(
                        lp.leftMargin + translateX,
                        paddingTop + lp.topMargin,
                        lp.leftMargin + childWidth + translateX,
                        paddingTop + lp.topMargin + childHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so measuredWidth and measuredHeight are known before the state views
        // are measured again within the padded area. Example: width 1080 with 16 padding on each
        // side gives 1048. MATCH_PARENT maps to EXACTLY, and any other size maps to AT_MOST of
        // that space.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val lp = child.layoutParams
                val widthMode =
                        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val heightMode =
                        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, widthMode),
                        View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, heightMode)
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // keep the current refreshing state and skip the state view update while restoring
        restoring = true
        // Captured before super so that any refreshing value set during restore is overwritten by
        // the value held before.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoring) {
            updateStateViews()
        }
    }

    class StateView(val root: View) {
        /**
         * Looks up the platform ids text1 and icon. Each is null when the layout lacks that id, so
         * the init code writes to them with safe calls.
         */
        var textView: TextView? = root.findViewById<TextView>(android.R.id.text1)
        var imageView: ImageView? = root.findViewById<ImageView>(android.R.id.icon)
    }

    /**
     * Margin-aware params let onLayout read leftMargin and topMargin from each state view.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(p: ViewGroup.LayoutParams?) : super(p)
    }
}
