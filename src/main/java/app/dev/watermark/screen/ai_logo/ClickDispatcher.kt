/*
 * Sends a click to one of four handlers, chosen by kind. Each branch casts target and extra to the
 * types it expects, so a mismatched pair throws ClassCastException on click rather than when the
 * listener is built.
 */
package app.dev.watermark.screen.ai_logo

import android.graphics.Bitmap
import android.view.View
import app.dev.watermark.databinding.ActivityAiLogoBinding
import app.dev.watermark.screen.share.mockup.MockupAdapter
import app.dev.watermark.screen.share.mockup.MockupAdapterSmall
import com.valdeza.qrgenerator.feature.language.Language
import language.LanguageSelector

class ClickDispatcher(val kind: Int, val target: Any, val extra: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as AILogoActivity).handleClick(extra as ActivityAiLogoBinding, v)
            1 -> MockupAdapter.dispatchItemClick(target as MockupAdapter, extra as Bitmap, v)
            2 -> MockupAdapterSmall.dispatchItemClick(target as MockupAdapterSmall, extra as Bitmap, v)
            else -> {
                // Any kind other than 0 to 2 takes this branch, which treats target as the tapped
                // Language and extra as its LanguageSelector.
                val item = target as Language
                val adapter = extra as LanguageSelector
                // Select the tapped language and clear the previously selected one.
                if (!item.isSelected) {
                    adapter.dataSet.firstOrNull { it.isSelected }?.isSelected = false
                    item.isSelected = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
