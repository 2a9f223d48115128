package app.deposit.model

import com.evneren.twentyseven9.server.response.CryptoDropdownOption
import com.evneren.twentyseven9.server.response.DropdownOption
import java.io.Serializable

/** One form input's current value, stored in the deposit form's input map under its name. */
class DepositInputData(
    var type: String? = null,
    var name: String? = null,
    var value: String? = null,
    var isRequired: Boolean? = null,
    var dropdownOption: DropdownOption? = null,
    var cryptoDropdownOption: CryptoDropdownOption? = null,
) : Serializable {
    var id: String? = null
    var attachment: DepositAttachment? = null

    var required: Boolean?
        @JvmName("getRequiredValue") get() = isRequired
        @JvmName("setRequiredValue") set(value) { isRequired = value }

    /** The map key of an input is its name. */
    var key: String?
        get() = name
        set(value) { name = value }

    val cryptoOption: CryptoDropdownOption?
        get() = cryptoDropdownOption
}

typealias InputValue = DepositInputData
