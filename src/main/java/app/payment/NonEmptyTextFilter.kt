/*
 * Predicate that accepts a String only when its length is above zero.
 */
package app.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NonEmptyTextFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
