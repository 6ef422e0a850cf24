/*
 * Shows a basal value on a flag tile, choosing between a two-line layout and the plain flag layout
 * from FlagTile. setDataToView points the shared formatter at this tile's entry and reads its
 * value string. Values containing "%" or ":" go to the two-line layout, and so do null or empty
 * values when therapy is not pen based. Every other value uses the parent layout with a unit
 * label.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.formatter.CompanionLogEntryFormatter;
import com.meldalio.android.domain.TherapySettings;

public class BasalFlagTile extends FlagTile {

    public BasalFlagTile(Context context) {
        this(context, null);
    }

    public BasalFlagTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasalFlagTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setDataToView() {
        CompanionLogEntryFormatter formatter = getFormatter();
        // Only the single entry is synced here; the entry list is synced by
        // FlagTile.setDataToView, which runs only in the else branch.
        if (formatter.getLogEntry() != getLogEntry()) {
            formatter.setLogEntry(getLogEntry());
        }

        String value = formatter.getValueAsString();
        boolean containsPump = value != null && (value.contains("%") || value.contains(":"));

        if(containsPump){
            setPumpBasalDataToView(value);
        }else if(!TherapySettings.getInstance(getContext()).isInsulineTypePen() && (value == null || value.length() <= 0 || containsPump)){
            setPumpBasalDataToView(value);
        }else{
            // The parent call sets the flag background and main text first, and the visibility
            // changes below then override its layout.
            super.setDataToView();
            mTextUnit.setVisibility(View.VISIBLE);
            mSeperator.setVisibility(View.GONE);
            mTextSecondLine.setVisibility(View.GONE);
            if (value != null && value.length() > 0) {
                mTextUnit.setText(getResources().getText(R.string.basalShort));
            }
        }
    }

    private void setPumpBasalDataToView(String text){
        mTextUnit.setVisibility(View.GONE);
        mImageBackground.setBackgroundResource(getFormatter().getFlagResourceIdForValue());
        if (text != null && text.length() > 0) {
            // Splits on single spaces. With two or more tokens the second token goes on the first
            // line and the first token on the second line, so "50% 2h" shows "2h" over "50%". A
            // single token such as "1:30" shows "1:30" over "-". Any tokens after the second are
            // dropped.
            String[] textArr = text.split(" ");
            mText.setVisibility(View.VISIBLE);
            mSeperator.setVisibility(View.VISIBLE);
            mTextSecondLine.setVisibility(View.VISIBLE);
            if(textArr.length < 2){
                mText.setText(textArr[0]);
                mTextSecondLine.setText("-");
            }else{
                mText.setText(textArr[1]);
                mTextSecondLine.setText(textArr[0]);
            }
        } else {
            mSeperator.setVisibility(View.GONE);
            mText.setText(null);
            mTextSecondLine.setText(null);
        }
    }
}
