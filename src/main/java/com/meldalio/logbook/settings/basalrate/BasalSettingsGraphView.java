/*
 * Draws a basal-rate bar chart on a pale cyan background, with two bird images added as child
 * views. Callers pass values through initMode or updateBalks, and each call invalidates the view
 * so that onDraw repaints. onDraw paints in a fixed order: four labelled bands along the bottom, a
 * grey horizontal line, the bars, dashed quarter dividers, the last-modified date and the summed
 * total. The draw methods share and reset a few Paint objects, so that order matters. onMeasure
 * fixes the height to one third of the width.
 */
package com.meldalio.logbook.settings.basalrate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BasalSettingsGraphView extends FrameLayout {

    /**
     * Width-to-height divisor used in onMeasure: a 900 px wide view is measured 300 px tall.
     */
    private static final float RATIO_NORMAL = 3F;

    private final Context mContext;

    private final Paint mPaint1;
    private final Paint mPaint2;
    private final Paint graphLabelPaint;
    private final Paint mPaint4;
    private final TextPaint mTextPaint;
    private final Path mPath;

    /**
     * Fraction of the view height taken by the bottom band of labels; at 300 px this band is 45
     * px.
     */
    private final float LEGEND_HEIGHT_PERCENTAGE = 0.15F;
    /**
     * Fraction of the view height reached by the largest value's bar; at 300 px that is 150 px.
     */
    private final float BULK_MAX_HEIGHT_PERCENTAGE = 0.5F;
    private final int cyan;
    private final int cyan_light;
    private final int cyan_ultra_light;
    private final String[] LABELS;
    private final float BULK_OFFSET;
    private final float BULK_MIN_HEIGHT;
    private final float PADDING;

    private final SimpleDateFormat simpleDateFormat;

    private float[] mValues;
    /**
     * Picks the bar count in drawBulks: 3600 gives 24 bars, 1800 gives 48 and any other value
     * gives one.
     */
    private int mMode = 3600; //default

    /**
     * Index of the highlighted bar; -1, set by initMode, matches no index, so no bar is
     * highlighted.
     */
    private int mCurrentFocus;
    /**
     * Stays null until initMode runs, and drawLastModified draws nothing while it is null.
     */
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
        graphLabelPaint = new Paint();
        mPaint4 = new Paint();
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setSubpixelText(true);
        mTextPaint.setTextSize(GuiUtil.getPixelFromDp(getContext(), 10));
        LocalisedPaintFont.Regular.applyTo(mTextPaint, getContext());
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.mymidnight));

        mPath = new Path();
        cyan = Color.parseColor("#" + "479D95");
        cyan_light = Color.parseColor("#" + "99C6C3");
        cyan_ultra_light = Color.parseColor("#" + "C8E2DF");
        LABELS = new String[]{context.getString(R.string.settingsPumpBasalNight), context.getString(R.string.settingsPumpBasalMorning), context.getString(R.string.settingsPumpBasalAfternoon), context.getString(R.string.settingsPumpBasalEvening)};
        BULK_OFFSET = GuiUtil.getPixelFromDp(context, 0.5f);
        BULK_MIN_HEIGHT = GuiUtil.getPixelFromDp(context, 1F);
        PADDING = GuiUtil.getPixelFromDp(context, 10F);

        simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // ViewGroups skip onDraw by default, so without this call the chart would not paint and
        // only the birds would show.
        setWillNotDraw(false);
        addBirds(context);
    }

    private void addBirds(Context context) {
        // Clearing first means a repeated call leaves two birds, not four.
        removeAllViews();
        ImageView bird1 = new ImageView(context);
        ImageView bird2 = new ImageView(context);
        bird1.setImageResource(R.drawable.monsters_bird1);
        bird2.setImageResource(R.drawable.monsters_bird2);
        // Both birds are anchored top-left and placed only by fixed dp margins, so their position
        // does not scale with the view width.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP);
        params1.leftMargin = GuiUtil.getPixelFromDp(context, 65);
        params1.topMargin = GuiUtil.getPixelFromDp(context, 20);
        params2.leftMargin = GuiUtil.getPixelFromDp(context, 220);
        params2.topMargin = GuiUtil.getPixelFromDp(context, 40);
        addView(bird1, params1);
        addView(bird2, params2);
    }

    /**
     * Returns the array last passed in, not a copy.
     */
    public float[] getValues() {
        return mValues;
    }

    public int getmMode() {
        return mMode;
    }

    public void initMode(int pMode, float[] pValues, Long lastModified) {
        // When no timestamp is given, the current time is shown as the modified date.
        this.lastModified = Calendar.getInstance();
        if (lastModified != null) {
            // The value is multiplied by 1000 before being used as milliseconds, so callers pass
            // seconds.
            this.lastModified.setTimeInMillis(lastModified * 1000);
        }

        mMode = pMode;
        mValues = pValues;
        mCurrentFocus = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        //draw background
        canvas.drawColor(cyan_ultra_light);

        drawTimeLegends(canvas, width, height);

        drawHorizontalLine(canvas, width, height);

        //draw bulks;
        drawBulks(canvas, width, height);

        drawDashLines(canvas, width, height);

        drawLastModified(canvas);

        drawBasalrateSum(canvas, width);

        // Children are drawn after onDraw, so the birds sit on top of the chart.
        super.onDraw(canvas);
    }

    private void drawBasalrateSum(Canvas canvas, int width) {
        if (mValues == null) {
            return;
        }
        // Reset because drawDashLines left a dash effect and stroke style on this shared paint.
        mPaint1.reset();
        mPaint1.setTextSize(GuiUtil.getPixelFromDp(getContext(), 14));
        mPaint1.setTextAlign(Paint.Align.RIGHT);
        mPaint1.setSubpixelText(true);
        mPaint1.setAntiAlias(true);
        LocalisedPaintFont.Medium.applyTo(mPaint1, getContext());
        mPaint1.setColor(cyan);
        float units = 0;
        for (float f : mValues) {
            units += f;
        }
        // A zero sum, including a list of all zeros, draws no total at all.
        if (units != 0) {
            String formatedUnits = "";
            NumberFormat format = NumberFormat.getInstance();
            // If the locale format is not a DecimalFormat, the label is built with an empty
            // number. Rounding is half-up with 1 to 3 decimals, so a sum of 12.34567 shows as
            // 12.346 and 12 shows as 12.0, using the locale's decimal separator.
            if (format instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat) format;
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                decimalFormat.setMinimumFractionDigits(1);
                decimalFormat.setMaximumFractionDigits(3);
                formatedUnits = decimalFormat.format(units);
            }

            String label = String.format(getContext().getString(R.string.settingsPumpBasalRateTotalUnits), formatedUnits);
            // Right-aligned against the right padding, with the baseline two paddings below the
            // top.
            canvas.drawText(label, width - PADDING, PADDING * 2, mPaint1);
        }
    }

    private void drawLastModified(Canvas canvas) {
        if (lastModified == null) {
            return;
        }
        final String label = String.format(getContext().getString(R.string.settingsPumpBasalRateLastModified), simpleDateFormat.format(lastModified.getTime()));
        // The layout is as wide as the whole canvas, so long text wraps only at the canvas edge,
        // not at the padding.
        final StaticLayout textLayout = new StaticLayout(
                label,
                mTextPaint,
                canvas.getWidth(),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
        );

        canvas.save();
        // Moved in by one padding from the left and half a padding from the top, so the text
        // starts near the top-left corner.
        canvas.translate(PADDING, PADDING * 0.5f);
        textLayout.draw(canvas);
        canvas.restore();

    }


    private void drawBulks(Canvas canvas, int width, int height) {
        if (mValues == null) {
            return;
        }
        // Bar heights are scaled against the largest value, so the largest bar always reaches
        // graphHeight.
        float maxBasalRate = 0;
        //get maximum;
        for (float mValue : mValues) {
            if (mValue > maxBasalRate) {
                maxBasalRate = mValue;
            }
        }

        // mPaint1 is not reset here; it keeps the fill style and the 1.5 dp width set by
        // drawHorizontalLine and only changes colour. graphLabelPaint keeps its white colour from
        // drawTimeLegends and fills the focused bar.
        mPaint1.setColor(cyan);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setColor(cyan_ultra_light);
        graphLabelPaint.setColor(Color.WHITE);
        mPaint4.setStyle(Paint.Style.STROKE);
        mPaint4.setColor(cyan);

        final float graphHeight = height * BULK_MAX_HEIGHT_PERCENTAGE;
        final float legendHeight = height * LEGEND_HEIGHT_PERCENTAGE;
        float strokeWidth;
        int elements;
        if (mMode == 3600) {
            elements = 24;
        } else if (mMode == 1800) {
            elements = 48;
        } else {
            elements = 1;
        }

        // Bars share the full width evenly: at 900 px and 24 bars each is 37.5 px wide.
        float segmentWidth = ((width * 1.f) / elements);
        for (int i = 0; i < elements; i++) {
            // Zero values leave a gap, with no bar and no outline.
            if (mValues[i] == 0) {
                continue;
            }

            strokeWidth = GuiUtil.getPixelFromDp(mContext, 1F);

            mPaint2.setStrokeWidth(strokeWidth);
            mPaint4.setStrokeWidth(strokeWidth);

            float normalizedHeight = (mValues[i] / maxBasalRate);
            Paint bulkPaint = mPaint1;
            if (i == mCurrentFocus) {
                bulkPaint = graphLabelPaint;
            }
            // Example at 300 px height: graphHeight is 150, so a value of 0.5 against a maximum of
            // 1.0 gives a 75 px bar.
            float currentBarHeight = graphHeight * normalizedHeight;

            // Bars shorter than twice the minimum are drawn at exactly the minimum height with a
            // thinner 0.15 dp outline, so tiny values still show as a line.
            if (currentBarHeight < BULK_MIN_HEIGHT * 2) {
                currentBarHeight = BULK_MIN_HEIGHT;
                strokeWidth = GuiUtil.getPixelFromDp(mContext, 0.15F);
                mPaint2.setStrokeWidth(strokeWidth);
                mPaint4.setStrokeWidth(strokeWidth);
            }
            // Bars stand just above the bottom band: their bottom edge is BULK_OFFSET above the
            // band's top edge, 255 px at 300 px height.
            canvas.drawRect(segmentWidth * i, height - legendHeight - BULK_OFFSET - currentBarHeight, segmentWidth * (i + 1), height - legendHeight - BULK_OFFSET, bulkPaint);

            // A pale outline drawn over each bar separates neighbouring bars.
            canvas.drawRect(segmentWidth * i, height - legendHeight - BULK_OFFSET - currentBarHeight, segmentWidth * (i + 1), height - legendHeight - BULK_OFFSET, mPaint2);
            if (i == mCurrentFocus) {
                // The focused bar gets a second, cyan outline inset by one stroke width inside the
                // pale one.
                canvas.drawRect(segmentWidth * i + strokeWidth, height - legendHeight - BULK_OFFSET - currentBarHeight + strokeWidth, segmentWidth * (i + 1) - strokeWidth, height - legendHeight - BULK_OFFSET - strokeWidth, mPaint4);
            }
        }
    }

    private void drawDashLines(Canvas canvas, int width, int height) {
        // Despite its name, this holds the bottom band's height, so the dashes stop at the top of
        // that band.
        final float graphHeight = height * LEGEND_HEIGHT_PERCENTAGE;
        mPaint1.reset();
        int size = GuiUtil.getPixelFromDp(mContext, 4);
        PathEffect pathEffect = new DashPathEffect(new float[]{size, size}, 0);
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(Color.parseColor("#" + "30FFFFFF"));
        mPaint1.setPathEffect(pathEffect);
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1));
        // Three lines at the quarter points split the chart in line with the four labelled bands
        // below. The width is divided as an int, so a 1001 px view puts them at 250, 500 and 750.
        for (int i = 0; i < 3; i++) {
            mPath.reset();
            mPath.moveTo((width / 4) * (i + 1f), 0);
            mPath.lineTo((width / 4) * (i + 1f), height - graphHeight);
            canvas.drawPath(mPath, mPaint1);
        }
    }

    private void drawHorizontalLine(Canvas canvas, int width, int height) {
        mPaint1.reset();
        mPaint1.setColor(ContextCompat.getColor(mContext, R.color.ui_grey_7_transp_85));
        mPaint1.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1.5F));

        // Fixed at 40% of the height, whatever the values are.
        canvas.drawLine(0, height * 0.4f, width, height * 0.4f, mPaint1);
    }

    private void drawTimeLegends(Canvas canvas, int width, int height) {
        final float graphHeight = height * LEGEND_HEIGHT_PERCENTAGE;
        // Computed with integer division before widening to float, so each band is a whole number
        // of pixels wide.
        final float legend4 = width / 4;
        mPaint1.reset();
        mPaint2.reset();
        // Reset and set up here, and reused by drawBulks, which runs later, as the fill for the
        // focused bar.
        graphLabelPaint.reset();
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1F));
        mPaint2.setColor(cyan_ultra_light);
        LocalisedPaintFont.Medium.applyTo(graphLabelPaint, getContext());
        graphLabelPaint.setColor(Color.WHITE);
        // The text is 60% of the band height and its baseline sits 30% of the band above the
        // bottom; at 300 px that is 27 px text at y 286.5.
        graphLabelPaint.setTextSize(graphHeight * 0.6f);
        graphLabelPaint.setTextAlign(Paint.Align.CENTER);
        graphLabelPaint.setSubpixelText(true);
        graphLabelPaint.setAntiAlias(true);
        for (int i = 0; i < 4; i++) {
            // Colours alternate between dark and light cyan, starting with dark for the first
            // label.
            if (i % 2 == 0) {
                mPaint1.setColor(cyan);
            } else {
                mPaint1.setColor(cyan_light);
            }
            canvas.drawRect(i * legend4, height - graphHeight, (i + 1) * legend4, height, mPaint1);
            canvas.drawRect(i * legend4, height - graphHeight, (i + 1) * legend4, height, mPaint2);
            canvas.drawText(LABELS[i], ((i + 1f) * legend4) - (legend4 / 2f), height - graphHeight * 0.3f, graphLabelPaint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //force 3:1 ratio
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width comes straight from the spec, even when the spec is unspecified and its size
        // may be 0, and the height is that width divided by three and rounded.
        setMeasuredDimension(width, Math.round(width / RATIO_NORMAL));
    }

    /**
     * Unlike initMode, this leaves the mode and the modified date alone and only swaps the values
     * and the highlighted bar.
     */
    public void updateBalks(float[] mBasalRate, int currentFocus) {
        mValues = mBasalRate;
        mCurrentFocus = currentFocus;
        invalidate();
    }
}
