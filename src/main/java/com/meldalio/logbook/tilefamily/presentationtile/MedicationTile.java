/*
 * Draws a single drug glyph from an icon font, centred in the tile, in green-blue when a
 * medication is set or grey when it is null. setMedication picks the colour and invalidates; draw
 * only reads it.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.ui.android.LogbookIconFontHelper;
import com.meldalio.logbook.tilefamily.BaseTile;

public class MedicationTile extends BaseTile {

    private final Paint paint;
    /**
     * Resolved in setMedication; until then it is 0, which is fully transparent, so the glyph is
     * not visible.
     */
    private int iconColor;

    public MedicationTile(Context context) {
        this(context, null);
    }

    public MedicationTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedicationTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        paint.setSubpixelText(true);
        paint.setAntiAlias(true);
        LogbookIconFontHelper.applyIconFontTo(paint, getContext());
        paint.setTextAlign(Paint.Align.CENTER);

        setHasDescription(false);
    }

    public void setMedication(LogEntryMedication medication) {
        iconColor = ContextCompat.getColor(getContext(),
                medication == null ? R.color.ui_grey_50 : R.color.ins_green_blue);

        invalidate();
    }

    @Override protected void draw(Canvas canvas, int width) {
        // Scale factor for font sizes, relative to a 100px reference size
        float scale = (float) ((Math.sqrt(getWidth() * width)) * 1.00 / 100);

        paint.setColor(iconColor);
        paint.setTextSize(60 * scale);

        // Subtracting half of descent plus ascent centres the glyph on the middle line, which is
        // half the width argument; the text size is 60 times the scale.
        int yPos = (int) ((width / 2) - ((paint.descent() + paint.ascent()) / 2));

        canvas.drawText(getResources().getString(R.string.MS_ICON_FONT_DRUG), getWidth() / 2, yPos, paint);
    }
}
