package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Padding {
    private final int size;
    private final Integer offset;

    public final int getSize() {
        return this.size;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    private Padding(int size, Integer offset) {
        this.size = size;
        this.offset = offset;
    }

    // Default-arguments constructor: bit 0 (value 1) of the mask selects a size of 1, bit 1 (value 2) a null offset.
    Padding(int size, Integer offset, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : size, (mask & 2) != 0 ? (Integer)null : offset);
    }

    public Padding(int size, Integer offset, DefaultConstructorMarker marker) {
        this(size, offset);
    }

    public static final class SizedPadding extends Padding {
        public SizedPadding(int size, int offset) {
            // The int offset is boxed here, so a SizedPadding never has a null offset.
            super(size, offset, (DefaultConstructorMarker)null);
        }

        // Default-arguments constructor: bit 0 (value 1) of the mask selects a size of 1.
        public SizedPadding(int size, int offset, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1 : size, offset);
        }
    }

    public static final class NoPadding extends Padding {
        // Singleton instance, set when the class is initialized.
        public static NoPadding INSTANCE;

        static {
            // The constructor assigns INSTANCE, so this line alone populates it. The private
            // constructor allows no other instance.
            new NoPadding();
        }

        private NoPadding() {
            // Mask 3 sets both bits, so the 0 passed in is replaced: size becomes 1 and offset
            // becomes null.
            super(0, (Integer)null, 3, (DefaultConstructorMarker)null);
            INSTANCE = this;
        }
    }

    public static final class ZeroPadding extends Padding {
        // Singleton instance, set when the class is initialized.
        public static ZeroPadding INSTANCE;

        static {
            new ZeroPadding();
        }

        private ZeroPadding() {
            // As in NoPadding, mask 3 yields size 1 and a null offset rather than the 0 passed in.
            super(0, (Integer)null, 3, (DefaultConstructorMarker)null);
            INSTANCE = this;
        }
    }
}
