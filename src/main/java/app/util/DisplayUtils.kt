/*
 * Fills a new DisplayMetrics from the window service's default display, returning null when that
 * service lookup yields null.
 */
package app.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

fun getDisplayMetrics(context: Context): DisplayMetrics? {
  val windowManager =
    getSystemServiceByName(context, Context.WINDOW_SERVICE) as WindowManager?
  return windowManager?.let {
    val displayMetrics = DisplayMetrics()
    it.defaultDisplay.getMetrics(displayMetrics)
    displayMetrics
  }
}
