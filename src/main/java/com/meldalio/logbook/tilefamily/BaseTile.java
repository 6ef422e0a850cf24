/*
 * Abstract View base for tiles that draw a picture in an upper area and can show a wrapped text
 * label below it. onMeasure reads the size from the measure specs and copies one side onto the
 * other when a square flag is set. onDraw first hands the subclass a reduced height through the
 * abstract draw(Canvas, int). It then lays out the label with a StaticLayout, shrinks the font
 * until the label fits, and places it by descriptionGravity. The setters only store values and
 * never call invalidate.
 */
package com.meldalio.logbook.tilefamily;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

public abstract class BaseTile extends View {

    private boolean squareWidthfollowHeight = false;
    private boolean squareHeightfollowWidth = false;

    private boolean hasDescription = false;
    private String description = null;
    private String customDescription = null;
    private int descriptionColor;

    /**
     * CENTER_HORIZONTAL | CENTER_VERTICAL equals Gravity.CENTER, so by default onDraw takes the
     * CENTER case.
     */
    private int descriptionGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
    private final TextPaint paint = new TextPaint();

    public BaseTile(Context context) {
        this(context, null);
    }

    public BaseTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        LocalisedPaintFont.Medium.applyTo( paint, getContext());
        descriptionColor = ContextCompat.getColor(getContext(), R.color.ui_grey_90);
        setWillNotDraw(false);
    }

    public void setDescriptionGravity(int gravity){
        descriptionGravity = gravity;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescriptionColor(int color) {
        descriptionColor = color;
    }

    public void setHasDescription(boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public void setViewSquareWidthFollowHeight() {
        squareWidthfollowHeight = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Boolean set => Set the Width equal to the given Height
        if (squareWidthfollowHeight){
            // Only the size part of each spec is read and its mode is ignored, so a height spec of
            // 120px gives a 120x120 tile.
            setMeasuredDimension(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
        // Boolean set => Set the Height equal to the given Width
        else if (squareHeightfollowWidth) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec));
        }
        // Height and Width set free
        else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    protected abstract void draw(Canvas canvas, int maxHeight);

    @Override
    protected void onDraw(Canvas canvas) {
        // With a label, the subclass gets 2.5/3.5 of the height and the bottom band is left for
        // text: a 350px tall tile gives maxHeight 250 and a 100px band.
        int maxHeight = hasDescription ? (int) ((getHeight() / 3.5) * 2.5) : getHeight();
        draw(canvas, maxHeight);

        // customDescription wins over description; if neither is set, no label is drawn even when
        // hasDescription is true.
        if (hasDescription && (customDescription != null || description != null)) {
            String text = customDescription != null ? customDescription : description;
            // Text scales with the square root of the tile area: a 100x100 tile gives factor 1.0
            // and a 14px start size, a 200x200 tile gives 2.0 and 28px.
            float scaleFactor = (float) (Math.sqrt(getHeight() * getWidth()) * 1.0 / 100.0);
            int textSize = 14;
            paint.setTextSize(textSize * scaleFactor);
            paint.setColor(descriptionColor);
            StaticLayout staticLayout = new StaticLayout(text, paint, getWidth() - GuiUtil.getPixelFromDp(getContext(), 6), Layout.Alignment.ALIGN_CENTER, 0.8f, 0.0f, false);
            // Each pass lowers the base size by one and rebuilds the layout until it fits the
            // band, which is at most 100px for a 350px tile.
            while (staticLayout.getHeight() > getHeight() / 3.5) {
                textSize--;
                paint.setTextSize(textSize * scaleFactor);
                staticLayout = new StaticLayout(text, paint, getWidth() - GuiUtil.getPixelFromDp(getContext(), 6), Layout.Alignment.ALIGN_CENTER, 0.8f, 0.0f, false);
            }
            canvas.save();
            int verticalPosition = 0;
            // A gravity other than CENTER, TOP or BOTTOM leaves verticalPosition at 0, so the
            // label draws from the top edge.
            switch (descriptionGravity) {
            // On a 350px tile the label's center lands at 300px.
            case Gravity.CENTER:
                // center the text at 30 / 35 of the height
                verticalPosition = (int) (getHeight() * (30.0 / 35.0) - staticLayout.getHeight() / 2);
                break;
            case Gravity.TOP:
                // Starts the label where the subclass area ends, 250px down on a 350px tile.
                verticalPosition = (int) ((getHeight() / 3.5) * 2.5);
                break;
            case Gravity.BOTTOM:
                verticalPosition = getHeight() - staticLayout.getHeight();
                break;
            }
            // The layout width equals the wrap width passed in, so the horizontal offset comes to
            // about 3dp.
            canvas.translate((getWidth() - staticLayout.getWidth()) / 2, verticalPosition);
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }
}
