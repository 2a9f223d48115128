/*
 * Holds the shared log tag for the constraint tracking code.
 */
package app.constraints

import androidx.work.Logger

object ConstraintsLogTag {
  val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
