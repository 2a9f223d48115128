package app.payment

import android.os.Build
import app.core.ActionRequest
import app.core.ActionType
import app.model.PromoItem
import app.ui.DropDownType
import app.ui.PromoSelection
import app.util.KeyboardUtils
import bi.b_2
import com.evneren.twentyseven9.R
import java.util.ArrayList
import java.util.Locale

/**
 * kind 0 handles drop-down ActionRequests and 1 takes a CharSequence for balanceLabel. Any other
 * kind takes a Boolean validity flag.
 */
class TransferSourceConsumer(
    val owner: WalletTransferViewModel,
    val kind: Int
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> {
                val req = value as ActionRequest
                when (req.action) {
                    ActionType.DROP_DOWN_SELECTED -> {
                        req.intent?.let {
                            // The typed getSerializableExtra overload exists from API 33. Older
                            // levels use the untyped call with a safe cast, so an extra that is
                            // not a PromoSelection is ignored.
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("OBJECT", PromoSelection::class.java)
                                    ?.let { d -> owner.selectedItem.e(d) }
                            } else {
                                (it.getSerializableExtra("OBJECT") as? PromoSelection)
                                    ?.let(owner.selectedItem::e)
                            }
                        }

                        when (owner.selectedItem.k()?.dropDownType) {
                            DropDownType.WALLET_FROM -> {
                                // positionSelected is used directly as an index, so it must fall
                                // within gameBalance.
                                owner.selectedItem.k()?.positionSelected?.let { pos ->
                                    owner.preTransferCover.k()?.gameBalance?.get(pos)?.let {
                                        owner.mainBalance.e(it)
                                    }
                                }
                            }

                            DropDownType.WALLET_TO -> {
                                owner.selectedItem.k()?.let { selected ->
                                    owner.preTransferCover.k()?.gameBalance?.get(selected.positionSelected)?.let {
                                        owner.secondaryBalance.e(it)
                                    }
                                }

                                // Only promos whose wallets contain the destination wallet chosen
                                // above are kept. Null promos are skipped.
                                val list = ArrayList<PromoItem>()
                                val promos = owner.preTransferCover.k()?.promos ?: arrayListOf()
                                promos.forEach { promo ->
                                    val selectedWallet = owner.secondaryBalance.k()?.wallet
                                    if (promo?.wallets?.contains(selectedWallet) == true) {
                                        list.add(
                                            PromoItem(
                                                id = promo.id,
                                                title = promo.promoName,
                                                image = promo.image?.imageUrl,
                                                content = promo.content,
                                                walletList = promo.wallets
                                            )
                                        )
                                    }
                                }
                                owner.transactions.e(list)

                                // With no matching promo, the picker is disabled, loading is
                                // false, and an empty PromoItem replaces the pick made for the
                                // earlier wallet.
                                if (owner.transactions.k().isNullOrEmpty()) {
                                    owner.enabled.e(false)
                                    owner.loading.e(false)
                                    owner.selectedTransfer.e(PromoItem())
                                } else {
                                    // The picker is enabled only if the first promo has a
                                    // non-empty title or image. That promo is also preselected.
                                    owner.enabled.e(
                                        owner.transactions.k()?.firstOrNull()?.title?.isNotEmpty() == true ||
                                                owner.transactions.k()?.firstOrNull()?.image?.isNotEmpty() == true
                                    )
                                    // A true loading marks that transactions holds promos. The
                                    // PROMOTION branch checks it before indexing that list.
                                    owner.loading.e(true)
                                    owner.transactions.k()?.firstOrNull()?.let {
                                        owner.selectedTransfer.e(it)
                                    }
                                }
                            }

                            DropDownType.PROMOTION -> {
                                val loadingVal = owner.loading.k()
                                // A null or false loading skips the selection and falls through to
                                // disable the picker.
                                if (loadingVal == true) {
                                    owner.selectedItem.k()?.let { selected ->
                                        owner.transactions.k()?.get(selected.positionSelected)?.let {
                                            owner.selectedTransfer.e(it)
                                        }
                                    }
                                    if (owner.selectedTransfer.k()?.title?.isNotEmpty() == true ||
                                        owner.selectedTransfer.k()?.image?.isNotEmpty() == true
                                    ) {
                                        owner.enabled.e(true)
                                        // Returning here keeps the enabled(false) below from
                                        // replacing the true.
                                        return
                                    }
                                }
                                owner.enabled.e(false)
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                value as CharSequence
                owner.balanceLabel.e(value.toString())
            }

            else -> {
                value as Boolean
                // Locale.ROOT makes the lowercasing independent of the device locale, so wallet
                // names compare case-insensitively the same way everywhere.
                val fromWallet = owner.mainBalance.k()?.wallet?.lowercase(Locale.ROOT)
                val toWallet = owner.secondaryBalance.k()?.wallet?.lowercase(Locale.ROOT)
                // A null source wallet never counts as the same wallet, even when the destination
                // is null too.
                val sameWallet = fromWallet != null && fromWallet == toWallet
                // The same wallet on both sides forces an invalid result with the "to invalid"
                // message. Otherwise the incoming flag decides and the message is "to empty".
                val isAmountValid = if (sameWallet) false else value
                val message = if (sameWallet) R.string.validation_transfer_to_invalid else R.string.validation_transfer_to_empty
                val model = KeyboardUtils.createValidateModel(isValid = isAmountValid, messageId = message)
                owner.fieldError.e(model)
            }
        }
    }
}
