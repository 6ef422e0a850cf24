/*
 * Draws a day of basal rate values as a bar chart over four coloured time-of-day bands, with two
 * bird images added as child views. Callers set the slot mode, values and modification time with
 * initMode, then change values and the highlighted bar with updateBalks; both call invalidate.
 * onDraw then paints the background, legend, 40% line, bars, dashed quarter dividers,
 * last-modified date and total in that order. The four Paint objects are shared across the draw
 * helpers, and each helper resets or reconfigures them, so the order of helpers matters. onMeasure
 * fixes the height at one third of the width.
 */
package com.meldalio.android.companion.settings.basalrate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BasalSettingsGraphView extends FrameLayout {

    /**
     * Width-to-height ratio applied in onMeasure.
     */
    private static final float RATIO_NORMAL = (float) 3;

    /**
     * Share of the view height taken by the bottom legend band; it also sets the legend text size.
     */
    private final float LEGEND_HEIGHT_PERCENTAGE = 0.15f;
    /**
     * Tallest bar, the one equal to the largest value, reaches this share of the view height.
     */
    private final float BULK_MAX_HEIGHT_PERCENTAGE = 0.5f;

    /**
     * Seconds per slot: 3600 gives 24 bars and 1800 gives 48, since each multiplies to 86400
     * seconds, one day; any other value draws a single bar.
     */
    private int mMode = 3600;
    private Paint mPaint1;
    private Paint mPaint2;
    private Paint mPaint3;
    private Paint mPaint4;
    private Rect mRect;
    private Path mPath;
    private int cyan;
    private int cyan_light;
    private int cyan_ultra_light;
    private Context mContext;

    private float[] mValues;
    /**
     * Index of the highlighted bar; -1, as set by initMode, or any index outside the drawn bars
     * highlights none.
     */
    private int mCurrentFocus;
    private final String[] LABELS;
    /**
     * Gap in pixels between the bar bottoms and the top of the legend band.
     */
    private final float BULK_OFFSET;
    private final float BULK_MIN_HEIGHT;
    private final float PADDING;

    private SimpleDateFormat simpleDateFormat;
    private Calendar lastModified;

    public BasalSettingsGraphView(Context context) {
        this(context, null);
    }

    public BasalSettingsGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasalSettingsGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mPaint1 = new Paint();
        mPaint2 = new Paint();
        mPaint3 = new Paint();
        mPaint4 = new Paint();
        mRect = new Rect();
        mPath = new Path();
        cyan = context.getResources().getColor(R.color.cyan);
        cyan_light = context.getResources().getColor(R.color.cyan_light);
        cyan_ultra_light = context.getResources().getColor(R.color.cyan_ultra_light);

        LABELS = new String[] {context.getString(R.string.settingsPumpBasalNight),
                               context.getString(R.string.settingsPumpBasalMorning),
                               context.getString(R.string.settingsPumpBasalAfternoon),
                               context.getString(R.string.settingsPumpBasalEvening)};

        BULK_OFFSET = GuiUtil.getPixelFromDp(context, 0.5f);
        BULK_MIN_HEIGHT = GuiUtil.getPixelFromDp(context, 1f);
        PADDING = GuiUtil.getPixelFromDp(context, 10f);

        simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // ViewGroups skip onDraw by default, so without this call none of the chart would be
        // painted.
        setWillNotDraw(false);

        addBirds(context);
    }

    /**
     * lastModified is assigned only here, and drawLastModified reads it on every draw, so this
     * must run before the view first draws; a null modifiedAt shows the current date.
     */
    public void initMode(int mode, float[] values, Long modifiedAt) {
        lastModified = Calendar.getInstance();
        if (modifiedAt != null) {
            // modifiedAt is given in seconds
            lastModified.setTimeInMillis(modifiedAt * 1000);
        }
        mMode = mode;
        mValues = values;

        // Clears any highlight left from earlier values.
        mCurrentFocus = -1;
        this.invalidate();
    }

    /**
     * Places the two images at fixed dp margins from the top-left, so their position does not
     * scale with the view width.
     */
    private void addBirds(Context context) {
        removeAllViews();

        ImageView bird1 = new ImageView(context);
        ImageView bird2 = new ImageView(context);

        bird1.setImageResource(R.drawable.monsters_bird1);
        bird2.setImageResource(R.drawable.monsters_bird2);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        LayoutParams layoutParams2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);

        layoutParams.leftMargin = GuiUtil.getPixelFromDp(context, 65);
        layoutParams.topMargin = GuiUtil.getPixelFromDp(context, 20);

        layoutParams2.leftMargin = GuiUtil.getPixelFromDp(context, 220);
        layoutParams2.topMargin = GuiUtil.getPixelFromDp(context, 40);

        addView(bird1, layoutParams);
        addView(bird2, layoutParams2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        canvas.drawColor(cyan_ultra_light);
        drawTimeLegends(canvas, width, height);
        drawHorizontalLine(canvas, width, height);

        drawBulks(canvas, width, height);
        drawDashLines(canvas, width, height);

        drawLastModified(canvas);
        drawBasalrateSum(canvas, width);

        // Child views are drawn after onDraw, so the birds appear on top of the chart.
        super.onDraw(canvas);
    }

    private void drawTimeLegends(Canvas c, int width, int height) {
        float labelHeight = height * LEGEND_HEIGHT_PERCENTAGE;
        // Integer division before conversion to float: a 1080 px width gives 270 px per band.
        float labelIndent = width / 4;

        mPaint1.reset();
        mPaint2.reset();
        mPaint3.reset();

        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1f));
        mPaint2.setColor(cyan_ultra_light);

        mPaint3.setColor(Color.WHITE);
        mPaint3.setTextSize(height * LEGEND_HEIGHT_PERCENTAGE * 0.60f);
        mPaint3.setTextAlign(Paint.Align.CENTER);
        mPaint3.setSubpixelText(true);
        mPaint3.setAntiAlias(true);

        // Alternates cyan and cyan_light for the four bands, each with a one dp cyan_ultra_light
        // outline that separates neighbours.
        for (int i = 0; i < 4; i++) {
            if (i % 2 == 0)
                mPaint1.setColor(cyan);
            else
                mPaint1.setColor(cyan_light);
            c.drawRect(labelIndent * i, height - labelHeight, labelIndent * (i + 1), height, mPaint1);
            c.drawRect(labelIndent * i, height - labelHeight, labelIndent * (i + 1), height, mPaint2);

            // Centres the label in its band, with the baseline 30% of the legend height above the
            // bottom edge; the text is 60% of the legend height.
            c.drawText(LABELS[i].toUpperCase(), labelIndent * (i + 1) - labelIndent / 2, height - labelHeight * 0.3f, mPaint3);
        }
    }

    private void drawDashLines(Canvas canvas, int width, int height) {
        float labelHeight = height * LEGEND_HEIGHT_PERCENTAGE;

        mPaint1.reset();

        int mFourDpInPixel = GuiUtil.getPixelFromDp(mContext, 4);

        // Dashes of four dp alternate with gaps of four dp.
        DashPathEffect mDashPathEffect = new DashPathEffect(new float[] {mFourDpInPixel, mFourDpInPixel}, 0);
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(getResources().getColor(R.color.graph_dashed_line));
        mPaint1.setPathEffect(mDashPathEffect);
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1));

        // Three lines at the band borders (width/4, 2·width/4, 3·width/4), from the top down to
        // the legend, split the bars into the four legend periods.
        for (int i = 0; i < 3; i++) {
            mPath.reset();
            mPath.moveTo(width / 4 * (i + 1), 0);
            mPath.lineTo(width / 4 * (i + 1), height - labelHeight);
            canvas.drawPath(mPath, mPaint1);
        }
    }

    private void drawHorizontalLine(Canvas canvas, int width, int height) {
        mPaint1.reset();
        mPaint1.setColor(mContext.getResources().getColor(R.color.white_transparent));
        mPaint1.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1.5f));
        canvas.drawLine(0, height * 0.4f, width, 0.4f * height, mPaint1);
    }

    private void drawBulks(Canvas c, int width, int height) {
        if (mValues != null) {
            // The maximum covers the whole array, not only the drawn slots; if every value is zero
            // or below, no bar is drawn because only nonzero values are painted.
            float max = 0;
            for (float test : mValues) {
                if (test > max)
                    max = test;
            }

            // mPaint1 was reset by drawHorizontalLine, and mPaint2/mPaint3 by drawTimeLegends, so
            // these settings build on that state; mPaint4 is never reset.
            mPaint1.setColor(cyan);

            mPaint2.setStyle(Paint.Style.STROKE);
            mPaint2.setColor(cyan_ultra_light);

            mPaint3.setColor(Color.WHITE);

            mPaint4.setStyle(Paint.Style.STROKE);
            mPaint4.setColor(cyan);

            float maxBulkHeight = height * BULK_MAX_HEIGHT_PERCENTAGE;
            float labelHeight = height * LEGEND_HEIGHT_PERCENTAGE;

            int patternSize = 1;
            if (mMode == 3600) {
                patternSize = 24;
            } else if (mMode == 1800) {
                patternSize = 48;
            }

            Paint currentPaint;
            float strokeWidth;
            // Example: width 1080 in mode 3600 gives 45 px per bar.
            float bulkBorderWidth = (width * 1f / patternSize);
            // mValues must hold at least patternSize entries, as each slot up to patternSize is
            // read.
            for (int i = 0; i < patternSize; i++) {
                if (mValues[i] != 0) {
                    strokeWidth = GuiUtil.getPixelFromDp(mContext, 1f);
                    mPaint2.setStrokeWidth(strokeWidth);
                    mPaint4.setStrokeWidth(strokeWidth);
                    // Example: height 360 gives maxBulkHeight 180; a value of 0.5 with max 2 gives
                    // fraction 0.25 and a 45 px bar.
                    float fraction = mValues[i] / max;
                    currentPaint = mPaint1;
                    if (i == mCurrentFocus) {
                        currentPaint = mPaint3;
                    }

                    float bulkh = maxBulkHeight * fraction;
                    // Bars shorter than twice the one dp minimum collapse to that minimum with a
                    // 0.15 dp outline, so small but nonzero rates stay visible as a thin line.
                    if (bulkh < BULK_MIN_HEIGHT * 2) {
                        bulkh = BULK_MIN_HEIGHT;
                        strokeWidth = GuiUtil.getPixelFromDp(mContext, 0.15f);
                        mPaint2.setStrokeWidth(strokeWidth);
                        mPaint4.setStrokeWidth(strokeWidth);
                    }
                    // The focused bar is filled white instead of cyan.
                    c.drawRect(bulkBorderWidth * i, height - labelHeight - BULK_OFFSET - bulkh,
                            bulkBorderWidth * (i + 1), height - labelHeight - BULK_OFFSET,
                            currentPaint);

                    c.drawRect(bulkBorderWidth * i, height - labelHeight - BULK_OFFSET - bulkh,
                                bulkBorderWidth * (i + 1), height - labelHeight - BULK_OFFSET,
                                mPaint2);

                    // Draws a cyan outline inset by the stroke width inside the focused bar, so it
                    // keeps a cyan edge within the ultra-light border.
                    if (i == mCurrentFocus) {
                        c.drawRect(i * bulkBorderWidth + strokeWidth, height - labelHeight - BULK_OFFSET - bulkh + strokeWidth,
                                (i + 1) * bulkBorderWidth - strokeWidth, height - labelHeight - BULK_OFFSET - strokeWidth,
                                mPaint4);
                    }
                }
            }
        }
    }

    private void drawLastModified(Canvas c) {

        String text = getContext().getString(R.string.settingsPumpBasalRateLastModified);
        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setSubpixelText(true);
        mTextPaint.setTextSize(GuiUtil.getPixelFromDp(getContext(), 10));
        mTextPaint.setTypeface(Typefaces.get(getContext(), "BrandonText-Regular.ttf"));
        mTextPaint.setColor(getResources().getColor(R.color.grey_light));

        // The localized string takes the date as its format argument; seconds from initMode become
        // a dd.MM.yyyy date, and the whole text is upper-cased.
        text = String.format(text, simpleDateFormat.format(lastModified.getTime())).toUpperCase();

        StaticLayout mTextLayout = new StaticLayout(text, mTextPaint, c.getWidth(), Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, false);
        c.save();
        // Offsets the text by the padding on the left and half the padding from the top.
        float textX = PADDING;
        float textY = PADDING * 0.5f;
        c.translate(textX, textY);
        mTextLayout.draw(c);
        c.restore();
    }

    private void drawBasalrateSum(Canvas c, int width) {
        if (mValues != null) {
            mPaint1.reset();
            mPaint1.setTextSize(GuiUtil.getPixelFromDp(getContext(), 14));
            mPaint1.setTextAlign(Paint.Align.RIGHT);
            mPaint1.setSubpixelText(true);
            mPaint1.setAntiAlias(true);
            mPaint1.setTypeface(Typefaces.get(getContext(), "BrandonText-Medium.ttf"));
            mPaint1.setColor(cyan);

            float sum = 0;
            // Adds every array entry, including any beyond the drawn slots.
            for (float f : mValues) {
                sum += f;
            }

            // Nothing is drawn when the total is zero.
            if (sum != 0) {
                String stringSum = "";
                // Uses the default locale's format with one to three fraction digits rounded half
                // up: 12 gives "12.0" and 12.34567 gives "12.346" under a dot-decimal locale. If
                // the instance is not a DecimalFormat, the string stays empty.
                NumberFormat nf = java.text.NumberFormat.getInstance();
                if (nf instanceof java.text.DecimalFormat) {
                    DecimalFormat df = (java.text.DecimalFormat) nf;
                    df.setRoundingMode(RoundingMode.HALF_UP);
                    df.setMinimumFractionDigits(1);
                    df.setMaximumFractionDigits(3);
                    stringSum = df.format(sum);
                }
                String s = getContext().getString(R.string.settingsPumpBasalRateTotalUnits);
                // Right-aligned at the padding from the right edge, with the baseline at twice the
                // padding from the top.
                c.drawText(String.format(s, stringSum), width - PADDING, PADDING * 2, mPaint1);
            }
        }
    }

    public int getmMode() {
        return mMode;
    }

    public float[] getValues() {
        return mValues;
    }

    /**
     * Replaces the values and highlights the bar at pos, leaving the mode and date unchanged, then
     * redraws.
     */
    public void updateBalks(float[] mValues, int pos) {
        this.mValues = mValues;
        this.mCurrentFocus = pos;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the incoming specs before the measured size is overridden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int chosenWidth = widthSize;
        // The height spec is ignored: a 1080 px width gives a height of round(1080 / 3) = 360.
        int chosenHeight = Math.round(chosenWidth / RATIO_NORMAL);

        setMeasuredDimension(chosenWidth, chosenHeight);
    }

}
