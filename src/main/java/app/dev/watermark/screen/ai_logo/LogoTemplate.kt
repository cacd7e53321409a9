/*
 * Holds one logo template; its id also names its image asset in LogoTemplateAdapter.
 */
package app.dev.watermark.screen.ai_logo

data class LogoTemplate(
    val id: String,
    val prompt: String,
    val brandName: String
)
