/*
 * Holds one WorkManager log tag, built with Logger.tagWithPrefix.
 */
package app.tracking

import androidx.work.Logger

object ConstraintTrackingTags {

  val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
