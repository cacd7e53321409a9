/*
 * Holds one entry in the language list: display name, language code, image resource and a
 * selection flag that can be changed.
 */
package com.valdeza.qrgenerator.feature.language

data class Language(
    val country: String,
    val code: String,
    val res: Int,
    var isSelected: Boolean
) {
    constructor(res: Int, country: String, code: String, isSelected: Boolean) : this(country, code, res, isSelected)

    val languageCode: String get() = code
}
