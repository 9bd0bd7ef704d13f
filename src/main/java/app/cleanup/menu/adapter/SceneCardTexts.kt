package app.cleanup.menu.adapter

import android.widget.ImageView
import app.config.model.SceneItem
import app.menu.model.TypedItem

/*
 * The texts of a scene's card as the home's menu holders read them from the scene's cached state (null until the
 * scene has built it: then the card shows no text).
 */

/** The card's title. */
val SceneItem?.titleText: CharSequence get() = this?.title ?: ""
val SceneItem?.title: CharSequence get() = titleText

/** The card's subtitle. */
val SceneItem?.subtitleText: CharSequence get() = this?.subtitle ?: ""
val SceneItem?.subtitle: CharSequence get() = subtitleText

/** The scene's description, the card's extra line. */
val SceneItem?.description: CharSequence get() = this?.description ?: ""
val SceneItem?.extra: CharSequence get() = description
val SceneItem?.detail: CharSequence get() = description

/** An entry's icon as the home keeps it (in the entry's retryCount, a Long). */
fun ImageView.setImageResource(resId: Long) = setImageResource(resId.toInt())

/** A tool entry's title and subtitle (TypedItem's getTitle/getSubtitle), read as properties by the holders. */
val TypedItem.title: CharSequence get() = getTitle()
val TypedItem.subtitle: CharSequence get() = getSubtitle()
