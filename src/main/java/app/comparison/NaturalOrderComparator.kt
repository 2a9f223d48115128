/*
 * Stateless singleton that orders values by their own compareTo; reversed() returns the mirrored
 * singleton, not a new wrapper.
 */
package app.comparison

import java.util.Comparator

internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrderComparator
}
