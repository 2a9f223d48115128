/*
 * Base RecyclerView holder that wraps a view binding's root and lazily pulls a SessionManager and
 * a ResourceHelper from Koin on first access.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.ResourceHelper
import app.core.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    val viewModel: SessionManager by inject()
    val preferences: ResourceHelper by inject()

    val resourceHelper: ResourceHelper
        get() = preferences

    /**
     * JvmName avoids a JVM signature clash with the preferences property's own getter, while
     * Kotlin callers still write getPreferences().
     */
    @JvmName("preferencesValue")
    fun getPreferences(): ResourceHelper = preferences

}
