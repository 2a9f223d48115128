package com.evneren.twentyseven9.server.response

import ed.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is nullable, so any missing value stays null, and nothing here enforces isRequired
 * or sliderMin ≤ sliderMax. Java serialization needs every non-null nested value to be
 * Serializable, including whatever classX and tag hold as Any, or writing fails with
 * NotSerializableException. Both bank lists share AbBankOptions, and both text-with-option lists
 * share TextWithOptionOption.
 */
data class Inputs(
    @field:b_2("class")
    val classX: Any?,

    @field:b_2("dropdown_options")
    val dropdownOptions: ArrayList<DropdownOption>?,

    @field:b_2("is_readonly")
    val isReadonly: Boolean?,

    @field:b_2("is_required")
    val isRequired: Boolean?,

    @field:b_2("label")
    val label: String?,

    @field:b_2("name")
    val name: String?,

    @field:b_2("placeholder")
    val placeholder: String?,

    @field:b_2("tag")
    val tag: Any?,

    @field:b_2("text_with_option_options")
    val textWithOptionOptions: ArrayList<TextWithOptionOption>?,

    @field:b_2("type")
    val type: String?,

    @field:b_2("value")
    val value: String?,

    @field:b_2("crypto_dropdown_options")
    val cryptoDropdownOptions: ArrayList<CryptoDropdownOption>?,

    @field:b_2("checkbox_options")
    val checkboxOptions: ArrayList<CheckboxOption>?,

    @field:b_2("notice_options")
    val noticeOptions: ArrayList<NoticeOption>?,

    @field:b_2("ab_bank_list_options")
    val abBankListOptions: ArrayList<AbBankOptions>?,

    @field:b_2("ab_bank_list_with_copy_button_options")
    val abBankListWithCopyButtonOptions: ArrayList<AbBankOptions>?,

    @field:b_2("text_with_option_slider_options")
    val textWithOptionSliderOptions: ArrayList<TextWithOptionOption>?,

    @field:b_2("enable_random_amount")
    val enableRandomAmount: Int?,

    @field:b_2("slider_step")
    val sliderStep: Double?,

    @field:b_2("slider_min")
    val sliderMin: Double?,

    @field:b_2("slider_max")
    val sliderMax: Double?,

    @field:b_2("bank_info")
    val bankInfo: BankInfo?,

    @field:b_2("bank_dropdown_options")
    val bankDropdownOptions: ArrayList<DropdownOption>?,

) : Serializable
