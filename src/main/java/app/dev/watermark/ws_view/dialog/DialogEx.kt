/*
 * Shows a dialog previewing a logo template, with its bundled image and prompt text. The close
 * button only dismisses the dialog. The generate button hands the template's prompt to the
 * optional listener and then dismisses.
 */
package app.dev.watermark.ws_view.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.dev.watermark.databinding.DialogPromtArtBinding
import app.dev.watermark.screen.ai_logo.LogoTemplate
import app.dev.watermark.util.AppUtils
import com.bumptech.glide.Glide

object DialogEx {
    fun sendPromptAndDismiss(
        listener: ((String) -> Unit)?,
        inspiuse: LogoTemplate,
        dialog: AlertDialog,
        view: View
    ) {
        // With a null listener the prompt is dropped and the dialog still closes.
        listener?.invoke(inspiuse.prompt)
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    fun Context.showDialogPromptLogo(
        inspiuse: LogoTemplate,
        listener: ((String) -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val binding = DialogPromtArtBinding.inflate(inflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // The dialog is created and made transparent before it is shown, and its views are filled
        // in afterwards.
        AppUtils.transparentDialog(dialog)
        dialog.show()
        // The template id picks the asset file; for example, id 3 loads logo_template/3.jpg.
        Glide.with(this)
            .load("file:///android_asset/logo_template/${inspiuse.id}.jpg")
            .into(binding.imv)
        binding.tvPrompt.text = inspiuse.prompt
        binding.imvClose.setOnClickListener {
            dismissDialog(dialog, it)
        }
        binding.generate.setOnClickListener {
            sendPromptAndDismiss(
                listener,
                inspiuse,
                dialog, it
            )
        }
    }

}
