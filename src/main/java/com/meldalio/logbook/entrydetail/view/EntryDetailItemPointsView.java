/*
 * Shows a whole-number points total. The constructor inflates its layout into this frame and keeps
 * the text view, and setPoints writes the formatted value there; a null total shows as 0.
 */
package com.meldalio.logbook.entrydetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.logbook.R;

import java.text.DecimalFormat;

public class EntryDetailItemPointsView extends FrameLayout {

    private TextView tv;

    /**
     * The pattern "0" prints whole numbers with no grouping, so 1500 shows as "1500".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0");

    public EntryDetailItemPointsView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("UnusedDeclaration")
    public EntryDetailItemPointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryDetailItemPointsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation must come before findViewById, because the text view only exists once the
        // layout is attached to this frame.
        inflater.inflate(R.layout.view_entry_detail_item_points, this, true);

        tv = (TextView) findViewById(R.id.text_points_sum);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setPoints(Integer points) {
        if (points == null) points = 0;
        tv.setText(decimalFormat.format(points));
    }
}
