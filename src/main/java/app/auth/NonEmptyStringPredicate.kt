/*
 * True for any string of length one or more, so " " passes and only "" fails.
 */
package app.auth

class NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
