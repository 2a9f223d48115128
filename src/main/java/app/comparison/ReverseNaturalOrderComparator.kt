/*
 * Mirror singleton that swaps the compareTo arguments, so comparing 1 with 2 gives a positive
 * result; reversed() returns the natural one.
 */
package app.comparison

import java.util.Comparator

internal object ReverseNaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
