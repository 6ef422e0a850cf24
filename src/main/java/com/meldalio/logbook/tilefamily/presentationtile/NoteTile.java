/*
 * Draws a log entry's note text from its formatter, wrapped and centred in the tile, or a faded
 * "-" when the formatter gives no text. Callers supply a formatter, either alone or together with
 * an entry, and setLogEntry passes the entry to it. draw then reads the text and colour back and
 * lays them out with StaticLayout, cutting anything past three lines. setLogEntry does not
 * invalidate, so the caller must trigger a redraw.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.R;
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryPresentationFormatter;
import com.meldalio.logbook.tilefamily.BaseTile;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

public class NoteTile extends BaseTile {

    private final TextPaint paint;
    private ILogEntryPresentationFormatter formatter;
    private final String ELLIPSIZE = ". . .";

    public NoteTile(Context context) {
        this(context, null);
    }

    public NoteTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new TextPaint();

        paint.setSubpixelText(true);
        paint.setAntiAlias(true);
        LocalisedPaintFont.Medium.applyTo(paint, getContext());
    }

    public void setFormatter(ILogEntryPresentationFormatter formatter) {
        this.formatter = formatter;
    }

    public void setLogEntry(LogEntry logEntry, ILogEntryPresentationFormatter logEntryFormatter) {
        formatter = logEntryFormatter;
        setLogEntry(logEntry);
    }

    public void setLogEntry(LogEntry logEntry) {
        if (formatter == null) { return; }
        formatter.setLogEntry(logEntry);
    }

    @Override
    protected void draw(Canvas canvas, int width) {
        String value = formatter.getTileValueAboveAsString();

        // Scale factor for font sizes, relative to a 100px reference size
        float scale = (float) ((Math.sqrt(getWidth() * width)) * 1.00 / 100);

        // Colour is set before alpha because setColor also replaces the alpha.
        paint.setColor(formatter.getValueColorFromValue());

        if (value == null) {
            paint.setTextSize(35 * scale);
            paint.setAlpha(50);
            value = "-";
        } else {
            paint.setAlpha(255);

            // A dark-yellow value colour is swapped for its matching text colour; the comparison
            // is made on resolved colour ints.
            if(formatter.getValueColorFromValue() == ContextCompat.getColor(getContext(), R.color.car_dark_yellow)) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.car_dark_yellow_text));

            }

            int notesValueFontSize = 19;
            paint.setTextSize(notesValueFontSize * scale);
        }

        int padding = GuiUtil.getPixelFromDp(getContext(), 2);
        // The text may use the view width minus 2dp padding on each side, and the canvas is
        // translated by the same padding before drawing.
        int textWidth = getWidth() - (padding * 2);
        StaticLayout layout = new StaticLayout(value, paint, textWidth, Layout.Alignment.ALIGN_CENTER, 0.9f, 0, false);

        // more than 3 lines: cut the text and append the ellipsis

        if (layout.getLineCount() > 3) {
            // The text is cut three characters before the end of the line at index 2 and the
            // ellipsis is appended. It is then laid out again with tighter 0.7 spacing.
            String trimmedValue = value.substring(0, layout.getLineEnd(2) - 3) + ELLIPSIZE;
            layout = new StaticLayout(trimmedValue, paint, textWidth, Layout.Alignment.ALIGN_CENTER, 0.7f, 0, false);
        }

        canvas.save();
        // Centres the layout vertically within the width argument; for example, 120 with a
        // 60px-tall layout starts it at 30.
        canvas.translate(padding, (width - layout.getHeight()) / 2);
        layout.draw(canvas);
        canvas.restore();
    }

}
