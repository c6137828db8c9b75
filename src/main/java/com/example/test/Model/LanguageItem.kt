/*
 * Holds one language entry that Gson maps from JSON, with every text field defaulting to an empty
 * string.
 */
package com.example.test.Model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * isSelected has no SerializedName, so Gson uses its field name for it; it starts false.
 */
data class LanguageItem(
    @JsonName("flag")
    var flag: String = "",
    @JsonName("langCode")
    var langCode: String = "",
    @JsonName("countryLang")
    var countryLang: String = "",
    @JsonName("countryName")
    var countryName: String = "",
    @JsonName("image")
    var image: String = "",
    @JsonName("displayLang")
    var displayLang: String = "",

    var isSelected: Boolean = false
)
