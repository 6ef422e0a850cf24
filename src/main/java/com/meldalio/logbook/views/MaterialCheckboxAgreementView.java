/*
 * Compound view that inflates a checkbox layout, renders a styled attribute as HTML in its label,
 * and exposes the checkbox and a separate clickable area so callers can wire up the agreement
 * behaviour.
 */
package com.meldalio.logbook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.logbook.R;

public class MaterialCheckboxAgreementView extends FrameLayout {

	private CheckBox checkBox;

	public MaterialCheckboxAgreementView(Context context) {
		this(context, null);
	}

	public MaterialCheckboxAgreementView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public MaterialCheckboxAgreementView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs,defStyle);
		initView(context, attrs);
	}

	public void initView(Context context, AttributeSet attrs){

		View.inflate(context, R.layout.material_checkbox_view, this);

		// The TypedArray must be recycled once reading is done, which happens after the checkbox
		// lookup.
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.MaterialCheckboxAgreementView);
		TextView primaryText = (TextView)findViewById(R.id.material_checkbox_agreement_view_primay_textview);

		// index 0: primary text (HTML)
		CharSequence primary = a.getText(0);
		// A missing attribute leaves the layout's own label text in place instead of parsing null.
		if (primary != null) primaryText.setText(Html.fromHtml(primary.toString()));
		checkBox = (CheckBox)findViewById(R.id.material_checkbox_view_checkbox);


		a.recycle();
	}

	public CheckBox getCheckbox() {
		return checkBox;
	}

	/**
	 * Looked up on each call rather than cached in a field, unlike the checkbox.
	 */
	public View getClickable() {
		return findViewById(R.id.material_checkbox_view_clickable);
	}
}
