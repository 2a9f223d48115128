/*
 * Base unchecked violation that keeps the offending fragment in a public field next to its
 * message.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentViolation(fragment: Fragment, message: String?) : RuntimeException(message) {
    @JvmField
    val fragment: Fragment

    init {
        this.fragment = fragment
    }
}
