/*
 * Binds deposit form entries into spinner rows, each showing a main image and an optional overlay
 * image. onCreateViewHolder only creates WalletViewHolder, so the bind step can cast to that type.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.server.response.Form
import app.util.UiExtensions
import app.ui.BaseListAdapter
import app.binding.ItemDepositSpinnerBinding
import app.holder.WalletViewHolder

class DepositSpinnerAdapter : BaseListAdapter<Form>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDepositSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val holder = holder as WalletViewHolder
        val item = getItem(position)

        holder.binding.apply {
            rightImage.setImageURI(item?.image)
            leftImage.setImageURI(item?.floatImage)
            // The left image is shown only when floatImage is non-null and non-empty; this method
            // never changes the right image's visibility.
            leftImage.visibility = UiExtensions.toVisibility(item?.floatImage.isNullOrEmpty().not())
        }
    }
}
