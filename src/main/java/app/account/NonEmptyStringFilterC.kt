/*
 * Predicate that rejects empty strings, shared through one companion instance.
 */
package app.account

class NonEmptyStringFilterC : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
    companion object {
        val instance = NonEmptyStringFilterC()
    }
}
