package matrix;

import java.util.BitSet;

/**
 * Stand-in for the barcode library's bit matrix: an image whose set pixels are dark.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    private final BitSet bits;

    /**
     * A blank image.
     */
    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new BitSet(width * height);
    }

    public boolean get(int x, int y) {
        return bits.get(y * width + x);
    }

    public void set(int x, int y) {
        bits.set(y * width + x);
    }
}
