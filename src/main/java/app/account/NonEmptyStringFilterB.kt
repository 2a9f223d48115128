/*
 * Predicate returning true only for non-empty strings, with one companion instance.
 */
package app.account

class NonEmptyStringFilterB : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
    companion object {
        val instance = NonEmptyStringFilterB()
    }
}
