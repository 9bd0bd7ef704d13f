package app.config.model

import com.vellafen.sceneslib.entity.SceneCategory

/**
 * The state of one scene (a tool's card and its landing page): its [type] (the scene id), its event/permission key
 * ([packageName]), the texts that its card, animation and landing header show, and [lastTime], when it last ran
 * (a scene that ran within five minutes is not offered again). [summary] is refreshed by the scene's own scan.
 */
class SceneItem(
    val type: Int,
    val packageName: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val path: String,
    val code: String,
    @set:JvmName("putSummary") var summary: CharSequence,
    var description: String,
    var content: CharSequence = "",
    val category: SceneCategory = SceneCategory.CLEANER
) {
    var lastTime: Long = 0L

    /** What a scene run from a caller's page calls back when its landing shows (the scene then closes its page). */
    var callback: (() -> Unit)? = null

    constructor(
        type: Int, packageName: String, name: String, title: String, subtitle: String, path: String, code: String,
        summary: CharSequence, description: String, from: (() -> Unit)?
    ) : this(type, packageName, name, title, subtitle, path, code, summary, description) {
        callback = from
    }

    fun setSummary(text: CharSequence) {
        summary = text
    }

    /** The scene's result as its landing report reads it: [description] (the network test's speed, bytes/s). */
    val scenes: String get() = description

    /** The text a card shows for the scene ([content]). */
    val label: CharSequence get() = content

    /** The landing content's description line ([subtitle]). */
    val desc: String get() = subtitle

    /** The landing header's subtitle. */
    val state: String get() = subtitle
}
