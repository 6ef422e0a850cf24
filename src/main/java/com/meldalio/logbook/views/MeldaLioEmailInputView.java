/*
 * Compound email field that inflates a TextInputLayout-based layout and styles it from
 * MaterialEditText attributes: hint, IME options, an info line under the field, and main, text and
 * error colors. initView reads every attribute once during construction and keeps the info text
 * and colors in fields. showErrorAnimation later uses those fields to switch between an error
 * state (error text, tinted underline, shake) and the normal state. Callers reach the inner
 * EditText and layout through the public fields or the getters.
 */
package com.meldalio.logbook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.logbook.R;

public class MeldaLioEmailInputView extends FrameLayout {

	public TextInputLayout editLayout;
	public EditText editText;

	private TextView infoTextView;

	/**
	 * Original info text, kept so the normal state can restore it after an error message has
	 * replaced it.
	 */
	private String underLineText;
	
	private int mainColor;
	private int errorColor;
	private int textColor;

	public MeldaLioEmailInputView(Context context) {
		this(context, null);
	}

	public MeldaLioEmailInputView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public MeldaLioEmailInputView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs,defStyle);
		// All three constructors end here, so initView runs during construction whichever path is
		// used.
		initView(context, attrs);
	}

	protected void initView(Context context, AttributeSet attrs) {

		View.inflate(context, R.layout.material_email_edit_text, this);

		editLayout = (TextInputLayout)findViewById(R.id.material_email_layout_edit);
		editText = editLayout.getEditText();
		infoTextView = (TextView)findViewById(R.id.material_email_input_info_text);

		// MaterialEditText indices: 0 hint, 1 ime options, 2 info text, 3 main color, 4 text color, 5 error color
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditText);
		// Main and text colors fall back to the white color resource and the error color to the
		// red one when the attribute is absent.
		this.mainColor = a.getColor(3, ContextCompat.getColor(context,R.color.solid_white));
		this.errorColor = a.getColor(5, ContextCompat.getColor(context,R.color.ms_red));
		this.textColor = a.getColor(4, ContextCompat.getColor(context,R.color.solid_white));

		editLayout.setErrorEnabled(true);
		editLayout.setHint(a.getString(0));

		// When the attribute is unset, the default 0 is passed straight through as the IME options
		// value.
		int imeType = a.getInt(1,0);
		editText.setImeOptions(imeType);

		infoTextView.setText(a.getString(2));
		underLineText = a.getString(2);
		this.infoTextView.setTextColor(mainColor);
		// SRC_ATOP tints the underline with the main color; the error state switches to SRC_IN and
		// the normal state clears the filter entirely.
		this.editText.getBackground().setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
		this.editText.setTextColor(textColor);
        this.editText.setTypeface(Typefaces.get(context, "BrandonText-Regular.ttf"));
		a.recycle();

	}

	public void setText(CharSequence text){
		editText.setText(text);
	}

	public EditText getEditText(){
		return editText;
	}

	public TextInputLayout getTextInputLayout(){
		return editLayout;
	}

	/**
	 * With true, shows the error text in the error color, tints the underline and shakes the
	 * layout; with false, restores the saved info text and main color and removes any underline
	 * tint, so passing false works as a reset.
	 */
	public void showErrorAnimation(CharSequence errorText, boolean withAnimation) {
		if (withAnimation) {
			infoTextView.setText(errorText);
			editText.getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
			infoTextView.setTextColor(errorColor);
			Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.edittext_error_shake);
			editLayout.startAnimation(shake);
			infoTextView.requestFocus();
		} else {
			infoTextView.setText(underLineText);
			editText.getBackground().clearColorFilter();
			infoTextView.setTextColor(mainColor);
		}
	}

}
