/*
 * Draws a speech-bubble text view. It paints a rounded rectangle filled grey and outlined in the
 * text colour, adds a small filled triangle pointing down from the bottom centre, and draws the
 * text on top. The constructor sets a 10 dp padding that onDraw also uses to inset the rectangle
 * by half that amount and to size the triangle.
 */
package com.meldalio.logbook.tilefamily.monster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.resources.styles.text.SpringTextStyle;

public class MonsterBubble extends AppCompatTextView {

    private final Paint paint;
    private final int cornerRadius;
    private final RectF rect;
    private final Path path;
    private final int padding;

    public MonsterBubble(Context context) {
        this(context, null);
    }

    public MonsterBubble(Context context,
                         AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonsterBubble(Context context,
                         AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        SpringTextStyle.Body1.applyTo(this);

        // The brand colour starts as both the text colour and the outline colour; setBubbleColor
        // later changes both.
        int color = ContextCompat.getColor(getContext(), R.color.mybrand);
        padding = GuiUtil.getPixelFromDp(context, 10);
        setPadding(padding, padding, padding, padding);

        setTextColor(color);

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 3));
        cornerRadius = GuiUtil.getPixelFromDp(getContext(), 2);
        rect = new RectF();
        path = new Path();
    }

    public void setBubbleColor(int color) {
        // onDraw resets the paint colour on every frame and takes the outline colour from
        // getCurrentTextColor, so the text colour set on the next line is what actually colours
        // the outline and the triangle.
        paint.setColor(color);
        setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by padding / 2 (integer division) leaves room for the stroke and for the
        // triangle below the rectangle; with 10 dp padding the box sits 5 dp in from each edge.
        rect.set(padding / 2, padding / 2, getWidth() - padding / 2,
                getHeight() - padding / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_15));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        float l = getWidth() / 2 - padding / 2;
        // The triangle's base sits one pixel above the rectangle's bottom edge so that it overlaps
        // the outline, and its tip touches the view's bottom edge at the horizontal centre.
        float t = getHeight() - padding / 2 - 1f;
        float b = getHeight();

        // draw small triangle at the bottom
        path.reset();
        path.moveTo(l, t);
        path.lineTo(l + padding, t);
        path.lineTo(getWidth() / 2, b);
        path.lineTo(l, t);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        // Called last so the text is painted over the bubble.
        super.onDraw(canvas);
    }
}
