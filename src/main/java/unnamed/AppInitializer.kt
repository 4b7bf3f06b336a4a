/*
 * A Kotlin object whose initialize has an empty body, so calling it has no effect.
 */
package unnamed

object AppInitializer {
    fun initialize() {
    }
}
