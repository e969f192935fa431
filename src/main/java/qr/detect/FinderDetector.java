/*
 * Finds the four corners of a dark region around a starting point in a binary image. The
 * constructor fixes a starting square and checks that it lies inside the image. locateCorners then
 * copies those bounds and pushes each side outward while it crosses dark pixels. Once the borders
 * are clean, it searches diagonally in from each corner for the first dark pixel. hasDarkAlongLine
 * tests a border row or column and findDarkPointOnLine samples the corner diagonals; leaving the
 * image or finding no corner throws NotFoundException.
 */
package qr.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.BitMatrix;

// Grows a rectangle from a starting point until its borders hold no dark pixels, then finds its four corners

public final class FinderDetector {

    public final BitMatrix image;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int width;
    public final int height;

    public FinderDetector(BitMatrix image) throws NotFoundException {
        // Default start is a 10-pixel square at the image centre; for a 100 by 80 image that gives
        // left 45, right 55, top 35, bottom 45.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }


    // Throws when the starting square does not fit inside the image
    public FinderDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();

        // Integer division drops the odd pixel, so initSize 11 gives the same square as 10.
        int halfsize = initSize / 2;

        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;


        // bottom must stay below height and right below width, so all four borders are valid pixel
        // indices.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width)
            throw NotFoundException.getNotFoundInstance();
    }

    // horizontal: scan x from lo to hi on row constant; otherwise scan y from lo to hi on column constant
    public final boolean hasDarkAlongLine(int lo, int hi, int constant, boolean horizontal) {

        // Bounds are inclusive and the scan stops at the first dark pixel; BitMatrix.get takes x
        // before y in both branches.
        if (horizontal) {
            for (int x = lo; x <= hi; x++) {
                if (this.image.get(x, constant))
                    return true;
            }
        } else {

            for (int y = lo; y <= hi; y++) {
                if (this.image.get(constant, y))
                    return true;
            }
        }
        return false;

    }

    public final ResultPoint[] locateCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // previousFound drives the outer loop, while the four is-flags persist across passes and
        // record whether each side has ever met dark pixels.
        boolean previousFound = true;
        boolean sizeExceeded = false;
        boolean isRight = false, isDown = false, isLeft = false, isUp = false;

        // Push each border outward while it still touches dark pixels, until a whole pass finds none
        while (previousFound) {
            previousFound = false;

            boolean found = true;
            // Until this side has met a dark column it keeps stepping right past empty ones, so it
            // travels until it reaches dark content; afterwards it stops at the first clean
            // column. A side that never meets dark runs to the image edge and the search fails.
            while ((found || !isRight) && right < this.width) {
                found = this.hasDarkAlongLine(top, bottom, right, false);
                if (found) {
                    right++;
                    isRight = true;
                    previousFound = true;
                } else if (!isRight) {
                    right++;
                }
            }

            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            found = true;
            while ((found || !isDown) && bottom < this.height) {
                found = this.hasDarkAlongLine(left, right, bottom, true);
                if (found) {
                    bottom++;
                    isDown = true;
                    previousFound = true;
                } else if (!isDown) {
                    bottom++;
                }
            }

            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            found = true;
            while ((found || !isLeft) && left >= 0) {
                found = this.hasDarkAlongLine(top, bottom, left, false);
                if (found) {
                    left--;
                    isLeft = true;
                    previousFound = true;
                } else if (!isLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            found = true;
            while ((found || !isUp) && top >= 0) {
                found = this.hasDarkAlongLine(left, right, top, true);
                if (found) {
                    top--;
                    previousFound = true;
                    isUp = true;
                } else if (!isUp) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }

        // the rectangle reached the image edge
        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }

        // maxSize, the rectangle width, caps how far each diagonal may move in from its corner.
        int maxSize = right - left;
        ResultPoint bottomLeft = null;
        // try to locate corner
        for(int size = 1; bottomLeft == null && size < maxSize; size++) {
            // The diagonal from (left, bottom - size) to (left + size, bottom) cuts the corner at
            // distance size; with size 1 its length rounds to 1 step, so only (left, bottom - 1)
            // is tested.
            bottomLeft = this.findDarkPointOnLine(left, bottom - size, left + size, bottom);
        }

        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topLeft = null;
        for(int size = 1; topLeft == null && size < maxSize; size++) {
            topLeft = this.findDarkPointOnLine(left, top + size, left + size, top);
        }

        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;
        for(int size = 1; topRight == null && size < maxSize; size++) {
            topRight = this.findDarkPointOnLine(right, top + size, right - size, top);
        }

        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bottomRight = null;
        for(int size = 1; bottomRight == null && size < maxSize; size++) {
            bottomRight = this.findDarkPointOnLine(right, bottom - size, right - size, bottom);
        }

        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            // Each corner is moved by one pixel before returning, and the direction of each shift
            // depends on whether bottomRight lies left of the image's horizontal midpoint. The
            // array order is topLeft, bottomLeft, topRight, bottomRight.
            if (bottomRight.getX() < this.width / 2.0F) {
                return new ResultPoint[]{new ResultPoint(topLeft.getX() - 1.0F, topLeft.getY() + 1.0F),
                    new ResultPoint(bottomLeft.getX() + 1.0F, bottomLeft.getY() + 1.0F),
                    new ResultPoint(topRight.getX() - 1.0F, topRight.getY() - 1.0F),
                    new ResultPoint(bottomRight.getX() + 1.0F, bottomRight.getY() - 1.0F)};
            } else {
                return new ResultPoint[]{new ResultPoint(topLeft.getX() + 1.0F, topLeft.getY() + 1.0F),
                    new ResultPoint(bottomLeft.getX() + 1.0F, bottomLeft.getY() - 1.0F),
                    new ResultPoint(topRight.getX() - 1.0F, topRight.getY() + 1.0F),
                    new ResultPoint(bottomRight.getX() - 1.0F, bottomRight.getY() - 1.0F)};
            }
        }
    }


    public final ResultPoint findDarkPointOnLine(float aSrcX, float aSrcY, float aDstX, float aDstY) {
        // Sample evenly spaced points from source towards destination and return the first dark one

        double diffX = aSrcX - aDstX;
        double diffY = aSrcY - aDstY;
        // steps is the rounded line length; samples run from i = 0 to steps - 1, so the source is
        // tested and the destination is not.
        int steps = MathUtils.round((float)Math.sqrt(diffY * diffY + diffX * diffX));
        float dX = (aDstX - aSrcX) / steps;
        float dY = (aDstY - aSrcY) / steps;

        // When source and destination coincide, steps is 0 and dX and dY become NaN, so the loop
        // never runs and null is returned.
        for(int i = 0; i < steps; ++i) {
            int x = MathUtils.round(i * dX + aSrcX);
            int y = MathUtils.round(i * dY + aSrcY);
            if (this.image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;

    }


}
