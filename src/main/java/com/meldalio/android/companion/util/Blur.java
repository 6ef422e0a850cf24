package com.meldalio.android.companion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Blurs what a view shows: the view is drawn into a bitmap, the bitmap is blurred off the main
 * thread, and the result becomes the background of the overlay view; then the callback runs.
 */
public class Blur {

    public interface BlurCallBack {
        void onFinishedBluring();
    }

    private Blur() {
    }

    /**
     * @param radius the blur radius in pixels of the drawn view
     */
    public static void makeBlurViewAsync(final View source, final View overlay, final Context context,
                                         final int radius, final BlurCallBack callBack) {
        final Bitmap drawn = drawView(source);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return drawn == null ? null : blur(drawn, radius);
            }

            @Override
            protected void onPostExecute(Bitmap blurred) {
                if (blurred != null) {
                    overlay.setBackground(new BitmapDrawable(context.getResources(), blurred));
                }
                if (callBack != null) {
                    callBack.onFinishedBluring();
                }
            }
        }.execute();
    }

    private static Bitmap drawView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A box blur, horizontal then vertical, of the given radius.
     */
    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        boxPass(pixels, pass, w, h, radius, 1, w);
        boxPass(pass, pixels, h, w, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each line of length len (step apart) over [i - radius, i + radius]; lines are stride apart. */
    private static void boxPass(int[] in, int[] out, int len, int lines, int radius, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF; n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
