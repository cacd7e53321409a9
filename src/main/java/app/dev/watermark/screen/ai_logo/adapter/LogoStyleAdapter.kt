/*
 * Binds LogoStyle items to rows, one per inflated ItemStyleLogoBinding. Glide loads the icon
 * resource, and the name is set from its string resource. A mask is shown only on the row that
 * matches the base adapter's selected position. Taps are passed to the base adapter's optional
 * onClick callback with the item and its position.
 */
package app.dev.watermark.screen.ai_logo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dev.watermark.databinding.ItemStyleLogoBinding
import app.dev.watermark.screen.ai_logo.LogoStyle
import app.dev.watermark.screen.base.BaseAdapterAI
import com.bumptech.glide.Glide

class LogoStyleAdapter : BaseAdapterAI<LogoStyle, ItemStyleLogoBinding>() {


    override fun provideViewBinding(parent: ViewGroup): ItemStyleLogoBinding =
        ItemStyleLogoBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun binData(
        viewBinding: ItemStyleLogoBinding,
        item: LogoStyle,
        position: Int
    ) {
        super.binData(viewBinding, item, position)
        Glide.with(context)
            .load(item.iconRes)
            .into(viewBinding.imv)
        viewBinding.tvName.setText(item.nameRes)
        // A row whose position differs from selected uses GONE, so a recycled row that was
        // highlighted before loses its mask.
        viewBinding.mask.visibility =
            if (selected == position) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled row reports its current item and
        // position, not those of an earlier one.
        viewBinding.root.setOnClickListener {
            onClick?.invoke(item, position)
        }
    }
}
