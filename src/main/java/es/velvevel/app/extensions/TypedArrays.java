/*
 * Thin wrappers over TypedArray and Context.obtainStyledAttributes for reading styled view
 * attributes. The color, string and drawable getters return null for a missing attribute instead
 * of a default value.
 */
package es.velvevel.app.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Useful extension methods for TypedArray
 */
public final class TypedArrays {

    public static final int getInt(TypedArray typedArray,
                                   int index,
                                   int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public static final TypedArray obtainStyledAttributes(AttributeSet attrs, Context context, int[] styleable) {
        // The returned TypedArray belongs to the caller, which is expected to recycle it after
        // reading.
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        return array;
    }

    public static final Integer getColorOrNull(TypedArray typedArray, int index) {
        // An undefined attribute yields the default -1, which is returned as null; any other color
        // is boxed.
        int color = typedArray.getColor(index, -1);
        return color == -1 ? null : Integer.valueOf(color);
    }

    public static final String getStringOrNull(TypedArray typedArray, int index) {
        String string = typedArray.getString(index);
        return string == null ? (String)string : string;
    }

    public static final Drawable getDrawableOrNull(TypedArray typedArray, int index) {
        Drawable drawable = typedArray.getDrawable(index);
        return drawable == null ? (Drawable)null : drawable;
    }
}
