package es.velvevel.app.extensions;

import android.content.res.AssetManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Converts the file in the specified asset file path to a JsonElement.
 */
public final class AssetJsonKt {

   public static final JsonElement readJson(AssetManager manager, String fileName, Charset charset) {
      try (InputStream stream = manager.open(fileName);
           InputStreamReader reader = new InputStreamReader(stream, charset)) {
         JsonElement jsonElement = new JsonParser().parse(reader);
         return jsonElement;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Falls back to UTF-8 when bit 1 (value 2) of mask is set.
   public static JsonElement readJson(AssetManager manager, String fileName, Charset charset, int mask, Object ignored) {
      if ((mask & 2) != 0) {
         charset = Charsets.UTF_8;
      }

      // Checked exceptions from open(), such as IOException for a missing asset, reach callers
      // undeclared and unwrapped, because rethrow does not wrap them.
      return readJson(manager, fileName, charset);
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so it never fails. At the call site T is inferred as
      // RuntimeException, so callers need no throws clause.
      throw (T) thrown;
   }
}
