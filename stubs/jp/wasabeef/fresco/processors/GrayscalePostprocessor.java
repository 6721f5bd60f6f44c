// Stand-in for the fresco-processors library's GrayscalePostprocessor (not served here): turns
// each pixel of the bitmap into its grey by luminance, keeping alpha.
package jp.wasabeef.fresco.processors;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class GrayscalePostprocessor extends BasePostprocessor {

    @Override
    public void process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = (pixel >> 16) & 0xff;
            int green = (pixel >> 8) & 0xff;
            int blue = pixel & 0xff;
            int grey = (red * 299 + green * 587 + blue * 114) / 1000;
            pixels[i] = (pixel & 0xff000000) | (grey << 16) | (grey << 8) | grey;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    @Override
    public String getName() {
        return "GrayscalePostprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("grayscale");
    }
}
