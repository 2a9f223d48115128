package app.fragment

import androidx.fragment.app.Fragment

/**
 * A use of a fragment's target fragment or target request code.
 */
abstract class TargetFragmentViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
