/*
 * Wraps an image-and-text binding, exposing the inflated views to its adapter.
 */
package app.factory

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding

class BindingViewHolder(
        val binding: ImageTextItemBinding,
) : RecyclerView.ViewHolder(binding.root)
