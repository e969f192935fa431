package a9;

/**
 * Stand-in for the shrunk JSON decoding exception: the message, where in the input it arose and the input.
 */
public final class s0_2 extends IllegalArgumentException {
    public s0_2(String message) {
        super(message);
    }

    public static s0_2 e(int offset, String message, CharSequence input) {
        // The whole input is appended here; kotlinx.serialization shortens long input to the part
        // around offset.
        return new s0_2((offset < 0 ? message : message + " at offset " + offset) + "\nJSON input: " + input);
    }
}
