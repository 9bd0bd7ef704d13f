/*
 * Shows NewsQuery feed items by loading ad content into a plain FrameLayout row.
 * onCreateViewHolder builds the container, and ContainerViewHolder wraps it with a binder from
 * AdHelper. bindViewHolder rebinds a page state already stored on the item, or else requests a new
 * one from AdLoader with adCache as the callback. It then stores the new state on the item for
 * later binds.
 */
package app.prirotor.click

import app.ad.loader.AdLoader
import app.core.common.ads.loader.host.AdHelper
import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.core.feature.news.R
import app.news.hot.state.NewsQuery
import app.feed.adapter.BaseFeedAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import lib.lifecycle.LifecycleOwnerRef
import guard.text.TextDecoder

class NewsItemDelegate(val scope: LifecycleOwnerRef, val adCache: ResultCallback<AdRecord<AdSlot>>) : BaseFeedAdapter() {

  companion object {
    init {
      TextDecoder.decode(byteArrayOf(), 221)
    }
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
    holder as ContainerViewHolder
    item as NewsQuery
    // If the item already has a page state, that state is rebound into this holder's binder. A new
    // request is made only when the state is null.
    item.pageState?.bind(holder.itemBinder, item.key, item.first)
        ?: let {
          val record = AdSlot(item.key, scope, item.second)
          record.parent = item.first
          // The returned state is saved on the item, so later binds of the same item take the
          // rebind path instead of requesting again.
          item.pageState = AdLoader.getInstance().request(record, holder.itemBinder, adCache)
        }
  }

  class ContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * This cast holds because onCreateViewHolder always builds a FrameLayout. The binder is then
     * created once per holder around that container.
     */
    val container = view as FrameLayout
    val itemBinder = AdHelper.create(container)

  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val container = FrameLayout(parent.context).apply {
      id = R.id.news_container_layout
      layoutParams = FrameLayout.LayoutParams(
          MATCH_PARENT,
          WRAP_CONTENT,
      )
    }
    return ContainerViewHolder(container)
  }

}
