/*
 * HtmlTextParser turns HTML into a Spanned whose text drops the tags and keeps each link as a
 * URLSpan over the link text.
 */
package es.velvevel.app.data3;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlTextParserTest {

    @Test
    public void htmlBecomesTextWithItsLinks() {
        Spanned text = (Spanned) new HtmlTextParser().parse("Más en <a href=\"https://www.upm.es\">la web</a>");

        assertEquals("Más en la web", text.toString());
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        assertEquals("https://www.upm.es", link.getURL());
        // "Más en " is seven characters, so the link span starts at index 7.
        assertEquals(7, text.getSpanStart(link));
    }
}
