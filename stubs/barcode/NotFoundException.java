package barcode;

/**
 * Stand-in for the barcode library's exception: nothing was found in the image.
 */
public final class NotFoundException extends Exception {
    public static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super("Not found");
    }
}
