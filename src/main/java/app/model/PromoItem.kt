package app.model

import java.io.Serializable

data class PromoItem(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val content: String? = null,
    val walletList: ArrayList<String>? = null
) : Serializable {
    /** The promotion's text, as LambdaDispatcher reads it. */
    val description get() = content
}
