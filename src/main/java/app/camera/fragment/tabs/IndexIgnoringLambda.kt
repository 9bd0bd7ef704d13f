/*
 * A shared function that takes an index and ignores it.
 */
package app.camera.fragment.tabs

object IndexIgnoringLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // No-op implementation
    }
}
