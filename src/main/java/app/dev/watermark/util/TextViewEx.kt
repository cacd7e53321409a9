/*
 * Fills a TextView's text with a left-to-right linear gradient, from either a color array or an
 * array resource of colors. The extension functions defer through post, so the view has usually
 * been laid out and its width is known when the gradient is built. The helpers then set the shader
 * on the text paint and invalidate to force a redraw.
 */
package app.dev.watermark.util

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object TextViewEx {
    fun TextView.gradientText(colors: IntArray) {
        post {
            applyGradient(this, colors)
        }
    }

    fun TextView.gradientTextRes(
        colorResArrayId: Int
    ) {
        post {
            applyResGradient(this, colorResArrayId)
        }
    }

    @JvmStatic
    fun applyGradient(textView: TextView, colors: IntArray) {
        // The gradient runs from x 0 to the current width; colors are spread evenly, and the edge
        // colors are clamped beyond it.
        val shader = LinearGradient(
            0f, 0f, textView.width.toFloat(), 0f,
            colors, null, Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
        textView.invalidate()
    }

    private fun applyResGradient(textView: TextView, colorResArrayId: Int) {
        val typedArray = textView.context.resources.obtainTypedArray(colorResArrayId)
        val colorsArray = IntArray(typedArray.length())
        for (i in colorsArray.indices) {
            // Entries without a value fall back to black.
            colorsArray[i] = typedArray.getColor(i, Color.BLACK)
        }
        // The typed array is released once the colors are copied out.
        typedArray.recycle()
        val shader = LinearGradient(
            0f, 0f, textView.width.toFloat(), 0f,
            colorsArray, null, Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
        textView.invalidate()
    }
}
