/*
 * Violation for reading a fragment's target request code; the message names the fragment.
 */
package app.fragment

import androidx.fragment.app.Fragment

class GetTargetRequestCodeViolation(fragment: Fragment) : TargetFragmentViolation(
    fragment,
    "Attempting to get target request code from fragment $fragment"
)
