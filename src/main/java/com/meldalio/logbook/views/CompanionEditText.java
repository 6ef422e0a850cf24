/*
 * Wraps an inner EditText in a FrameLayout inflated from companion_edit_text, with a unit label,
 * an error badge and a marker flag beside it. initView finds the child views, then configures the
 * EditText from styled attributes read by index. Focus changes on the EditText go to this view's
 * onFocusChange, which moves the cursor, tints the layout and then relays to the listener set
 * through setOnFocusChangeListener. Every public method uses fields that initView sets after its
 * edit-mode check, so in the layout editor they stay null. The text and focus state are saved in a
 * Bundle and restored from it.
 */
package com.meldalio.logbook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.meldalio.android.view.custom.DelegateFocusOnClickListener;
import com.meldalio.logbook.R;

/**
 * View that contains a {@link EditText} for the text entry and may contain
 * a unit {@link TextView} or a error badge.
 */
@Deprecated
public class CompanionEditText extends FrameLayout implements View.OnFocusChangeListener {

    /**
     * Used to look up the inner EditText and also passed to each DelegateFocusOnClickListener set
     * on the edit layout.
     */
    private static final String TAG_EDIT_TEXT = "edit_text";

    protected EditText mEditText;
    private TextView mUnitText;
    /**
     * Not attached to this FrameLayout itself; onFocusChange forwards the inner EditText's focus
     * events to it.
     */
    private OnFocusChangeListener mFocusChangedListener;
    private View mEditLayout;
    private View mErrorBadge;
    private ImageView mMarkerFlagImage;

    /**
     * Zero, which is also the default when the attribute is absent, turns off all background
     * changes in onFocusChange.
     */
    private int mFocusedBackgroundColor;

    public CompanionEditText(Context context) {
        this(context, null);
    }

    public CompanionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompanionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    protected void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.companion_edit_text, this);
        // The layout editor preview stops right after inflating, so every field below stays null
        // there.
        if (isInEditMode()) {
            return;
        }

        mEditLayout = findViewById(R.id.material_password_layout_edit);
        mEditLayout.setOnClickListener(new DelegateFocusOnClickListener(TAG_EDIT_TEXT));

        mEditText = (EditText) findViewWithTag(TAG_EDIT_TEXT);
        mEditText.setOnFocusChangeListener(this);

        mUnitText = findViewById(R.id.text_unit);
        mErrorBadge = findViewById(R.id.badge_error);
        mMarkerFlagImage = findViewById(R.id.image_marker_flag);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompanionEditText);

        // A value of 0 keeps the focus tint off.
        mFocusedBackgroundColor = a.getColor(7, 0);

        boolean selectAllOnFocus = a.getBoolean(4, false);
        mEditText.setSelectAllOnFocus(selectAllOnFocus);

        int imeOptions = a.getInt(6, 0);
        mEditText.setImeOptions(imeOptions);

        // -1 marks the attribute as absent, so the gravity from the inflated layout is kept unless
        // one is given.
        int gravity = a.getInt(0, -1);
        if(gravity > -1) {
            mEditText.setGravity(gravity);
        }

        // Only a positive value overrides the EditText's own line limit; 0 leaves it unchanged.
        int maxLines = a.getInt(3, 0);
        if(maxLines > 0) {
            setMaxLines(maxLines);
        }

        setText(a.getText(1));

        boolean unitHidden = a.getBoolean(8, false);
        // When the unit is hidden, any unit text attribute is ignored and the EditText widens to
        // fill the row.
        if (unitHidden) {
            hideUnitFieldExpandEditText();
        } else {
            setUnitText(a.getText(9));
        }

        setHint(a.getText(2));

        int inputType = a.getInt(5, 0);
        mEditText.setInputType(inputType);

        a.recycle();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state goes inside the Bundle so that onRestoreInstanceState can take out
        // the same three keys and pass the parent its own state.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("text", mEditText.getText().toString());
        bundle.putBoolean("isFocused", mEditText.hasFocus());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) { // implicit null check
            Bundle bundle = (Bundle) state;
            // The text is restored before focus is requested, so the cursor move in onFocusChange
            // sees the restored length.
            mEditText.setText(bundle.getString("text"));
            if(bundle.getBoolean("isFocused")) {
                mEditText.requestFocus();
            }
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
        } else {
            // A state that is not a Bundle goes to the parent unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    public void setDashedLineVisibile(int visibility) {
        View dashedLine = findViewById(R.id.vertical_dashed_line);
        dashedLine.setVisibility(visibility);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Overridden so callers only hear focus changes of the inner EditText, which arrives as v
        // in onFocusChange.
        mFocusChangedListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            // Puts the cursor after the last character; for "12.5" the selection becomes 4.
            mEditText.setSelection(mEditText.getText().toString().length());
        }

        if(mFocusedBackgroundColor != 0) {
            if(hasFocus) {
                mEditLayout.setBackgroundColor(mFocusedBackgroundColor);
            } else {
                // Losing focus resets the layout to full_transparent, but only when a focus color
                // was configured.
                mEditLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.full_transparent));
            }
        }
        if(mFocusChangedListener != null) {
            mFocusChangedListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mEditText.setOnClickListener(listener);
        // Replaces the listener set in initView, so clicks on either the EditText or its
        // surrounding layout reach the caller's listener.
        mEditLayout.setOnClickListener(new DelegateFocusOnClickListener(TAG_EDIT_TEXT, listener));
    }

    @Override
    public boolean performClick() {
        // A programmatic click runs the edit layout's listener, not this FrameLayout's.
        return mEditLayout.performClick();
    }

    public void onValueUpdate(boolean hasError, int textColor) {
        if(hasError) {
            // In the error case the given textColor is ignored and both texts turn myhypodark.
            mErrorBadge.setVisibility(VISIBLE);
            mEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.myhypodark));
            mUnitText.setTextColor(ContextCompat.getColor(getContext(), R.color.myhypodark));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift.
            mErrorBadge.setVisibility(INVISIBLE);
            mEditText.setTextColor(textColor);
            boolean editTextHasValue = mEditText.getText().length() != 0;
            //Only display unit text in another color when the edittext has a value
            mUnitText.setTextColor(editTextHasValue ? textColor :
                    ContextCompat.getColor(getContext(), R.color.mytwilight));
        }
    }

    // EDIT TEXT OVERRIDES ////////////////////////////////////////////////////////////////////////

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setGravity(int gravity) {
        mEditText.setGravity(gravity);
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public void setUnitText(CharSequence text) {
        mUnitText.setText(text);
    }

    public void setUnitText(int textResourceId) {
        mUnitText.setText(textResourceId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mEditLayout.setEnabled(enabled);
    }

    public void setMaxLines(int maxLines) {
        mEditText.setMaxLines(maxLines);
    }

    public void setFilters(InputFilter[] filters) {
        mEditText.setFilters(filters);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setMarkerFlagResourceId(@DrawableRes int imageResId) {
        // Zero means no flag: the view is removed from layout and its drawable cleared.
        if (imageResId == 0) {
            // hide the view and unset the drawable
            mMarkerFlagImage.setVisibility(GONE);
            mMarkerFlagImage.setImageDrawable(null);
        } else {
            mMarkerFlagImage.setVisibility(VISIBLE);
            mMarkerFlagImage.setImageResource(imageResId);
        }

    }

    public View getErrorBadgeView() {
        return mErrorBadge;
    }

    public void hideUnitFieldExpandEditText() {
        // hide unit field
        mUnitText.setVisibility(GONE);
        // expand edit text
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mEditText.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mEditText.setLayoutParams(layoutParams);
    }

}
