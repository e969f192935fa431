package maths;

/**
 * Stand-in for the barcode library's number helpers.
 */
public final class NumberUtils {
    /**
     * The nearest int to value, halves rounded up.
     */
    public static int round(float value) {
        return Math.round(value);
    }
}
