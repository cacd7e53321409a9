/*
 * Holds one logo style: an icon and name resource, plus an English prompt.
 */
package app.dev.watermark.screen.ai_logo

data class LogoStyle(
    val iconRes: Int,
    val nameRes: Int,
    val promptEn: String
)
