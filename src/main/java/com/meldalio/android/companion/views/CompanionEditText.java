/*
 * Wraps an inflated layout holding an editable text field, a unit label, an error badge and a
 * marker flag image, and forwards its setters to those children. The inner field, found by its
 * tag, gets this view as its focus listener, so focus changes pass through onFocusChange, which
 * can tint the surrounding layout and play a sound before handing the event to the listener stored
 * by setOnFocusChangeListener. Styled attributes from XML are applied once in initView, and the
 * text and focus state survive recreation through a Bundle.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.views.CustomFontEditText;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.android.view.custom.DelegateFocusOnClickListener;
import com.meldalio.android.views.ShowErrorAbleView;

/**
 * 
 * This is the common input component for sugr Companion.
 *
 */
public class CompanionEditText extends FrameLayout implements
		ShowErrorAbleView, OnFocusChangeListener {

    /**
     * Tag of the inner edit text; used both to find it and by the click delegate on the
     * surrounding layout.
     */
    private static final String TAG_EDIT_TEXT = "edit_text";

	protected CustomFontEditText mEditText;
	private View mEditLayout;
	private CustomFontTextView mUnitText;
	/**
	 * Receives the inner field's focus events; it is set through the overridden
	 * setOnFocusChangeListener.
	 */
	private OnFocusChangeListener mFocusChangedListener;
	/**
	 * Zero means no focus highlight: onFocusChange then neither recolours the layout nor plays the
	 * sound.
	 */
	private int mFocusedBackgroundColor;
	private View mErrorBadge;
	private ImageView mMarkerFlagImage;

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

		//create concrete layout from resource
		inflate(context, R.layout.companion_edit_text, this);

		// In the layout editor's preview only the inflation runs, so all child fields stay null
		// there.
		if(!isInEditMode()) {
			mEditLayout = findViewById(R.id.layout_edit);
            mEditLayout.setOnClickListener(new DelegateFocusOnClickListener(TAG_EDIT_TEXT));

			mEditText = (CustomFontEditText) findViewWithTag(TAG_EDIT_TEXT);
			mEditText.setCustomFont(context, attrs);
			mEditText.setOnFocusChangeListener(this);

			mUnitText = (CustomFontTextView) findViewById(R.id.text_unit);
			mUnitText.setCustomFont(context, "BrandonText-Light.ttf");

			mErrorBadge = findViewById(R.id.badge_error);

			mMarkerFlagImage = (ImageView) findViewById(R.id.image_marker_flag);
	
			//fetch attributes from xml
			TypedArray typedArray = context.obtainStyledAttributes(attrs,
					R.styleable.CompanionEditText);
		
			// Attributes are read by index into the styleable array, and each default below
			// decides whether the value gets applied.
			mFocusedBackgroundColor = typedArray.getColor(10, 0);

			boolean selectAllOnFocus = typedArray.getBoolean(6, false);
			mEditText.setSelectAllOnFocus(selectAllOnFocus);

			int imeOptions = typedArray.getInt(8, EditorInfo.IME_NULL);
			mEditText.setImeOptions(imeOptions);

			// -1 marks an absent size; any value above it, zero included, is applied in pixels to
			// both the field and the unit label.
			float textSize = typedArray.getDimension(0, -1);
			if (textSize > -1) {
				setTextSize(textSize);
			}
	
			int gravity = typedArray.getInt(2, -1);
			if (gravity > -1) {
				mEditText.setGravity(gravity);
			}
	
			int maxLines = typedArray.getInt(5, 0);
			if (maxLines > 0) {
				setMaxLines(maxLines);
			}
	
			// Colour and text are always applied, with white and null as the defaults when the
			// attributes are missing.
			int textColor = typedArray.getColor(1, Color.WHITE);
			setTextColor(textColor);
	
			CharSequence text = typedArray.getText(3);
			setText(text);
	
			// With the unit hidden, the unit text attribute is never read and the field widens to
			// fill the row.
			boolean hideUnit = typedArray.getBoolean(12, false);
			if (hideUnit) {
				hideUnitFieldExpandEditText();
			} else {
				CharSequence unitText = typedArray.getText(11);
				setUnitText(unitText);
			}
		
			CharSequence hint = typedArray.getText(4);
			setHint(hint);
	
			int inputType = typedArray.getInt(7, InputType.TYPE_NULL);
			mEditText.setInputType(inputType);
		
			// release typedArray
			typedArray.recycle();
		}
	}

	/**
	 * Wraps the parent state together with the field's text and focus; onRestoreInstanceState must
	 * read the same three keys.
	 */
	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("instanceState",
				super.onSaveInstanceState());
		bundle.putString("text", mEditText.getText().toString());
		bundle.putBoolean("isFocused", mEditText.hasFocus());
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle is unpacked; any other state, null included, goes unchanged to the parent.
		if (state instanceof Bundle) // implicit null check
		{
			Bundle bundle = (Bundle) state;
			mEditText.setText(bundle.getString("text"));

			if (bundle.getBoolean("isFocused")) {
				mEditText.requestFocus();
			}

			// The parent gets back the inner state it saved, not the Bundle that wraps it.
			super.onRestoreInstanceState(bundle
					.getParcelable("instanceState"));

		} else {
			super.onRestoreInstanceState(state);
		}
	}

	/**
	 * Looks the dashed line up on every call; expects View.VISIBLE, View.INVISIBLE or View.GONE.
	 */
	public void setDashedLineVisibile(int visibile) {
	    View dashedLine = findViewById(R.id.vertical_dashed_line);
	    
	    dashedLine.setVisibility(visibile);
	}
	
	/**
	 * Stores the listener that is notified when the inner edit text's focus
	 * changes. Use this instead of the edit text's own focus listener.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
		// The parent method is not called, so the wrapper itself gets no listener; the stored one
		// is invoked from onFocusChange with the inner field as the view.
		mFocusChangedListener = focusChangeListener;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Sound and highlight happen only when a focused colour was configured; the listener is
		// notified in every case, after any recolouring.
		if (mFocusedBackgroundColor != 0) {
			if (hasFocus) {
				SoundUtil.playSound(getContext(), R.raw.datainput);
				mEditLayout.setBackgroundColor(mFocusedBackgroundColor);
			} else {
				mEditLayout.setBackgroundColor(getResources().getColor(
						android.R.color.transparent));
			}
		}
		if (mFocusChangedListener != null) {
			mFocusChangedListener.onFocusChange(view, hasFocus);
		}
	}

	
	/**
	 * Sets the click listener on the inner edit text and on its surrounding layout.
	 * {@inheritDoc}
	 */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mEditText.setOnClickListener(onClickListener);
        // The surrounding layout gets a new delegate built from the tag and the listener,
        // replacing the one set in initView.
        mEditLayout.setOnClickListener(new DelegateFocusOnClickListener(TAG_EDIT_TEXT, onClickListener));
    }

    @Override
    public boolean performClick() {
        // Programmatic clicks go to the surrounding layout, so they take the same path as a tap on
        // it.
        return mEditLayout.performClick();
    }


	public void setHint(CharSequence hint) {
		mEditText.setHint(hint);
	}

	public void setGravity(int gravity) {
		mEditText.setGravity(gravity);
	}

	public void setText(CharSequence text) {
		mEditText.setText(text);
	}

	/**
	 * Returns null, not an empty string, when the field has no Editable.
	 */
	public String getTextAsString() {
		Editable s = mEditText.getText();
		if (s != null) {
			return s.toString();
		}
		return null;
	}

	/**
	 * 
	 * @param size
	 *            px
	 */
	public void setTextSize(float size) {
		//set the textsize for both edit text and unit text
		mUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setTextColor(int color) {
		//both edit text and unit text has the same text color
		mEditText.setTextColor(color);
		mUnitText.setTextColor(color);
	}

	public void setUnitText(CharSequence text) {
		mUnitText.setText(text);
	}

	public void setUnitText(int resid) {
		mUnitText.setText(resid);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		mEditText.setEnabled(isEnabled);
		mEditLayout.setEnabled(isEnabled);
	}

	public void setMaxLines(int maxLines) {
		mEditText.setMaxLines(maxLines);
	}

	public void addTextChangedListener(TextWatcher textWatcher) {
		mEditText.addTextChangedListener(textWatcher);
	}

	public void removeTextChangedListener(TextWatcher textWatcher) {
		mEditText.removeTextChangedListener(textWatcher);
	}

	/**
	 * Sets the editor action listener of the inner edit text.
	 */
	public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		mEditText.setOnEditorActionListener(listener);
	}

	/**
	 * Sets the input filters of the inner edit text.
	 */
	public void setFilters(InputFilter[] filters) {
		mEditText.setFilters(filters);
	}

	@Override
	public void showError(boolean showError) {
		// INVISIBLE rather than GONE keeps the badge's space, so hiding it does not shift the
		// layout.
		if (showError) {
			mErrorBadge.setVisibility(View.VISIBLE);
		} else {
			mErrorBadge.setVisibility(View.INVISIBLE);
		}
	}

	public CustomFontEditText getEditText() {
	    return mEditText;
	}


	/**
	 * Remove or set marker flag image.
	 * 
	 * @param resId
	 *            result of {@link R.drawable} or 0 if the flag shall be removed
	 */
	public void setMarkerFlagResourceId(int resId) {
		// Zero hides the image and clears its drawable; any other value is taken as a drawable
		// resource.
		if (resId == 0) {
			mMarkerFlagImage.setVisibility(View.GONE);
			mMarkerFlagImage.setImageDrawable(null);
		} else {
			mMarkerFlagImage.setVisibility(View.VISIBLE);
			mMarkerFlagImage.setImageResource(resId);
		}
	}
	
	public View getErrorBadgeView(){
	    return mErrorBadge;
	}
	
	/**
	 * The field's layout params must be LinearLayout.LayoutParams or the cast throws; setting them
	 * again makes the new MATCH_PARENT width take effect in the next layout.
	 */
	public void hideUnitFieldExpandEditText() {
        mUnitText.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mEditText.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;

        mEditText.setLayoutParams(params);
	}

}
