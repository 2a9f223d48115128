/*
 * Shows the user's saved bank accounts as cards. onCreateViewHolder inflates a BankItemBinding
 * into a SettingViewHolder. onBindViewHolder fills in the account number, the holder name and an
 * image, then colours the card's stroke by whether this position is selectedPosition.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankItemBinding
import app.holder.SettingViewHolder
import app.ui.BaseListAdapter
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.UserBanks

class UserBankAdapter : BaseListAdapter<UserBanks>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = BankItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as SettingViewHolder
        val item = getItemOrNull(position)
        holder.binding.apply {
            bankAccNoText.text = item?.bankAccNo
            bankHolderText.text = item?.bankHolderName
            // Any non-null cryptoConversionId shows the bitcoin icon. Otherwise the image is
            // loaded from imageUrl.
            item?.cryptoConversionId?.let { _ ->
                bankImage.setImageDrawable(holder.preferences.getDrawable(R.drawable.ic_bitcoin))
            } ?: kotlin.run {
                bankImage.setImageURI(item?.imageUrl)
            }
            // Unlike the drawable call in FormAdapter, the selection condition here is the middle
            // argument, between the accent and transparent colours.
            val strokeColor = holder.preferences.getColorByCondition(R.color.color_accent, selectedPosition == holder.bindingAdapterPosition, R.color.color_transparent)
            cardView.setStrokeColor(strokeColor)
        }
    }
}
