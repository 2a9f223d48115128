package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.core.ResourceHelper
import app.core.SessionManager
import i2.a_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewHolder(binding: a_2) : RecyclerView.ViewHolder(binding.a()), KoinComponent {

    /**
     * Koin's inject() is lazy, so these resolve on first access, not at construction.
     */
    val viewModel: SessionManager by inject()
    val preferences: ResourceHelper by inject()

}
