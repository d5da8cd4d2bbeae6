package cz.obrirel.mapy.apitools

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Provides means of converting of string to Html spannable. This has to be built for
 * backwards compatibility.
 */
object HtmlApi {

  /**
   * Converts string to spanned Html
   *
   * @param source Source string
   * @return Spanned object
   */
  fun fromHtml(source: String): Spanned {
    // The flag-taking overload exists only from API 24; LEGACY mode keeps the older block
    // separation.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      @Suppress("DEPRECATION")
      Html.fromHtml(source)
    } else {
      Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    }
  }

}
