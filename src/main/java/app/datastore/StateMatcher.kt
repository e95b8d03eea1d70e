/*
 * True only for the same instance of a state that is neither Data nor Final.
 */
package app.datastore

internal class StateMatcher (private val expected: State<Any>) {
    suspend operator fun invoke(current: State<Any>): Boolean =
        expected !is Data && expected !is Final && current === expected
}
