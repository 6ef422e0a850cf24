/*
 * Draws one log-entry tile whose content comes entirely from a formatter. It can draw a tinted
 * background shape, a value text or small icon above the middle line, and a unit text below a
 * divider line. When the formatter gives no lower text, it draws a centred value and unit instead.
 * A caller sets the formatter with setFormatter, then passes entries through setLogEntry, which
 * hands the entry to the formatter, takes its description unless a custom one is set, and
 * invalidates; draw then reads everything back from the formatter. The shape bitmap is drawn first
 * because its width and the inset rectangle it leaves in topRect size the unit text and the top
 * icon drawn afterwards.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.R;
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryPresentationFormatter;
import com.meldalio.logbook.tilefamily.BaseTile;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

public class LogEntryTile extends BaseTile {

    public static final String TAG = "LogEntryTile";

    /**
     * Width of the last shape bitmap drawn. It keeps its old value (0 before the first shape) when
     * the formatter has no shape, and it caps the unit text at 70% of this width, or of the view
     * width while it is still 0.
     */
    int backgroundWidth;
    /**
     * Source of every string, colour and shape drawn; draw and setLogEntry do nothing while it is
     * null, and setFormatter never sets it back to null.
     */
    ILogEntryPresentationFormatter formatter;

    private static final float TOP_ICON_SCALE = 0.5f;
    private static final float EMPTY_SPACE_ON_TOP_IN_INSULIN_ICON_RATIO = 0.0898077f;
    private static final float EMPTY_SPACE_ON_ONE_SIDE_IN_INSULIN_ICON_RATIO = 0.099999994f;

    /**
     * When true the shape takes the value colour and the texts are grey_7; when false the shape is
     * grey_7 and the texts take the value colour. The constructor overwrites this default with the
     * styled attribute, which itself defaults to false.
     */
    private boolean tileColored = true;
    /**
     * When set, a missing value (null or "-") is drawn only as a faded "-", with no shape, value
     * or unit.
     */
    private boolean showPlusIfNoValue = false;

    /**
     * Cached tinted icon for extended and multiwave values; built on first use in draw and cleared
     * by setLogEntry so the next entry builds its own.
     */
    private VectorDrawableCompat topIcon;

    private final int grey_7;
    private final int grey_30;
    private final Paint paintBg;
    private final Paint paint;
    private final Rect rect;
    /**
     * Area inside the drawn shape, from its top margin down to the middle line, where the top icon
     * is centred; it is only updated when a shape is drawn.
     */
    private final Rect topRect;

    public LogEntryTile(Context context) {
        this(context, null);
    }

    public LogEntryTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogEntryTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The attributes are read by position in the styleable array, and each defaults to false
        // when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LogEntryTile);
        boolean noDescription = a.getBoolean(2, false);
        boolean tileColored = a.getBoolean(0, false);
        boolean showPlusIfNoValue = a.getBoolean(3, false);
        a.recycle();

        this.showPlusIfNoValue = showPlusIfNoValue;
        this.tileColored = tileColored;
        setHasDescription(!noDescription);

        paintBg = new Paint();
        paintBg.setSubpixelText(true);
        paintBg.setAntiAlias(true);
        paintBg.setTextAlign(Paint.Align.CENTER);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        LocalisedPaintFont.Regular.applyTo(paint, getContext());

        rect = new Rect();

        grey_7 = ContextCompat.getColor(context, R.color.ui_grey_7);
        grey_30 = ContextCompat.getColor(context, R.color.ui_grey_30);

        topRect = new Rect();
    }

    public void setLogEntry(LogEntry logEntry) {
        // The cached icon is dropped before the formatter check, so even a call without a
        // formatter forces a fresh icon on the next draw.
        topIcon = null;

        if (formatter == null) { return; }
        setLogEntry(logEntry, formatter);
    }

    public void setTileColored(boolean pTileColored) {
        tileColored = pTileColored;
    }

    public void setFormatter(ILogEntryPresentationFormatter formatter) {
        if (formatter != null) {
            this.formatter = formatter;
        }
    }

    private void setLogEntry(LogEntry logEntry, ILogEntryPresentationFormatter logEntryFormatter) {
        logEntryFormatter.setLogEntry(logEntry);

        // A custom description set by the caller wins over the formatter's text.
        if (getCustomDescription() == null) {
            setDescription(logEntryFormatter.getTileDescription());
        }

        invalidate();
    }

    public void setShowPlusIfNoValue(boolean showPlusIfNoValue) {
        this.showPlusIfNoValue = showPlusIfNoValue;
    }

    @Override
    protected void draw(Canvas canvas, int width) {
        if (formatter == null) { return; }

        String value = formatter.getTileValueAboveAsString();
        String unit = formatter.getTileValueBelowAsString();

        // Scale factor for font sizes, relative to a 100px reference size
        float scale = (float) ((Math.sqrt(getWidth() * width)) * 1.00 / 100);

        // A missing value with showPlusIfNoValue set draws only a faded "-". With a view width of
        // 200 and a width argument of 200, scale is sqrt(40000)/100 = 2, so the dash is 70px.
        if ((value == null || value.equals("-")) && showPlusIfNoValue) {
            paintBg.setColor(formatter.getDefaultTileShapeColor());
            LocalisedPaintFont.Medium.applyTo(paintBg, getContext());
            paintBg.setTextSize(35 * scale);
            // Alpha is set after setColor because setColor also replaces the alpha; the else
            // branch resets it to 255 for later draws.
            paintBg.setAlpha(50);
            // The width argument sets vertical positions: half of it is the tile's middle, and
            // subtracting half of descent plus ascent centres the glyph on that line.
            int yPos = width / 2;
            canvas.drawText("-", getWidth() / 2, yPos - ((paintBg.descent() + paintBg.ascent()) / 2), paintBg);
        } else {
            paintBg.setAlpha(255);

            if (value == null || value.equals("-")) {
                // SRC_IN keeps the shape bitmap's alpha and replaces its colour, so the whole
                // shape is tinted with one colour.
                paintBg.setColorFilter(new PorterDuffColorFilter(tileColored ? grey_30 : grey_7, PorterDuff.Mode.SRC_IN));
            } else {
                paintBg.setColorFilter(new PorterDuffColorFilter(tileColored ? formatter.getValueColorFromValue() : grey_7, PorterDuff.Mode.SRC_IN));
            }

            if (formatter.getTileShape() != 0) {
                // The shape is 5dp larger than the width argument but never wider than the view;
                // for example, width 100 plus 10px for 5dp in a 104px view gives 104.
                int iconSize = width + GuiUtil.getPixelFromDp(getContext(), 5);
                iconSize = Math.min(getWidth(), iconSize);
                Bitmap bitmapFromVectorDrawable = getBitmapFromVectorDrawable(getContext(), formatter.getTileShape(), iconSize);

                // Insets of the shape's empty margins as fractions of the bitmap size: a 100px
                // bitmap loses about 9px at the top and 10px on each side for topRect.
                float topRatio = bitmapFromVectorDrawable.getHeight() * EMPTY_SPACE_ON_TOP_IN_INSULIN_ICON_RATIO;
                float sideRatio = bitmapFromVectorDrawable.getWidth() * EMPTY_SPACE_ON_ONE_SIDE_IN_INSULIN_ICON_RATIO;

                int left = (getWidth() / 2) - (bitmapFromVectorDrawable.getWidth() / 2);
                backgroundWidth = bitmapFromVectorDrawable.getWidth();
                // The shape is centred on the middle line, clamped at 0 so a shape taller than the
                // width argument starts at the top.
                int top = Math.max(width / 2 - bitmapFromVectorDrawable.getHeight() / 2, 0);
                canvas.drawBitmap(bitmapFromVectorDrawable, left, top, paintBg);
                // The bitmap is rendered anew on every draw and freed right after it is drawn.
                bitmapFromVectorDrawable.recycle();

                topRect.set(Math.round(left + sideRatio), Math.round(top + topRatio), Math.round(left + backgroundWidth - sideRatio), getYForBottomOfTheTopPart(width));
            }

            if (unit != null) {
                float unitSize = 30 * scale;
                int yPos = width / 2;
                paint.setTextSize(unitSize);
                LocalisedPaintFont.Bold.applyTo(paint, getContext());

                // Unlike the checks above, any value containing "-" anywhere takes the grey colour
                // here, not only "-" itself.
                if (value == null || value.contains("-")) {
                    paint.setColor(tileColored ? grey_7 : grey_30);
                } else {
                    paint.setColor(tileColored ? grey_7 : formatter.getValueColorFromValue());
                }

                // These values are markers, not text: an icon is drawn in topRect in place of the
                // value.
                if ("extended".equals(value) || "extended_running".equals(value)) {
                    if (topIcon == null) { topIcon = createTopIcon(getResources(), R.drawable.mslti_ic_bolus_extended, grey_7); }
                    setIconOnTopBounds(topIcon, topRect);
                    topIcon.draw(canvas);
                } else if ("multiwave".equals(value) || "multiwave_running".equals(value)) {
                    if (topIcon == null) { topIcon = createTopIcon(getResources(), R.drawable.mslti_ic_bolus_multiwave, grey_7); }
                    setIconOnTopBounds(topIcon, topRect);
                    topIcon.draw(canvas);
                } else if (value != null) {
                    // The value's lowest ink sits on the middle line once rect.bottom is
                    // subtracted, then it is lifted 3dp, or 6dp for animated tiles. It uses the
                    // unit's starting size, since shrinking happens later.
                    if (TileAnimationKt.hasAnimation(formatter)) {
                        paint.getTextBounds(value, 0, value.length(), rect);
                        // larger offset for animated tiles
                        canvas.drawText(value, getWidth() / 2, (int) (yPos - rect.bottom - GuiUtil.getPixelFromDp(getContext(), 6)), paint);
                    } else {
                        paint.getTextBounds(value, 0, value.length(), rect);
                        canvas.drawText(value, getWidth() / 2, (int) (yPos - rect.bottom - GuiUtil.getPixelFromDp(getContext(), 3)), paint);
                    }
                }

                paint.getTextBounds(unit, 0, unit.length(), rect);
                // Height at the starting size, kept to correct the baseline after shrinking.
                int originalHeight = rect.height();
                // The unit hangs below the middle: adding the ascent magnitude |rect.top| puts its
                // top at yPos, plus the same 3dp or 6dp gap as the value.
                int offset = TileAnimationKt.hasAnimation(formatter)
                        ? Math.round(yPos + Math.abs(rect.top) + GuiUtil.getPixelFromDp(getContext(), 6))
                        : Math.round(yPos + Math.abs(rect.top) + GuiUtil.getPixelFromDp(getContext(), 3));

                // The unit may use 70% of the shape width, or of the view width before any shape
                // is drawn; for example, a 120px shape allows 84px.
                int maxBarFragmentWidth = (int) ((backgroundWidth > 0 ? backgroundWidth : getWidth()) * 0.7f);
                float textSize = unitSize;

                // solve/shorten when unitSize too big to fit in
                while (paint.measureText(unit, 0, unit.length()) > maxBarFragmentWidth) {
                    textSize = textSize - 1;
                    paint.setTextSize(textSize);
                }

                if (textSize != unitSize) {
                    paint.getTextBounds(unit, 0, unit.length(), rect);
                    int currentHeight = rect.height();
                    // The baseline moves up by half the lost height, so the shrunk text stays
                    // centred where the full-size text would have been; for example, a height drop
                    // from 20 to 14 lifts it by 3px.
                    offset -= Math.round((originalHeight - currentHeight) / 2f);
                }

                canvas.drawText(unit, getWidth() / 2, offset, paint);

                // Animated tiles get no divider. The line spans the middle 30% of the view at
                // yPos, in the unit's colour.
                if (!TileAnimationKt.hasAnimation(formatter)) {
                    // line
                    float left = getWidth() / 2 - 0.15f * getWidth();
                    paint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1));
                    canvas.drawLine(left, yPos, left + 0.3f * getWidth(), yPos, paint);
                }
            } else {
                // Without a lower text, value and unit meet below the middle, at 4/7 of the width
                // argument; for example, 140 gives 80.
                float yPos = width * 4f / 7f;

                if (value != null) {
                    int maxWidth = (int) (getWidth() * 0.55f);
                    int defaultTextSize = 30;
                    paint.setTextSize(defaultTextSize * scale);
                    LocalisedPaintFont.Bold.applyTo(paint, getContext());

                    float textSize = defaultTextSize * scale;

                    // The value shrinks 1px at a time until it fits 55% of the view width.
                    while (paint.measureText(value, 0, value.length()) > maxWidth) {
                        textSize = textSize - 1;
                        paint.setTextSize(textSize);
                    }

                    if (value.equals("-")) {
                        paint.setColor(tileColored ? grey_7 : grey_30);
                    } else {
                        paint.setColor(tileColored ? grey_7 : formatter.getValueColorFromValue());
                    }
                    paint.getTextBounds(value, 0, value.length(), rect);
                    // Subtracting rect.bottom places the value's lowest ink on yPos.
                    canvas.drawText(value, getWidth() / 2, yPos - rect.bottom, paint);
                }

                // The unit here comes from getTileValueUnit, not the lower text, and is shrunk to
                // fit 45% of the view width before being drawn 3dp below yPos.
                if (formatter.getTileValueUnit() != null) {
                    int maxWidth = (int) (getWidth() * 0.45f);
                    int defaultTextSize = 16;
                    paint.setTextSize(defaultTextSize * scale);
                    LocalisedPaintFont.Regular.applyTo(paint, getContext());
                    float textSize = defaultTextSize * scale;

                    while (paint.measureText(formatter.getTileValueUnit(),
                            0,
                            formatter.getTileValueUnit().length()) > maxWidth) {
                        textSize = textSize - 1;
                        paint.setTextSize(textSize);
                    }

                    if (value == null || value.equals("-")) {
                        paint.setColor(tileColored ? grey_7 : grey_30);
                    } else {
                        paint.setColor(tileColored ? grey_7 : formatter.getValueColorFromValue());
                    }

                    paint.getTextBounds(formatter.getTileValueUnit(),
                            0,
                            formatter.getTileValueUnit().length(),
                            rect);
                    canvas.drawText(formatter.getTileValueUnit(),
                            getWidth() / 2,
                            yPos + Math.abs(rect.top) + GuiUtil.getPixelFromDp(getContext(), 3),
                            paint);
                }
            }
        }
    }

    /**
     * Bottom edge of topRect, which is the middle line at half the given height.
     */
    int getYForBottomOfTheTopPart(int height) {
        return height / 2;
    }

    /**
     * Uses the same missing-value test as draw and reads the formatter, which must already be set.
     */
    public boolean hasNoValue() {
        String value = formatter.getTileValueAboveAsString();
        return value == null || value.equals("-");
    }

    /**
     * Renders a drawable resource into a square bitmap.
     *
     * @param context context used to load the drawable
     * @param drawableId the resource id of the drawable
     * @param width the width and height of the resulting bitmap
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, int width) {
        // The caller owns the returned bitmap; draw recycles it right after drawing.
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            throw new IllegalStateException("Error getting drawable for resource id "
                    + drawableId
                    + ". Must not be null.");
        }

        // Wrapping and mutating give this drawable its own state, separate from other drawables
        // loaded from the same resource.
        drawable = (DrawableCompat.wrap(drawable)).mutate();

        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the full canvas makes the drawable fill the square.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    private static VectorDrawableCompat createTopIcon(Resources resources, @DrawableRes int drawableRes, @ColorInt int color) {
        VectorDrawableCompat icon = VectorDrawableCompat.create(resources, drawableRes, null);
        // The SRC_IN tint colours every opaque pixel with the given colour.
        DrawableCompat.setTint(icon, color);
        DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
        return icon;
    }

    private static void setIconOnTopBounds(Drawable icon, Rect topBounds) {
        // The icon is half as wide as topBounds, keeps its intrinsic aspect ratio and is centred
        // on topBounds; for example, an 80px-wide area and a 24x24 icon give 40x40 bounds.
        float width = topBounds.width() * TOP_ICON_SCALE;
        float widthRatio = width / icon.getIntrinsicWidth();
        float height = icon.getIntrinsicHeight() * widthRatio;
        icon.setBounds(
                Math.round(topBounds.exactCenterX() - (width / 2f)),
                Math.round(topBounds.exactCenterY() - (height / 2f)),
                Math.round(topBounds.exactCenterX() + (width / 2f)),
                Math.round(topBounds.exactCenterY() + (height / 2f))
        );
    }
}
