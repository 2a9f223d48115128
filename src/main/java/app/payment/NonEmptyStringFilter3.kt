/*
 * Predicate that accepts only strings with at least one character.
 */
package app.payment

internal val NonEmptyStringFilter3: (String) -> Boolean = { it.isNotEmpty() }
