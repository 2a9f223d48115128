/*
 * Turns a list of Form items into option tiles that show either an image or a text label.
 * onCreateViewHolder inflates the tile layout, looks up its children one by one and wraps them in
 * an ItemTypeOptionWithMoreBinding held by a MenuViewHolder. onBindViewHolder fills that binding
 * from the item at the position and highlights the tile whose position equals selectedPosition.
 * Clicks on a tile go through ItemClickHandler to the listener given to the constructor.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTypeOptionWithMoreBinding
import app.deposit.form.DepositOptionsListener
import app.holder.ItemClickHandler
import app.holder.MenuViewHolder
import app.ui.BaseListAdapter
import app.util.ItemClickListener
import app.util.setClickListener
import app.util.visibilityOf
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Form
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

/**
 * itemWidth sets both the width and the height of the image, so image tiles are square, for
 * example 120 by 120 for a width of 120.
 */
class FormAdapter(val itemWidth: Int, listener: DepositOptionsListener) : BaseListAdapter<Form>() {

    val listener: ItemClickListener

    /**
     * The DepositOptionsListener argument is stored in a field of type ItemClickListener, so it
     * must be assignable to that type.
     */
    init {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_type_option_with_more, parent, false)
        // Tracks which child view was being looked up, for the error message
        var missingId = R.id.floatImageView
        // Each lookup runs only after the one before it succeeded. The first null result leaves
        // missingId on that view and falls through to the throw.
        val floatImageView = ViewBindings.findChildViewById(view, R.id.floatImageView) as SimpleDraweeView?
        if (floatImageView != null) {
            missingId = R.id.imageCardView
            val imageCardView = ViewBindings.findChildViewById(view, R.id.imageCardView) as MaterialCardView?
            if (imageCardView != null) {
                missingId = R.id.imageView
                val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as SimpleDraweeView?
                if (imageView != null) {
                    // The root must be a ConstraintLayout, or this cast throws. It is passed to
                    // the binding twice, once as its root and once as rootLayout.
                    val rootLayout = view as ConstraintLayout
                    missingId = R.id.textLinearLayout
                    val textLinearLayout = ViewBindings.findChildViewById(view, R.id.textLinearLayout) as LinearLayout?
                    if (textLinearLayout != null) {
                        missingId = R.id.textView
                        val textView = ViewBindings.findChildViewById(view, R.id.textView) as MaterialTextView?
                        if (textView != null) {
                            val binding = ItemTypeOptionWithMoreBinding(
                                rootLayout,
                                floatImageView,
                                imageCardView,
                                imageView,
                                rootLayout,
                                textLinearLayout,
                                textView
                            )
                            return MenuViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing imageView yields the
        // resource name of R.id.imageView.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as MenuViewHolder
        // item may be null. In that case its image counts as empty, so the text branch runs and
        // the text is set to null.
        val item = getItemOrNull(position)

        holder.binding.apply {
            // Each branch sets the visibility of every view it uses. A recycled holder may still
            // show the other mode from a previous item.
            if (!item?.image.isNullOrEmpty()) {
                imageView.layoutParams.width = itemWidth
                imageView.layoutParams.height = itemWidth
                imageView.setImageURI(item?.image)

                // The selected tile is drawn fully opaque and every other tile at 0.4 alpha.
                imageCardView.alpha = if (selectedPosition == holder.bindingAdapterPosition) 1f else 0.4f

                floatImageView.setImageURI(item?.floatImage)
                // The float image's visibility comes from whether floatImage is non-empty.
                floatImageView.visibility = (!item?.floatImage.isNullOrEmpty()).visibilityOf()

                textLinearLayout.setVisibility(View.GONE)
                imageView.setVisibility(View.VISIBLE)
            } else {
                textView.text = item?.name

                // The background depends on whether this holder is at the selected position. The
                // accent and plain drawables are passed as the two choices.
                val bgResId = holder.preferences.getDrawableByCondition(selectedPosition == holder.bindingAdapterPosition, R.drawable.bg_radius_4dp_accent, R.drawable.bg_radius_4dp)
                textLinearLayout.background = bgResId

                imageView.setVisibility(View.GONE)
                floatImageView.setVisibility(View.GONE)
                textLinearLayout.setVisibility(View.VISIBLE)
            }
            // The handler is set again on each bind, which replaces any handler left on a recycled
            // view.
            rootLayout.setClickListener(null, ItemClickHandler(listener, holder)::invoke)
        }
    }
}
