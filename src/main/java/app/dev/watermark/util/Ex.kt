/*
 * Visibility shorthands for View; as members of object Ex they need Ex in scope or imported.
 */
package app.dev.watermark.util

import android.view.View

object Ex {
    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }
}
