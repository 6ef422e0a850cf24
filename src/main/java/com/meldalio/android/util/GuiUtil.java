package com.meldalio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

/**
 * Unit conversions for views: dp and sp to pixels of the context's display, and a view drawn into a
 * bitmap of its own size.
 */
public final class GuiUtil {
    private GuiUtil() {}

    // Whole pixels, rounded to the nearest pixel.
    public static int getPixelFromDp(Context context, int dp) {
        return Math.round(getPixelFromDp(context, (float) dp));
    }

    public static float getPixelFromDp(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // Follows the user's font scale, unlike dp.
    public static int getPixelFromSp(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // The size in pixels of the context's default display.
    public static Point getWindowSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size;
    }
}
