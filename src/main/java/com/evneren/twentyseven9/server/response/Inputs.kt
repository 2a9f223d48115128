/*
 * Holds one form input described by a server response, read from JSON by Gson through the
 * SerializedName keys. Every property is nullable, so a key missing from the JSON leaves its
 * property null. Several kinds of option lists, slider bounds and bank info sit side by side, and
 * which ones a given input fills is up to the response. Implementing Serializable lets an instance
 * go through Java object serialization, which requires every value held in its fields to be
 * serializable when it is written.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The JSON key "class" is a Kotlin keyword, so it maps to classX. Two keys (ab_bank_list_options
 * and ab_bank_list_with_copy_button_options) share the AbBankOptions element type.
 * enableRandomAmount is an Int, not a Boolean, so it keeps whatever number the JSON sends.
 */
data class Inputs(
    @SerializedName("class")
    val classX: Any?,

    @SerializedName("dropdown_options")
    val dropdownOptions: ArrayList<DropdownOption>?,

    @SerializedName("is_readonly")
    val isReadonly: Boolean?,

    @SerializedName("is_required")
    val isRequired: Boolean?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("placeholder")
    val placeholder: String?,

    @SerializedName("tag")
    val tag: Any?,

    @SerializedName("text_with_option_options")
    val textWithOptionOptions: ArrayList<TextWithOptionOption>?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("crypto_dropdown_options")
    val cryptoDropdownOptions: ArrayList<CryptoDropdownOption>?,

    @SerializedName("checkbox_options")
    val checkboxOptions: ArrayList<CheckboxOption>?,

    @SerializedName("notice_options")
    val noticeOptions: ArrayList<NoticeOption>?,

    @SerializedName("ab_bank_list_options")
    val abBankListOptions: ArrayList<AbBankOptions>?,

    @SerializedName("ab_bank_list_with_copy_button_options")
    val abBankListWithCopyButtonOptions: ArrayList<AbBankOptions>?,

    @SerializedName("text_with_option_slider_options")
    val textWithOptionSliderOptions: ArrayList<TextWithOptionOption>?,

    @SerializedName("enable_random_amount")
    val enableRandomAmount: Int?,

    @SerializedName("slider_step")
    val sliderStep: Double?,

    @SerializedName("slider_min")
    val sliderMin: Double?,

    @SerializedName("slider_max")
    val sliderMax: Double?,

    @SerializedName("bank_info")
    val bankInfo: BankInfo?,

    @SerializedName("bank_dropdown_options")
    val bankDropdownOptions: ArrayList<DropdownOption>?,

) : Serializable
