package app.modules.feature.news.databinding

/** The article reader's binding (layout news_activity_nd). */
typealias NewsNdBinding = widget.pin.databinding.ArticleBinding
