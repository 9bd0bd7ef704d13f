package app.ads.callback

import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.cache.model.ResultCallback
import app.common.cache.Cache2
import app.scene.registry.SceneEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The pop-up's task run (popupItems) as its task page starts it and as it reads the flow model: the scene's current
 * task group (its preview), the group's tasks, a task's step, the model's wait and its live values' post.
 */

/** The scene's task group: the steps its pop-up shows (its preview). */
fun SceneEntry.currentGroup(): NamedGroup? = getPreview()

/** The group's tasks. */
val NamedGroup.tasks: List<NamedBlock>? get() = items

/** Runs the task's step. */
suspend fun NamedBlock.action(): Boolean = block()

/** Keeps the page up for [millis] more. */
suspend fun ActivityFlowController.stayFor(millis: Long) = delay(millis)

/** Posts [value] from the task run's thread. */
fun <T> Cache2<T>.post(value: T) = publish(value)

/** The task run as a coroutine block for the page's scope: runs the scene's tasks, then answers [onDone]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PopupItemsLambda(
    controller: ActivityFlowController,
    onDone: ResultCallback<Any?>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = { controller.popupItems(onDone) }
