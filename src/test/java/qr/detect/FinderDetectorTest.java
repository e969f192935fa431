/*
 * Checks FinderDetector.locateCorners on made-up 100 by 100 images: filled squares and a diamond,
 * searched with the one-argument constructor or with three extra int arguments. It also checks
 * where NotFoundException is thrown. Corners print in the form (x,y), so each expected string pins
 * both the values and their order.
 */
package qr.detect;

import static org.junit.Assert.*;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;

import org.junit.Test;

public class FinderDetectorTest {
    /** A 100 x 100 image, dark where |x - cx| + |y - cy| <= diamond, or inside the square lo..hi when diamond is 0. */
    static BitMatrix image(int lo, int hi, int cx, int cy, int diamond) {
        BitMatrix image = new BitMatrix(100, 100);
        for (int y = 0; y < 100; y++)
            for (int x = 0; x < 100; x++)
                if (diamond > 0 ? Math.abs(x - cx) + Math.abs(y - cy) <= diamond : x >= lo && x <= hi && y >= lo && y <= hi) image.set(x, y);
        return image;
    }

    static String corners(FinderDetector detector) throws NotFoundException {
        return Arrays.toString(detector.locateCorners());
    }

    @Test
    public void findsCornersOfSquareAndDiamond() throws NotFoundException {
        // Each corner lies one pixel inside the square's edges at 30 and 69.
        String square = "[(31.0,31.0), (31.0,68.0), (68.0,31.0), (68.0,68.0)]";
        assertEquals(square, corners(new FinderDetector(image(30, 69, 0, 0, 0))));
        assertEquals(square, corners(new FinderDetector(image(30, 69, 0, 0, 0), 6, 40, 60)));
        // The diamond's four points are not symmetric, so the expected string pins the exact
        // output.
        assertEquals("[(34.0,48.0), (31.0,49.0), (69.0,51.0), (69.0,49.0)]", corners(new FinderDetector(image(0, 0, 50, 50, 20))));
    }

    @Test
    public void cornersOfRegionInLeftHalf() throws NotFoundException {
        // These points lie within one pixel of the square's edges at 10 and 29, and some fall just
        // outside them.
        assertEquals("[(9.0,11.0), (11.0,30.0), (28.0,9.0), (30.0,28.0)]", corners(new FinderDetector(image(10, 29, 0, 0, 0), 10, 20, 20)));
    }

    @Test
    public void notFoundOutsideImageAtEdgeOrInBlank() {
        // These two cases throw from the constructor itself, before locateCorners is ever called.
        assertThrows(NotFoundException.class, () -> new FinderDetector(image(30, 69, 0, 0, 0), 10, 3, 50));
        assertThrows(NotFoundException.class, () -> new FinderDetector(image(30, 69, 0, 0, 0), 10, 50, 96));
        // This square reaches the image border at 0, and no corners are found.
        assertThrows(NotFoundException.class, () -> new FinderDetector(image(0, 60, 0, 0, 0)).locateCorners());
        assertThrows(NotFoundException.class, () -> new FinderDetector(new BitMatrix(100, 100)).locateCorners());
    }
}
