/*
 * Draws a horizontal row of evenly spaced, centred page dots plus one marker dot that slides along
 * the row in proportion to a scroll offset. Callers push the page count, the scroll offset and the
 * scroll range through updateIndicator, which stores them and requests a redraw. onDraw then lays
 * out the dots from those fields and from the dot size and spacing fixed in init.
 */
package com.meldalio.logbook.gridview.list.head;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;

public class SnapScrollViewIndicator extends View {

    @SuppressWarnings("unused")
    public static final String TAG = "SnapScrollViewIndicator";

    private int circleRadius;
    private int circlePadding;

    private Paint backPaint;
    private Paint frontPaint;

    private int pageAmount;
    private int currentScrolledX;
    private int maxWidthToIndicate;


    public SnapScrollViewIndicator(Context context) {
        this(context, null);
    }

    public SnapScrollViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapScrollViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void updateIndicator(final int pageAmount, final int currentScrolledX, final int maxWidthToIndicate){
        this.pageAmount = pageAmount;
        this.currentScrolledX = currentScrolledX;
        this.maxWidthToIndicate = maxWidthToIndicate;
        invalidate();
    }


    private void init(){
        // A plain View skips onDraw by default, so without this flag no dots would be painted.
        setWillNotDraw(false);
        
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_15));
        
        frontPaint = new Paint();
        frontPaint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_50));
        frontPaint.setAntiAlias(true);

        circleRadius = GuiUtil.getPixelFromDp(getContext(),4);
        circlePadding = GuiUtil.getPixelFromDp(getContext(),7);
    }

    /**
     * No invalidate here, so new colours only appear on the next redraw. Note the argument order:
     * front colour first, back colour second.
     */
    public void setCircleColors(int frontColor, int backColor) {
        backPaint.setColor(backColor);
        frontPaint.setColor(frontColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int xCenter = getWidth()/2;
        int yCenter = getHeight()/2;
        // Distance between the first and last dot centres. For example, 3 pages with a 4px radius
        // and 7px padding give a step of 15px and a backWidth of 30px.
        int backWidth = (pageAmount - 1 ) * ( (2 * circleRadius) + circlePadding);

        for(int i = 0; i < pageAmount; ++i) {
            int xStart = xCenter - ( backWidth / 2 );
            int xOffset = ( (2 * circleRadius) + circlePadding) * i;
            canvas.drawCircle(xStart + xOffset ,yCenter, circleRadius, backPaint);
        }

        // Maps the scroll fraction onto the span starting at the first dot centre. With backWidth
        // 30, scrolling 150 of 300 puts the marker 15px right of the first dot, over the middle
        // one. maxWidthToIndicate must be non-zero, or the float division yields a non-finite x.
        float relativeX = currentScrolledX*1.f/(maxWidthToIndicate) *backWidth + xCenter - ( backWidth / 2 );
        canvas.drawCircle(relativeX, yCenter, circleRadius, frontPaint);
    }
}
