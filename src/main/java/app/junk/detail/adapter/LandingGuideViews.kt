package app.junk.detail.adapter

import androidx.databinding.ViewDataBinding
import app.config.model.SceneItem
import app.junk.scenes.databinding.ScenesItemLandingGuideBinding
import scenes.guide.ScenesLandingBase

/*
 * A recommended scene's row (LandingGuideAdapter) as its holder reads it: the row's views on its binding, the scene's
 * icon and texts (its cached state).
 */

val ViewDataBinding.ivIcon get() = (this as ScenesItemLandingGuideBinding).ivIcon
val ViewDataBinding.tvTitle get() = (this as ScenesItemLandingGuideBinding).tvTitle
val ViewDataBinding.tvDesc get() = (this as ScenesItemLandingGuideBinding).tvDesc
val ViewDataBinding.btnAction get() = (this as ScenesItemLandingGuideBinding).btnAction

/** The scene's texts. */
fun ScenesLandingBase.content(): SceneItem = getCachedState()

/** The scene's icon. */
val ScenesLandingBase.iconRes: Int get() = getIconRes()

/** The scene's button text (its eighth text, which its scan replaces with what it found). */
val SceneItem.buttonText: CharSequence get() = summary
