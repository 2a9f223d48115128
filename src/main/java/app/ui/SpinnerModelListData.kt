/*
 * One serializable spinner option, carrying a label, an image and, optionally, a plain or crypto
 * dropdown option.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.evneren.twentyseven9.server.response.CryptoDropdownOption
import com.evneren.twentyseven9.server.response.DropdownOption
import java.io.Serializable

/**
 * Java serialization skips the Transient drawable, so a deserialized copy has drawable null. All
 * other non-null field values must be Serializable.
 */
data class SpinnerModelListData(val labelText: String? = null, val imageUrl: String? = null, @Transient val drawable: Drawable? = null, val dropdownOption: DropdownOption? = null, val cryptoDropdownOption: CryptoDropdownOption? = null, val labelId: Int? = null) : Serializable
