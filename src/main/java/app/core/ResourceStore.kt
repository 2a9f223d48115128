package app.core

import android.content.Context

/**
 * Resolved by BaseDialogFragment (resourceLazy); no member of it is read yet.
 */
class ResourceStore(val context: Context)
