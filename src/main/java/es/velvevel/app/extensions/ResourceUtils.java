/*
 * Helpers around Context and Fragment. They resolve colors and resource ids, show toasts and
 * snackbars, and start activities to share text, open a web page or write an email. Each Fragment
 * version looks up the fragment's string, context or view, then calls the Context or view version.
 * Each overload with a mask uses the short duration when bit 2 is set, then delegates.
 */
package es.velvevel.app.extensions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

/**
 * Useful extension methods.
 */
public final class ResourceUtils {

    /**
     * Gets a color resource.
     * @param colorRes color resource id to be got
     * @return color integer value
     */
    public static final int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Looks up the string through the fragment, then calls makeSnackbar, so the fragment must
     * already have a view.
     */
    public static final Snackbar makeSnackbarFromRes(Fragment fragment, int textResId, int duration) {
        String text = fragment.getString(textResId);
        return makeSnackbar(fragment, (CharSequence)text, duration);
    }

    // Uses Snackbar.LENGTH_SHORT when bit 1 (value 2) of mask is set.
    public static Snackbar makeSnackbarFromRes(Fragment fragment, int textResId, int duration, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            duration = Snackbar.LENGTH_SHORT;
        }

        return makeSnackbarFromRes(fragment, textResId, duration);
    }

    public static final void showToast(Context context,
                                       CharSequence text,
                                       int duration) {
        Toast.makeText(context, (CharSequence)text, duration).show();
    }

    // Uses Toast.LENGTH_SHORT when bit 1 (value 2) of mask is set.
    public static void showToast(Context context, CharSequence text, int duration, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }

        showToast(context, text, duration);
    }

    /**
     * Puts an ACTION_SEND plain-text intent inside a chooser titled with title, so the user picks
     * the receiving app. content travels as EXTRA_TEXT.
     */
    public static final void shareText(Context context,
                                       CharSequence title,
                                       CharSequence content) {
        context.startActivity(Intent.createChooser(
                new Intent("android.intent.action.SEND")
                        .putExtra("android.intent.extra.TEXT", content)
                        .setType("text/plain")
                , (CharSequence)title));
    }

    public static final void openWebPage(Context context, String web) {
        // startActivity throws ActivityNotFoundException when no installed app can view the parsed
        // address.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(web)));
    }

    public static final void sendEmail(Context context, String email, String title) {
        // Builds a mailto URI with the address as its scheme-specific part and no fragment. Only
        // the recipient is filled in, and SENDTO is offered through a chooser titled with title.
        Uri uri = Uri.fromParts("mailto", email, (String)null);
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO"
                ,uri), (CharSequence)title));
    }

    public static final void showToast(Fragment fragment,
                                       CharSequence text,
                                       int duration) {
        // A fragment that is not attached returns a null context here.
        showToast(fragment.getContext(), text, duration);
    }

    // Uses Toast.LENGTH_SHORT when bit 1 (value 2) of mask is set.
    public static void showToast(Fragment fragment, CharSequence text, int duration, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }

        showToast(fragment, text, duration);
    }

    public static final int getResourceId(Context context, String name, String defType) {
        // Searches this app's own package by resource name and type. getIdentifier returns 0 when
        // nothing matches.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    public static final Snackbar makeSnackbar(Fragment fragment,
                                              CharSequence text,
                                              int duration) {
        View view = fragment.getView();
        // A fragment has no view before its view is created or after it is destroyed. In that case
        // this throws NullPointerException instead of passing null to Snackbar.make.
        if (view == null) {
            throw new NullPointerException();
        }

        Snackbar snackbar = Snackbar.make(view, (CharSequence)text, duration);
        return snackbar;
    }

    public static final boolean canHandleMimeType(Context context, String mimeType) {
        Intent intent = (new Intent("android.intent.action.VIEW")).setType(mimeType);
        // Asks the package manager which activities accept a VIEW intent of that MIME type,
        // counting only those in the default category. Returns true when at least one does.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
}
