/*
 * Supplies the logo screens with two lists through DataCallback: a fixed, ordered set of logo
 * styles built in code, and templates parsed from a JSON array stored in the app's assets. Both
 * methods run on the calling thread and report to the callback before they return. Style loading
 * calls onSuccess unconditionally, while template loading turns any read or parse exception into
 * onFail with that exception's message, so the caller gets either a full list or no list.
 */
package app.dev.watermark.screen.ai_logo

import android.content.Context
import app.dev.watermark.MyApplication
import app.dev.watermark.R
import app.dev.watermark.network.api.DataCallback
import org.json.JSONArray

class LogoAIApi {
  /**
   * Builds sixteen styles in the order they are added, pairing a drawable and a localized label
   * with a fixed English promptEn string that is not translated.
   */
  fun getAllStyle(callBack: DataCallback<List<LogoStyle>?>) {
    // A new mutable list is made on each call, so a caller changing the list it receives does not
    // affect later calls.
    val allStyleList = mutableListOf<LogoStyle>()
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_no_preference,
        nameRes = R.string.txt_logo_style_no_style,
        promptEn = "No"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_text_signature,
        nameRes = R.string.txt_logo_style_signature,
        promptEn = "Signature"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_text_hand_drawn,
        nameRes = R.string.txt_logo_style_text_logo,
        promptEn = "Text Logo"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_text_monogram,
        nameRes = R.string.txt_logo_style_monogram,
        promptEn = "Monogram"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_mascot,
        nameRes = R.string.txt_logo_style_mascot,
        promptEn = "Mascot"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_minimal,
        nameRes = R.string.txt_logo_style_minimal,
        promptEn = "Minimal"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_classic,
        nameRes = R.string.txt_logo_style_classic,
        promptEn = "Classic"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_graphic_nature,
        nameRes = R.string.txt_logo_style_nature,
        promptEn = "Nature-inspired"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_grunge,
        nameRes = R.string.txt_logo_style_grunge,
        promptEn = "Grunge"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_futuristic,
        nameRes = R.string.txt_logo_style_futuristic,
        promptEn = "Futuristic"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_text_elegant,
        nameRes = R.string.txt_logo_style_elegant,
        promptEn = "Elegant"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_abstract,
        nameRes = R.string.txt_logo_style_abstract,
        promptEn = "Abstract"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_hand_drawn,
        nameRes = R.string.txt_logo_style_hand_drawn,
        promptEn = "Hand Drawn"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_symbolic,
        nameRes = R.string.txt_logo_style_symbolic,
        promptEn = "Symbolic"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_vintage,
        nameRes = R.string.txt_logo_style_vintage,
        promptEn = "Vintage"
      )
    )
    allStyleList.add(
      LogoStyle(
        iconRes = R.drawable.option_image_combination_art_deco,
        nameRes = R.string.txt_logo_style_art_deco,
        promptEn = "Art Deco"
      )
    )
    callBack.onSuccess(allStyleList)
  }

  fun getAllTemplate(callBack: DataCallback<List<LogoTemplate>?>) {
    try {
      // Đọc dữ liệu từ assets (cần truyền context)
      val context = MyApplication.context
      // A missing asset makes open throw, which the catch below reports through onFail instead of
      // crashing.
      val jsonString = readTextFromAssets(context, "logo_template/data.txt")

      // The trimmed text must be a JSON array at its top level; an object or an empty file makes
      // JSONArray throw a JSONException.
      val jsonArray = JSONArray(jsonString)
      val logoList = mutableListOf<LogoTemplate>()

      for (i in 0 until jsonArray.length()) {
        // getJSONObject throws if an element is not an object, which aborts the whole load, so no
        // partial list is delivered.
        val item = jsonArray.getJSONObject(i)
        // optString returns a default instead of throwing when a key is missing, so entries with
        // absent fields are still added.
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
      // e.message can be null, which the nullable error parameter accepts.
      callBack.onFail(e.message)
    }
  }

  /**
   * Reads the whole asset as UTF-8 text; use closes the reader even if reading throws, and trim
   * removes surrounding whitespace before the text is parsed.
   */
  fun readTextFromAssets(context: Context, fileName: String): String {
    return context.assets.open(fileName).bufferedReader().use { it.readText() } // Đọc toàn bộ nội dung
      .trim() // Cắt khoảng trắng thừa
  }
}
