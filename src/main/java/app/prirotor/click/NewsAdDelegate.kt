/*
 * Renders a Placement as an ad row in a news list. onCreateViewHolder inflates the
 * news_item_news_ad layout into a NewsAdViewHolder. Its bind shows or hides all child views
 * together, then fills the label, image, description, action text and icon from the Placement.
 * Last, it hands the holder's lazily built ViewSet to the item's observer. The adKey given to the
 * delegate goes into the ViewSet of every holder it creates.
 */
package app.prirotor.click

import app.ui.base.binding.BaseBindingAdapter
import image.loader.fallback.FallbackImageLoader
import app.ui.model.Placement
import app.ui.model.ViewSet
import app.core.feature.news.R
import app.core.feature.news.databinding.NewsItemNewsAdBinding
import app.codec.StringDecoder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class NewsAdDelegate(val adKey: String) : BaseBindingAdapter<Placement>() {

  inner class NewsAdViewHolder(view: View) : BindingViewHolder<Any, NewsItemNewsAdBinding>(view) {

    init {
      (binding as NewsItemNewsAdBinding).checkView.setOnClickListener(CheckItemListener(this, this@NewsAdDelegate))
    }

    // Built on first use and handed to the item's observer.
    val viewSet by lazy {
      val binding = binding as NewsItemNewsAdBinding
      // The first list holds the label, image, description, icon and action button, and the second
      // list holds only the subtitle. The lazy delegate builds this once per holder, so every
      // later bind hands the observer the same instance.
      ViewSet(
          adKey,
          view.rootView,
          arrayListOf<View>(
              binding.tvLabel,
              binding.ivImage,
              binding.tvDescription,
              binding.ivIcon,
              binding.btnAction,
          ),
          arrayListOf<View>(binding.tvSubtitle),
      )
    }

    override fun bind(item: Any) {
      val info = item as Placement
      val binding = binding as NewsItemNewsAdBinding
      if (info.visible) {
        binding.tvLabel.isVisible = false
        binding.ivImage.isVisible = false
        binding.adBadge.isVisible = false
        binding.tvDescription.isVisible = false
        binding.tvSubtitle.isVisible = false
        binding.ivIcon.isVisible = false
        binding.btnAction.isVisible = false
        binding.checkView.isVisible = false
        return
      } else {
        // Every view is shown again here because a recycled holder may still carry the all-hidden
        // state from an earlier bind.
        binding.tvLabel.isVisible = true
        binding.ivImage.isVisible = true
        binding.adBadge.isVisible = true
        binding.tvDescription.isVisible = true
        binding.tvSubtitle.isVisible = true
        binding.ivIcon.isVisible = true
        binding.btnAction.isVisible = true
        binding.checkView.isVisible = true
      }
      val label = info.label
      if (label.isNullOrEmpty()) {
        binding.tvLabel.isGone = true
      } else {
        binding.tvLabel.isVisible = true
        binding.tvLabel.text = label
      }
      // Only the first tag is used as the image address. A null or empty tag list falls back to an
      // empty string for the loader.
      val imageUrl = info.tags?.getOrNull(0) ?: ""
      FallbackImageLoader.getInstance().load(binding.ivImage, imageUrl)
      binding.tvDescription.text = info.description ?: StringDecoder.decode(byteArrayOf(), 103)
      binding.btnAction.text =
          if (info.isFavorite) StringDecoder.decode(byteArrayOf(), 217)
          else StringDecoder.decode(byteArrayOf(), 79)
      FallbackImageLoader.getInstance().load(binding.ivIcon, info.iconUrl ?: "")
      // This runs last, so the observer gets the ViewSet only after its views hold this item's
      // content. A null observer skips the call.
      info.observer?.accept(viewSet)
    }

  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val root = inflater.inflate(R.layout.news_item_news_ad, parent, false)
    return NewsAdViewHolder(root)
  }

}
