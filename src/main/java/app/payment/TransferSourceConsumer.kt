/*
 * Drives a TransferViewModel3 transfer form from three kinds of input. Kind 0 takes an
 * ActionRequest. On a drop-down selection it stores the picked SpinnerOutputModel, then acts by
 * its dropDownType: it sets the source balance, or sets the destination balance and rebuilds the
 * promo list for that wallet, or picks a promo and toggles enabled. Kind 1 mirrors text into
 * balanceLabel, and other kinds check the destination wallet against the source. WALLET_TO sets
 * hasPromotions and transactions, which PROMOTION reads, so a destination must be chosen before a
 * promo pick takes effect.
 */
package app.payment

import android.os.Build
import app.core.ActionRequest
import app.core.EventType as ActionType
import app.model.PromoItem
import app.ui.DropDownType
import app.ui.SpinnerOutputModel
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R
import java.util.ArrayList
import java.util.Locale

class TransferSourceConsumer(
    val owner: TransferViewModel3,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Any value other than an ActionRequest throws here, and actions other than
                // DROP_DOWN_SELECTED are ignored.
                val req = value as ActionRequest
                when (req.action) {
                    ActionType.DROP_DOWN_SELECTED -> {
                        req.intent?.let {
                            // The typed getSerializableExtra overload exists from API 33. Older
                            // levels use the untyped call with a safe cast, so an extra that is
                            // not a SpinnerOutputModel is ignored.
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)
                                    ?.let { d -> owner.selectedItem.onNext(d) }
                            } else {
                                (it.getSerializableExtra("OBJECT") as? SpinnerOutputModel)
                                    ?.let(owner.selectedItem::onNext)
                            }
                        }

                        // The branch reads selectedItem back rather than the parsed extra, so when
                        // the intent or extra is missing the previous selection is processed
                        // again.
                        when (owner.selectedItem.value?.dropDownType) {
                            DropDownType.WALLET_FROM -> {
                                // A null position, cover or balance list leaves mainBalance
                                // unchanged.
                                owner.selectedItem.value?.positionSelected?.let { pos ->
                                    owner.preTransferCover.value?.gameBalance?.get(pos)?.let {
                                        owner.mainBalance.onNext(it)
                                    }
                                }
                            }

                            DropDownType.WALLET_TO -> {
                                owner.selectedItem.value?.let { selected ->
                                    owner.preTransferCover.value?.gameBalance?.get(selected.positionSelected)?.let {
                                        owner.secondaryBalance.onNext(it)
                                    }
                                }

                                // Keeps only promos whose wallets include the chosen destination
                                // wallet, copying each into a PromoItem. Example: promos for
                                // wallets [A] and [A, B] with destination B yield one item.
                                val list = ArrayList<PromoItem>()
                                val promos = owner.preTransferCover.value?.promos ?: arrayListOf()
                                promos.forEach { promo ->
                                    val selectedWallet = owner.secondaryBalance.value?.wallet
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
                                owner.transactions.onNext(list)

                                // With no matching promo, the picker is disabled, hasPromotions is
                                // false, and an empty PromoItem replaces the pick made for the
                                // earlier wallet.
                                if (owner.transactions.value.isNullOrEmpty()) {
                                    owner.enabled.onNext(false)
                                    owner.hasPromotions.onNext(false)
                                    owner.selectedTransfer.onNext(PromoItem())
                                } else {
                                    // The picker is enabled only if the first promo has a
                                    // non-empty title or image, while hasPromotions is set true
                                    // regardless.
                                    owner.enabled.onNext(
                                        owner.transactions.value?.firstOrNull()?.title?.isNotEmpty() == true ||
                                                owner.transactions.value?.firstOrNull()?.image?.isNotEmpty() == true
                                    )
                                    // A true hasPromotions marks that transactions holds promos. The
                                    // PROMOTION branch checks it before indexing that list.
                                    owner.hasPromotions.onNext(true)
                                    // The first promo becomes the current pick until the PROMOTION
                                    // drop-down chooses another.
                                    owner.transactions.value?.firstOrNull()?.let {
                                        owner.selectedTransfer.onNext(it)
                                    }
                                }
                            }

                            DropDownType.PROMOTION -> {
                                val loadingVal = owner.hasPromotions.value
                                // A null or false hasPromotions skips the selection and falls through to
                                // disable the picker.
                                if (loadingVal == true) {
                                    owner.selectedItem.value?.let { selected ->
                                        owner.transactions.value?.get(selected.positionSelected)?.let {
                                            owner.selectedTransfer.onNext(it)
                                        }
                                    }
                                    // Enabling needs the chosen promo to have a title or image.
                                    // The early return skips the disabling line below.
                                    if (owner.selectedTransfer.value?.title?.isNotEmpty() == true ||
                                        owner.selectedTransfer.value?.image?.isNotEmpty() == true
                                    ) {
                                        owner.enabled.onNext(true)
                                        return
                                    }
                                }
                                owner.enabled.onNext(false)
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                // Kind 1 expects a CharSequence, and any other type throws ClassCastException.
                value as CharSequence
                owner.balanceLabel.onNext(value.toString())
            }

            else -> {
                value as Boolean
                // Wallet names are compared in lower case with Locale.ROOT, so a difference only
                // in case still counts as the same wallet, whatever the device locale.
                val fromWallet = owner.mainBalance.value?.wallet?.lowercase(Locale.ROOT)
                val toWallet = owner.secondaryBalance.value?.wallet?.lowercase(Locale.ROOT)
                // A null source wallet never counts as the same, even if the destination is also
                // null.
                val sameWallet = fromWallet != null && fromWallet == toWallet
                // Example: source "Main" and destination "main" give invalid with the
                // transfer_to_invalid message, whatever value is. Distinct wallets pass value
                // through with the transfer_to_empty message.
                val isAmountValid = if (sameWallet) false else value
                val message = if (sameWallet) R.string.validation_transfer_to_invalid else R.string.validation_transfer_to_empty
                val model = KeyboardUtils.createValidateModel(isAmountValid, errorMessageId = message)
                owner.fieldError.onNext(model)
            }
        }
    }
}
