/*
 * Path and graphics helpers for animation rendering. trimPath cuts a Path to the fraction range
 * from..to, shifted by an offset and wrapping past the end of the contour. It works on a
 * PathMeasure and two scratch Paths taken from static ThreadLocalProvider instances.
 * getMatrixScale takes a float array from a provider the same way. The remaining methods close
 * streams, read screen density and resize bitmaps.
 */
package lottie.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.connection.ThreadLocalProvider;

import java.io.Closeable;

public abstract class PathUtils {
    /**
     * Each coordinate of a unit vector at 45 degrees; getMatrixScale maps this vector through a
     * matrix to measure its scale.
     */
    public static final float sqrtHalf = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * Callers cast each provider's value: pathMeasurePool to PathMeasure, pathPool and
     * tempPathPool to Path, matrixPointPool to a float[] of at least four entries.
     */
    public static final ThreadLocalProvider pathMeasurePool = new ThreadLocalProvider(3);
    public static final ThreadLocalProvider pathPool = new ThreadLocalProvider(4);
    public static final ThreadLocalProvider tempPathPool = new ThreadLocalProvider(5);
    public static final ThreadLocalProvider matrixPointPool = new ThreadLocalProvider(6);

    public static void trimPath(Path path, float fromFraction, float toFraction, float offsetFraction) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasurePool.get();
        Path path2 = (Path) pathPool.get();
        Path path3 = (Path) tempPathPool.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A range from 1 to 0 leaves the path unchanged.
        if (fromFraction != 1.0f || toFraction != 0.0f) {
            // Paths shorter than one unit, and ranges spanning the whole length within 0.01, are
            // also left as they are.
            if ((length < 1.0f) || Math.abs((toFraction - fromFraction) - 1.0f) < 0.01d) {
                return;
            }
            float f = length * fromFraction;
            float f2 = length * toFraction;
            float min = Math.min(f, f2);
            float max = Math.max(f, f2);
            // The offset shifts both ends. For example, length 100, from 0.2, to 0.5 and offset
            // 0.9 give f4 = 110 and f5 = 140.
            float f3 = offsetFraction * length;
            float f4 = min + f3;
            float f5 = max + f3;
            // When both ends pass the end they both wrap, so 110 and 140 become 10 and 40.
            // floorMod works in whole units, so fractions are dropped.
            if (f4 >= length && f5 >= length) {
                f4 = LottieMathUtils.floorMod(f4, length);
                f5 = LottieMathUtils.floorMod(f5, length);
            }
            // A negative end wraps to the positive side, so -30 with length 100 becomes 70.
            if (f4 < 0.0f) {
                f4 = LottieMathUtils.floorMod(f4, length);
            }
            if (f5 < 0.0f) {
                f5 = LottieMathUtils.floorMod(f5, length);
            }
            // Equal ends mean nothing is visible, so the path is cleared.
            if (f4 == f5) {
                path.reset();
                return;
            }
            // A start beyond the end means the visible part wraps past the end of the contour.
            // With f4 = 80, f5 = 20 and length 100, f4 becomes -20. getSegment clamps -20 to 0 and
            // draws 0..20, and the branch below adds 80..100.
            if (f4 >= f5) {
                f4 -= length;
            }
            path2.reset();
            pathMeasure.getSegment(f4, f5, path2, true);
            if (f5 <= length) {
                if (f4 < 0.0f) {
                    path3.reset();
                    pathMeasure.getSegment(f4 + length, length, path3, true);
                    path2.addPath(path3);
                }
            } else {
                // One end has run past the length, so the piece from 0 to f5 mod length is
                // appended after the main segment.
                path3.reset();
                pathMeasure.getSegment(0.0f, f5 % length, path3, true);
                path2.addPath(path3);
            }
            // Only this step replaces the caller's path with the trimmed result.
            path.set(path2);
        }
    }

    /**
     * Null is ignored; runtime exceptions propagate, but checked exceptions from close are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static float getScreenDensity() {
        // Reads the density from the system Resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Maps (0,0) and (sqrtHalf, sqrtHalf) and returns the distance between them. Translation
     * cancels out; an identity matrix gives 1 and a uniform scale of 2 gives 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) matrixPointPool.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = sqrtHalf;
        fArr[2] = f;
        fArr[3] = f;
        matrix.mapPoints(fArr);
        float f2 = fArr[2] - fArr[0];
        float f3 = fArr[3] - fArr[1];
        return (float) Math.hypot(f2, f3);
    }

    /**
     * Returns the input itself when its size already matches. Otherwise the input is recycled, so
     * callers must not use the original bitmap after a resize.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width) {
            if (bitmap.getHeight() == height) {
                return bitmap;
            }
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }
}
