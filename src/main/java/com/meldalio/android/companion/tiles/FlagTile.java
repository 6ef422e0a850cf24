/*
 * Shows one formatted value on a flag: a background image chosen by the formatter, the value text,
 * an optional unit and an optional description. setDataToView points the tile's
 * CompanionLogEntryFormatter at its current entry and entry list. It then reads the flag resource,
 * unit and value string from the formatter. Two boolean options decide when the unit and a "-"
 * placeholder appear. Subclasses in this package, such as BasalFlagTile, use the view fields
 * directly.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.formatter.CompanionLogEntryFormatter;
import com.meldalio.android.util.GuiUtil;

public class FlagTile extends BaseTile {

    /**
     * Package-private so subclasses in this package can change text and visibility after the base
     * rendering.
     */
    TextView mText;
    TextView mTextDesc;
    TextView mTextUnit;
    TextView mTextSecondLine;
    View mSeperator;
    View mImageBackground;
    /**
     * Assigned after initView by Java field initialization, which leaves nothing lost because
     * initView never touches them.
     */
    private boolean mIsUnitShown = false;
    private boolean mIsShowUnitAndDashOnEmptyFlag = false;

    public FlagTile(Context context) {
        this(context, null);
    }

    public FlagTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlagTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        View.inflate(context, R.layout.flag, this);
        mText = (TextView) findViewById(R.id.text);
        mTextUnit = (TextView) findViewById(R.id.text_unit);
        mTextSecondLine = (TextView) findViewById(R.id.text_second_line);
        mImageBackground = findViewById(R.id.view_flag_image);
        mTextDesc = (TextView) findViewById(R.id.text_desc);
        mSeperator = findViewById(R.id.separotor);
    }

    public void setIsDashboardTile(){
      // The casts require the unit and value views to sit in a LinearLayout. Negative top margins
      // of 8 dp and 1 dp pull the unit and value up.
      LinearLayout.LayoutParams unitLayoutParams = (LinearLayout.LayoutParams) mTextUnit.getLayoutParams();
      unitLayoutParams.topMargin = GuiUtil.getPixelFromDp(getContext(), -8);
      mTextUnit.setLayoutParams(unitLayoutParams);

      LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) mText.getLayoutParams();
      textLayoutParams.topMargin = GuiUtil.getPixelFromDp(getContext(), -1);
      mText.setLayoutParams(textLayoutParams);
    }

    @Override
    public void setDataToView() {
        CompanionLogEntryFormatter formatter = getFormatter();
        // Compared by reference, so the formatter is re-pointed only when this tile holds a
        // different object. A null formatter throws here.
        if (formatter.getLogEntry() != getLogEntry()) {
            formatter.setLogEntry(getLogEntry());
        }
        if (formatter.getLogEntries() != getLogEntries()) {
            formatter.setLogEntries(getLogEntries());
        }

        mImageBackground.setBackgroundResource(formatter.getFlagResourceIdForValue());

        // With the unit option on and value "120", the unit shows. With the dash option on, the
        // unit shows even when the value is null.
        if ((mIsUnitShown && formatter.getValueAsString() != null) || mIsShowUnitAndDashOnEmptyFlag) {
            mTextUnit.setText(formatter.getUnit());
        } else {
            mTextUnit.setText(null);
        }

        String sValue = formatter.getValueAsString();
        // With the dash option on, a null value shows "-", while an empty string is shown as is.
        if (mIsShowUnitAndDashOnEmptyFlag && sValue == null) {
            mText.setText("-");
        } else {
            mText.setText(sValue);
        }
    }

    public boolean isUnitShown() {
        return mIsUnitShown;
    }

    public void setIsUnitShown(boolean isUnitShown) {
        this.mIsUnitShown = isUnitShown;
        // Re-renders only once data exists, so calling this before any entry is set only records
        // the option.
        if (getLogEntry() != null || getLogEntries() != null) {
            setDataToView();
        }
    }

    public void setDescriptionTextId(int resourceId) {
        // Zero hides the description; any other value is read as a string resource.
        if (resourceId != 0) {
            mTextDesc.setVisibility(View.VISIBLE);
            mTextDesc.setText(resourceId);
        } else {
            mTextDesc.setVisibility(View.GONE);
        }
    }

    public boolean isIsShowUnitAndDashOnEmptyFlag() {
        return mIsShowUnitAndDashOnEmptyFlag;
    }

    public void setIsShowUnitAndDashOnEmptyFlag(boolean isShowUnitAndDashOnEmptyFlag) {
        // Unlike setIsUnitShown, this does not re-render; it takes effect on the next
        // setDataToView.
        this.mIsShowUnitAndDashOnEmptyFlag = isShowUnitAndDashOnEmptyFlag;
    }
}
