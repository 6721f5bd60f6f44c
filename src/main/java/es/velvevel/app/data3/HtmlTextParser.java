/*
 * Converts HTML strings into styled CharSequence text with Android's Html class, picking the
 * fromHtml overload by API level. An optional ImageGetter is stored at construction and passed to
 * either call. The no-argument constructor leaves it null.
 */
package es.velvevel.app.data3;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.data.HtmlParser;

public final class HtmlTextParser implements HtmlParser {
   /**
    * May be null; it is passed unchanged to both fromHtml calls. The final null argument in those
    * calls supplies no TagHandler for unknown tags.
    */
   private final Html.ImageGetter imageGetter;

   public HtmlTextParser() {
      this(null, 1, (DefaultConstructorMarker)null);
   }

   public HtmlTextParser(Html.ImageGetter imageGetter) {
      this.imageGetter = imageGetter;
   }

   // Default-argument constructor: bit 0 of the mask replaces the getter with null.
   public HtmlTextParser(Html.ImageGetter getter, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : getter);
   }

   @Override
   public CharSequence parse(String html) {
      Intrinsics.checkNotNullParameter(html, "html");
      CharSequence result;
      // Html.fromHtml with a flags argument exists only from API 24.
      // FROM_HTML_MODE_LEGACY matches how the older overload below parses.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this.imageGetter, null);
         Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(html, Html\u2026EGACY, imageGetter, null)");
         result = spanned;
      } else {
         result = Html.fromHtml(html, this.imageGetter, null);
         Intrinsics.checkNotNullExpressionValue(result, "Html.fromHtml(html, imageGetter, null)");
      }

      return result;
   }
}
