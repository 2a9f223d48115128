/*
 * Renders a crypto deposit input as a dropdown row plus a detail panel. Tapping the row validates
 * first. If no error label is to be shown, it builds one spinner entry per crypto option and hands
 * them to the deposit event listener; otherwise it shows the error. Once an option is picked,
 * setupSelectedCryptoDetail fills the panel with a QR code, a copyable address and memo, the
 * minimum deposit, the exchange rate and a rebuilt list of reminder notes, hiding sections whose
 * data is missing.
 */
package app.bank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.CryptoDropdownOption
import com.evneren.twentyseven9.server.response.Inputs
import app.binding.ItemReminderBinding
import app.binding.MultiFieldRowBinding
import app.deposit.form.DepositEventListener
import app.deposit.form.DepositOptionsListener
import app.deposit.model.DepositOption
import app.ui.SpinnerModelListData
import app.ui.SpinnerModel
import app.util.CopyPasteHandler
import app.util.ValidateLabel
import app.util.onClick
import app.util.orDefault
import app.util.visibilityOf
import qrcode.QrCodeGenerator

class CryptoDropdownWidget(
    context: Context,
    inputs: Inputs,
    dropdownListener: DepositEventListener,
    copyPasteListener: DepositOptionsListener,
) : BaseWidget(context, inputs) {

    private val binding: MultiFieldRowBinding

    /**
     * Receives the address and memo copy requests; it is assigned from the DepositOptionsListener
     * constructor argument.
     */
    private val copyPasteListener: CopyPasteHandler

    init {
        this.copyPasteListener = copyPasteListener

        // Inflate the widget layout
        val view = LayoutInflater.from(context).inflate(R.layout.crypto_dropdown_widget, this, false)
        addView(view)

        binding = MultiFieldRowBinding.bind(view)

        setupView(binding.root)

        binding.customTextTextView.hint =
            inputs.placeholder.orDefault(context.getString(R.string.common_please_select_placeholder))

        binding.customTextTextView.onClick {
            val validateLabel = validate()

            // A visible validation label means an error, so the spinner opens only when validate()
            // reports none.
            if (!validateLabel.labelVisibility) {
                val dropdownOptionsList = arrayListOf<SpinnerModelListData>()
                // A null option list yields an empty spinner, while null entries still become rows
                // with a null label.
                inputs.cryptoDropdownOptions?.forEach {
                    val label = it?.label
                    val spinnerListItem = SpinnerModelListData(
                        labelText = label,
                        cryptoDropdownOption = it,
                    )

                    dropdownOptionsList.add(spinnerListItem)
                }

                val spinnerModel = SpinnerModel(
                    titleLabel = inputs.label,
                    spinnerList = dropdownOptionsList,
                    transferDropDownType = inputs.name
                )

                dropdownListener.showSpinner(
                    depositOption = DepositOption(inputs.type, inputs.name, inputs.isRequired),
                    spinnerModel = spinnerModel
                )

            } else {
                setValidateError(validateLabel)
            }
        }
    }

    /**
     * An error state sets the message and takes both the text color and the card stroke from
     * labelColor; clearing hides the message and makes the stroke transparent.
     */
    override fun setValidateError(validateLabel: ValidateLabel) {
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.visibility = VISIBLE
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    (validateLabel.labelColor
                        ?: 0)
                )
            )
            editTextCardView?.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    (validateLabel.labelColor
                        ?: 0)
                )
            )
        } else {
            errorMaterialTextView?.visibility = GONE
            editTextCardView?.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_transparent
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupSelectedCryptoDetail(cryptoDropdownOption: CryptoDropdownOption) {
        val name = cryptoDropdownOption.label
        val cryptoTransferNetwork = cryptoDropdownOption.type
        val cryptoTransferAddress = cryptoDropdownOption.address
        val cryptoMinDeposit = cryptoDropdownOption.minDeposit
        val cryptoCurrentExchangeRate = cryptoDropdownOption.rate
        val cryptoMemo = cryptoDropdownOption.cryptoMemo
        val reminderList = cryptoDropdownOption.reminder


        binding.customTextTextView.text = name

        cryptoTransferAddress?.let {
            // The QR side is 128 dp converted for the current screen; at density 2.0 that is 256
            // px.
            val widthInDp = 128
            val widthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                widthInDp.toFloat(), context.resources.displayMetrics
            ).toInt()
            // A null address skips QR generation. An empty one still reaches the generator, and
            // any exception is only printed, leaving the image view as it was.
            val qrCodeGenerator =  QrCodeGenerator(it, widthInPx)
            try {
                qrCodeGenerator.foregroundColor = Color.BLACK
                qrCodeGenerator.backgroundColor = Color.WHITE
                // The margin is 2 dp, converted to pixels through deviceManager.
                val qrCodeBitmap = qrCodeGenerator.generate(margin = deviceManager.dpToPx(2f)) // in pixel

                binding.qrCodeImageView.setImageBitmap(qrCodeBitmap)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Type and minimum are joined with a space, so type X and minimum 10 give "X 10"; a null
        // field prints as "null".
        binding.cryptoMinDepositTextView.text = "$cryptoTransferNetwork $cryptoMinDeposit"
        // Pairs the transfer type with the session currency code from sessionManager; a missing
        // currency prints as "null".
        binding.currentExchangeCurrencyTextView.text = "$cryptoTransferNetwork : ${sessionManager.currency()?.currency}"
        // The rate reads as one unit to the given rate, so 0.5 gives "1: 0.5".
        binding.currentExchangeRateTextView.text = "1: $cryptoCurrentExchangeRate"
        // The QR panel and the address row both hide when the address is null or empty.
        binding.qrDetailLayout.visibility = visibilityOf(!cryptoTransferAddress.isNullOrEmpty())
        binding.addressTextView.text = cryptoTransferAddress
        binding.addressLayout.visibility = visibilityOf(!cryptoTransferAddress.isNullOrEmpty())
        // Copies the address captured in this call, even when it is null.
        binding.addressCopyIconImage.onClick {
            copyPasteListener.copyText(cryptoTransferAddress)
        }

        binding.memoTextView.text = cryptoMemo
        binding.memoLayout.visibility = visibilityOf(!cryptoMemo.isNullOrEmpty())
        binding.memoCopyIconImage.onClick {
            copyPasteListener.copyText(cryptoMemo)
        }

        // Clearing first stops reminders from an earlier selection from piling up.
        binding.reminderNoteLayout.removeAllViews()
        
        reminderList?.forEach { 
            // Each reminder string becomes its own inflated row with 12 sp text.
            val view = LayoutInflater.from(context).inflate(R.layout.item_reminder, null, false)
            val itemReminderBinding = ItemReminderBinding.bind(view)
            itemReminderBinding.textView.text = it
            itemReminderBinding.textView.textSize = 12f //in sp
            binding.reminderNoteLayout.addView(itemReminderBinding.root)
        }
        // The reminder card hides for a null or empty list.
        binding.reminderCardView.visibility = visibilityOf(!reminderList.isNullOrEmpty())
    }

}
