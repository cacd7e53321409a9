/*
 * Binds LogoTemplate items to rows that show a preview image read from the app's assets. The image
 * is found by the template id. Taps are passed to the base adapter's optional onClick callback. No
 * selection state is drawn here.
 */
package app.dev.watermark.screen.ai_logo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dev.watermark.databinding.ItemLogoTemplateBinding
import app.dev.watermark.screen.ai_logo.LogoTemplate
import app.dev.watermark.screen.base.BaseAdapterAI
import com.bumptech.glide.Glide

class LogoTemplateAdapter : BaseAdapterAI<LogoTemplate, ItemLogoTemplateBinding>() {
    override fun provideViewBinding(parent: ViewGroup): ItemLogoTemplateBinding =
        ItemLogoTemplateBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun binData(
        viewBinding: ItemLogoTemplateBinding,
        item: LogoTemplate,
        position: Int
    ) {
        super.binData(viewBinding, item, position)
        Glide.with(context)
            .load("file:///android_asset/logo_template/" + item.id + ".jpg")
            .into(viewBinding.imv)
        viewBinding.root.setOnClickListener {
            onClick?.invoke(item, position)
        }
    }

}
