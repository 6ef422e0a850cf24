/*
 * Shows a flag tile with the hyper count on the first line and the hypo count on the second. Both
 * counts come from a HypoHyperFormatter, which also picks the flag background. setFormatter
 * rejects other formatters, and setDataToView casts to that type and hands the formatter the
 * tile's log entries before reading the counts.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.android.companion.formatter.CompanionLogEntryFormatter;
import com.meldalio.android.companion.formatter.HypoHyperFormatter;
import com.meldalio.android.util.GuiUtil;

public class HypoHyperFlagTile extends FlagTile {
    public HypoHyperFlagTile(Context context) {
        this(context, null);
    }

    public HypoHyperFlagTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HypoHyperFlagTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setIsDashboardTile() {
        // Negative top margins pull the first line up 1dp and the separator and second line up 3dp
        // each for the dashboard layout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mText.getLayoutParams();
        lp.topMargin = GuiUtil.getPixelFromDp(getContext(), -1);
        mText.setLayoutParams(lp);
        lp = (LinearLayout.LayoutParams) mSeperator.getLayoutParams();
        lp.topMargin = GuiUtil.getPixelFromDp(getContext(), -3);
        mSeperator.setLayoutParams(lp);
        lp = (LinearLayout.LayoutParams) mTextSecondLine.getLayoutParams();
        lp.topMargin = GuiUtil.getPixelFromDp(getContext(), -3);
        mTextSecondLine.setLayoutParams(lp);
    }

    @Override
    public void setFormatter(CompanionLogEntryFormatter formatter) {
        // Any other formatter type throws here, so the cast in setDataToView matches every
        // formatter set through this method.
        if (!(formatter instanceof HypoHyperFormatter)) {
            throw new IllegalArgumentException("Formatter for HypoHyperTile MUST be HypoHyperFormatter");
        } else {
            super.setFormatter(formatter);
        }
    }

    @Override
    public void setDataToView() {
        HypoHyperFormatter formatter = (HypoHyperFormatter) getFormatter();
        // Compares list identity, so the formatter is reset only when the tile holds a different
        // list object.
        if (formatter.getLogEntries() != getLogEntries())
            formatter.setLogEntries(getLogEntries());
        mImageBackground.setBackgroundResource(formatter.getFlagResourceIdForValue());
        mTextSecondLine.setVisibility(View.VISIBLE);
        // The unit is hidden and the separator and second line are shown on every call, so the
        // layout is the same whatever state came before.
        mTextUnit.setVisibility(View.GONE);
        mSeperator.setVisibility(View.VISIBLE);
        mText.setText(Integer.toString(formatter.getHypers()));
        mTextSecondLine.setText(Integer.toString(formatter.getHypos()));
    }
}
