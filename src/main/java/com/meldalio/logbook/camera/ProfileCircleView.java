/*
 * Draws a dimmed overlay with a see-through circular hole and a grey ring on the hole's edge,
 * centred in the view. The constructor prepares two paints, one that erases pixels and one that
 * strokes the ring, and onDraw paints the overlay, cuts the hole, then draws the ring.
 */
package com.meldalio.logbook.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

public class ProfileCircleView extends View {

    private final Paint paint;
    private final Paint transparentPaint = new Paint();

    public ProfileCircleView(Context context) {
        this(context, null);
    }

    public ProfileCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        transparentPaint.setAntiAlias(true);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7_trans));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 10));

        // A software layer lets the CLEAR paint erase the overlay to transparent within this
        // view's own layer, so whatever lies behind the view shows through the hole.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.ui_grey_75_transp_70));
        // getWidth()/2 is integer division before scaling: a 301 px wide view gives 150 * 0.9 =
        // 135 px.
        float radius = getWidth()/2 * 0.9f;
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, transparentPaint);
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);
    }
}
