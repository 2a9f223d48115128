/*
 * Provides ordering helpers: a shared natural-order comparator object, and a comparison that
 * tolerates null values.
 */
package app.comparison

import java.util.Comparator

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

// Null sorts before any non-null value.
public fun <T : Comparable<*>?> compareValues(a: T, b: T): Int {
    // Identical references, including two nulls, compare equal before any null check runs.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any?>).compareTo(b)
}
