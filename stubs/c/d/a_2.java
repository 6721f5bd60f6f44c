// Stand-in for the obfuscated name of Kotlin's ByteStreamsKt; hands on to kotlin-stdlib.
package c.d;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    /** copyTo with its default buffer size */
    public static long a(InputStream in, OutputStream out, int bufferSize, int mask, Object marker) {
        return ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? 8 * 1024 : bufferSize);
    }
}
