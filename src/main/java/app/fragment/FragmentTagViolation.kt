/*
 * Violation for adding a fragment through a <fragment> tag; the message names the fragment and its
 * container.
 */
package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagViolation(fragment: Fragment, container: ViewGroup?) : FragmentViolation(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
