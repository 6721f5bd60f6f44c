/*
 * Sends taps on URLSpan links in a TextView to a callback. When the finger lifts, it maps the
 * touch point to a character offset and looks for a link there.
 */
package es.velvevel.app.widget.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the links of a TextView be tapped, and hands the tapped link's URL to a function instead
 * of opening it.
 */
public class LinkClickMethod extends LinkMovementMethod {
    private final Function1<? super String, Unit> onLinkClick;

    public LinkClickMethod(Function1<? super String, Unit> onLinkClick) {
        this.onLinkClick = onLinkClick;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Converts the touch point to text coordinates: a tap at x 120 with left padding 16
            // and no scroll lands at x 104 in the layout.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // If several links cover the offset, only the first is reported.
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0) {
                onLinkClick.invoke(links[0].getURL());
                return true;
            }
        }
        // Touches that do not end on a link get the default handling.
        return super.onTouchEvent(widget, buffer, event);
    }
}
