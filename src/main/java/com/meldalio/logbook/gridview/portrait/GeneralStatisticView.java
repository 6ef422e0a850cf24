/*
 * Draws a translucent rounded card split into three columns by two transparent vertical gaps. Each
 * column shows a large bold number with a small wrapped label centred beneath it. refresh copies
 * the three values from OverviewStats and invalidates; onDraw paints the card and cuts the gaps,
 * then drawStats writes the numbers and labels. One Paint is reused for both the card and the
 * numbers, so the colour and size it is given must be set in that order on every draw.
 */
package com.meldalio.logbook.gridview.portrait;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.feature.statistics.data.OverviewStats;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

public class GeneralStatisticView extends View {

    @SuppressWarnings("unused")
    public static final String TAG = "GeneralStatisticView";

    /**
     * Shared by the card background and the numbers. Its colour and text size are reassigned
     * during each draw rather than kept fixed.
     */
    private final Paint paint;
    private final TextPaint textPaint;
    private final Paint transparentPaint;
    private final RectF rectF;

    private long logsSum = 0;
    private int logPerDay = 0;
    private int pointsSum = 0;

    public GeneralStatisticView(Context context) {
        this(context, null);
    }

    public GeneralStatisticView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralStatisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        LocalisedPaintFont.Bold.applyTo(paint, getContext());

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setColor(ContextCompat.getColor(context, R.color.solid_white_90p));
        textPaint.setTextSize(GuiUtil.getPixelFromDp(getContext(),12f));
        LocalisedPaintFont.Medium.applyTo(textPaint, context);
        
        rectF = new RectF();

        transparentPaint = new Paint();
        transparentPaint.setAntiAlias(true);
        // CLEAR wipes the pixels it covers to full transparency, which turns the rectangles drawn
        // with this paint into see-through gaps in the card.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so CLEAR erases only this view's pixels
        // and the background behind shows through the gaps.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    
    public void refresh(final OverviewStats stats){
        logsSum = stats.getTotalLogs();
        pointsSum = stats.getTotalPoints();
        logPerDay = stats.getAverageLogsPerDay();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // A 30dp corner radius; on a short view this rounds the ends into a pill shape.
        int baredRoundedCornerRadius = GuiUtil.getPixelFromDp(getContext(),30);

        rectF.set(0, 0, getWidth(), getHeight());

        paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7_trans_10));
        canvas.drawRoundRect(rectF,
                baredRoundedCornerRadius,
                baredRoundedCornerRadius,
                paint
        );

        // Each divider spans the middle 60% of the height. For a height of 100px, lineHeight is
        // 60, lineTop 20 and lineBottom 80.
        float lineHeight = getHeight() * 0.6f;
        float lineWidth = GuiUtil.getPixelFromDp(getContext(),1);
        float lineTop = getHeight()/2 - lineHeight / 2f;
        float lineBottom =  lineHeight + lineTop;

        // Integer division happens before the float conversion, so the first divider lands on a
        // whole pixel. The second uses float math and may fall on a fraction.
        float lineLeft1 = getWidth() / 3;
        rectF.set(lineLeft1, lineTop, lineLeft1 + lineWidth , lineBottom);
        canvas.drawRect(rectF, transparentPaint);
            
        float lineLeft2 = getWidth() * 2f/3f;
        rectF.set(lineLeft2, lineTop, lineLeft2 + lineWidth , lineBottom);
        canvas.drawRect(rectF, transparentPaint);

        drawStats(canvas);
    }

    private void drawStats(Canvas canvas) {
        float graphValueYOffset = GuiUtil.getPixelFromDp(getContext(),23);
        // Sets the colour after the card has been painted, because the card uses the same paint
        // with a different colour.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
        paint.setTextSize(GuiUtil.getPixelFromDp(getContext(),20f));

        // Column centres sit at 1/6, 3/6 and 5/6 of the width, the middles of the three thirds. A
        // 300px width gives 50, 150 and 250.
        float logPerDayXCenter = getWidth() * 1f/6f;
        // The paint is centre-aligned, so x is the text's midpoint. y is the baseline, 23dp from
        // the top.
        canvas.drawText(logPerDay + "" , logPerDayXCenter, graphValueYOffset, paint);
        float logsSumXCenter = getWidth() * 3f/6f;
        canvas.drawText(logsSum + "" , logsSumXCenter, graphValueYOffset, paint);
        float pointsXCenter = getWidth() * 5f/6f;
        canvas.drawText(pointsSum + "" , pointsXCenter, graphValueYOffset, paint);

        int staticTextWidth = GuiUtil.getPixelFromDp(getContext(),60);

        // Labels wrap within 60dp, and a 0.8 line-spacing multiplier packs wrapped lines tighter.
        // A new layout is built on every draw.
        StaticLayout textLayout1 = new StaticLayout(getContext().getString(R.string.summaryItemNameDailyLogs),
                textPaint, staticTextWidth, Layout.Alignment.ALIGN_CENTER, 0.8f, 0, false);

        float staticTextYOffset = GuiUtil.getPixelFromDp(getContext(),40);
        canvas.save();
        // Shifts the origin so the layout's centre lands on the column centre and 40dp down. save
        // and restore undo the shift before the next label is placed.
        canvas.translate((logPerDayXCenter-(textLayout1.getWidth()/2)), (staticTextYOffset-(textLayout1.getHeight()/2)));
        textLayout1.draw(canvas);
        canvas.restore();

        StaticLayout textLayout2 = new StaticLayout(getContext().getString(R.string.summaryItemNameTotalLogs),
                textPaint, staticTextWidth, Layout.Alignment.ALIGN_CENTER, 0.8f, 0, false);

        canvas.save();
        canvas.translate((logsSumXCenter-(textLayout2.getWidth()/2)), (staticTextYOffset-(textLayout2.getHeight()/2)));
        textLayout2.draw(canvas);
        canvas.restore();

        StaticLayout textLayout3 = new StaticLayout(getContext().getString(R.string.summaryItemNameTotalPoints),
                textPaint, staticTextWidth, Layout.Alignment.ALIGN_CENTER, 0.8f, 0, false);

        canvas.save();
        canvas.translate((pointsXCenter-(textLayout3.getWidth()/2)), (staticTextYOffset-(textLayout3.getHeight()/2)));
        textLayout3.draw(canvas);
        canvas.restore();
    }

}
