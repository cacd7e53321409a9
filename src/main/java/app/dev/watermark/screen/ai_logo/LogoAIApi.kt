package app.dev.watermark.screen.ai_logo

import android.content.Context
import app.dev.watermark.MyApplication
import app.dev.watermark.R
import app.dev.watermark.network.api.DataCallback
import org.json.JSONArray

class LogoAIApi {
  fun getAllStyle(callBack: DataCallback<List<LogoStyle>>) {
    val allStyleList = mutableListOf<LogoStyle>()
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_no_preference,
        titleId = R.string.txt_logo_style_no_style,
        value = "No"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_text_signature,
        titleId = R.string.txt_logo_style_signature,
        value = "Signature"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_text_hand_drawn,
        titleId = R.string.txt_logo_style_text_logo,
        value = "Text Logo"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_text_monogram,
        titleId = R.string.txt_logo_style_monogram,
        value = "Monogram"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_mascot,
        titleId = R.string.txt_logo_style_mascot,
        value = "Mascot"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_minimal,
        titleId = R.string.txt_logo_style_minimal,
        value = "Minimal"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_classic,
        titleId = R.string.txt_logo_style_classic,
        value = "Classic"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_graphic_nature,
        titleId = R.string.txt_logo_style_nature,
        value = "Nature-inspired"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_grunge,
        titleId = R.string.txt_logo_style_grunge,
        value = "Grunge"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_futuristic,
        titleId = R.string.txt_logo_style_futuristic,
        value = "Futuristic"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_text_elegant,
        titleId = R.string.txt_logo_style_elegant,
        value = "Elegant"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_abstract,
        titleId = R.string.txt_logo_style_abstract,
        value = "Abstract"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_hand_drawn,
        titleId = R.string.txt_logo_style_hand_drawn,
        value = "Hand Drawn"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_symbolic,
        titleId = R.string.txt_logo_style_symbolic,
        value = "Symbolic"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_vintage,
        titleId = R.string.txt_logo_style_vintage,
        value = "Vintage"
      )
    )
    allStyleList.add(
      LogoStyle(
        resId = R.drawable.option_image_combination_art_deco,
        titleId = R.string.txt_logo_style_art_deco,
        value = "Art Deco"
      )
    )
    // The callback runs on the caller's thread before this returns, always with these 16 styles in
    // this order.
    callBack.onSuccess(allStyleList)
  }

  fun getAllTemplate(callBack: DataCallback<List<LogoTemplate>>) {
    try {
      // Đọc dữ liệu từ assets (cần truyền context)
      val context = MyApplication.context
      // A missing or unreadable asset throws here and is reported through onFail below.
      val jsonString = readTextFromAssets(context, "logo_template/data.txt")

      // The file must hold a top-level JSON array; anything else throws and yields onFail, not an
      // empty list.
      val jsonArray = JSONArray(jsonString)
      val logoList = mutableListOf<LogoTemplate>()

      for (i in 0 until jsonArray.length()) {
        // One element that is not an object aborts the whole load, so no partial list is ever
        // delivered.
        val item = jsonArray.getJSONObject(i)
        // optString returns an empty string for an absent key, so entries missing fields still
        // become templates.
        val templateId = item.optString("id")
        val prompt = item.optString("prompt")
        val brandName = item.optString("brand")
        logoList.add(
          LogoTemplate(
            id = templateId,
            prompt = prompt,
            brandName = brandName,
          )
        )
      }
      callBack.onSuccess(logoList)
    } catch (e: Exception) {
      // The exception message can be null, so onFail may receive null.
      callBack.onFail(e.message)
    }
  }

  fun readTextFromAssets(context: Context, fileName: String): String {
    // use closes the stream even if reading throws; the whole file is read into memory.
    return context.assets.open(fileName).bufferedReader().use { it.readText() } // Đọc toàn bộ nội dung
      .trim() // Cắt khoảng trắng thừa
  }
}
