/*
 * Treats every pair of scene entries as equal when ordering them.
 */
package app.scene.registry

class SceneComparator<T> : Comparator<SceneEntry> {
    override fun compare(scene1: SceneEntry, scene2: SceneEntry): Int {
        return 0
    }
}
