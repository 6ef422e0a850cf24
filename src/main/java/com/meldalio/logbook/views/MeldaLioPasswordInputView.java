/*
 * Compound password field, built like the email field but from a password layout. It reads
 * MaterialEditText attributes for hint, IME options, info line, colors and a password-visibility
 * toggle drawable, applies them to the inner TextInputLayout and EditText, and sets the brand
 * typeface on both. The info text and the main and error colors are stored for showErrorAnimation,
 * which toggles between a shaking error state and the restored normal state. The text color is
 * needed only during setup, so it stays a local variable instead of a field.
 */
package com.meldalio.logbook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class MeldaLioPasswordInputView extends FrameLayout {

	public TextInputLayout editLayout;
	public EditText editText;

	private TextView infoTextView;

	/**
	 * Original info text, kept so the normal state can put it back after an error message.
	 */
	private String underlineText;

	private int mainColor;
	private int errorColor;

	public MeldaLioPasswordInputView(Context context) {
		this(context, null);
	}

	public MeldaLioPasswordInputView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public MeldaLioPasswordInputView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs,defStyle);
		// Every constructor chains here, so the layout is inflated and styled before the view is
		// usable.
		initView(context, attrs);
	}

	protected void initView(Context context, AttributeSet attrs){

		View.inflate(context, R.layout.material_password_edit_text, this);
		editLayout = (TextInputLayout)findViewById(R.id.material_password_layout_edit);

		editLayout.setErrorEnabled(true);

		editText = editLayout.getEditText();

		// MaterialEditText indices: 0 hint, 1 ime options, 2 info text, 3 main color, 4 text color, 5 error color, 7 visibility toggle drawable
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditText);

		// Unset colors fall back to the white resource for main and text and to the red resource
		// for errors.
		this.mainColor = a.getColor(3, ContextCompat.getColor(context, R.color.solid_white));
		this.errorColor = a.getColor(5, ContextCompat.getColor(context, R.color.ms_red));
		int textColor = a.getColor(4, ContextCompat.getColor(context, R.color.solid_white));

		underlineText = a.getString(2);
		infoTextView = (TextView)findViewById(R.id.material_password_input_info_text);

		editLayout.setHint(a.getString(0));
		infoTextView.setText(underlineText);
		this.infoTextView.setTextColor(mainColor);

		int imeType = a.getInt(1,0);
		editText.setImeOptions(imeType);
		this.editText.getBackground().setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
        this.editText.setTypeface(Typefaces.get(context, "BrandonText-Regular.ttf"));
        // Setting the typeface on the layout as well covers the layout's own text, such as the
        // hint; the email field sets it only on the EditText.
        this.editLayout.setTypeface(Typefaces.get(context, "BrandonText-Regular.ttf"));
		this.editText.setTextColor(textColor);

		// Read before recycle, since the TypedArray must not be used afterwards; an absent
		// attribute yields null, which is handed to the layout as is.
		Drawable visibilityToggleDrawable = a.getDrawable(7);
		a.recycle();

		editLayout.setPasswordVisibilityToggleDrawable(visibilityToggleDrawable);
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
	 * true shows the error text, switches the underline and info text to the error color and plays
	 * the shake; false restores the saved info text and main color and removes the underline tint
	 * completely.
	 */
	public void showErrorAnimation(CharSequence errorText,boolean withAnimation){
		if(withAnimation) {
			infoTextView.setText(errorText);
			editText.getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
			infoTextView.setTextColor(errorColor);
			Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.edittext_error_shake);
			editLayout.startAnimation(shake);
			infoTextView.requestFocus();
		}
		else{
			infoTextView.setText(underlineText);
			editText.getBackground().clearColorFilter();
			infoTextView.setTextColor(mainColor);
		}
	}
}
