/*
 * Calls each registered scene's availability check in turn, discarding results.
 */
package app.scene.registry

class SceneStopper(private val registry: SceneRegistry) {
    suspend fun stopAll() {
        for (scene in registry.getScenes().values) {
            scene.checkAvailable()
        }
    }
}
