/*
 * Shows one detail row: an icon glyph beside a line of text. The Type passed to init after
 * construction picks the icon's colour, glyph and sizes, and setText fills in the line.
 */
package com.meldalio.logbook.entrydetail.viewmodel;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.views.PerformanceTextView;
import com.meldalio.logbook.R;

public class EntryDetailItemView extends LinearLayout {

	private final PerformanceTextView icon;
	private final TextView text;

	public enum Type {
		NOTE,
		ACTIVITY_NOTE,
		MEAL_NOTE,
		MEDICATION,
		VERIFICATION,
		NONE
	}

	public EntryDetailItemView(Context context) {
		this(context, null);
	}

	public EntryDetailItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		// Inflating into this view attaches the layout's children here, so the two findViewById
		// lookups below must run after it.
		inflate(context, R.layout.entry_detail_item_layout, this);
		icon = (PerformanceTextView) findViewById(R.id.entry_detail_note_icon);
		text = (TextView) findViewById(R.id.entry_detail_note_text);
	}

	/**
	 * NONE has no case, so the icon keeps the colour and glyph it has from the layout.
	 */
	public void init(Type type) {
		switch (type) {
			case MEAL_NOTE:
				icon.setTextColor(ContextCompat.getColor(getContext(), R.color.car_dark_yellow));
				icon.setText(getResources().getString(R.string.MS_ICON_FONT_DESCRIPTION));
				break;
			case ACTIVITY_NOTE:
				icon.setTextColor(ContextCompat.getColor(getContext(), R.color.act_violet));
				icon.setText(getResources().getString(R.string.MS_ICON_FONT_DESCRIPTION));
				break;
			case NOTE:
				icon.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_grey_75));
				icon.setText(getResources().getString(R.string.MS_ICON_FONT_DESCRIPTION));
				break;
			// Only MEDICATION and VERIFICATION change the icon ratio and text size. The three note
			// types leave both as they already are, so reusing a view across types can carry sizes
			// over.
			case MEDICATION:
				icon.setTextColor(ContextCompat.getColor(getContext(), R.color.ins_green_blue));
				icon.setText(getResources().getString(R.string.MS_ICON_FONT_DRUG));
				icon.setTextSizeRatioToView(70);
				text.setTextSize(20f);
				break;
			case VERIFICATION:
				icon.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_grey_75));
				icon.setText(getResources().getString(R.string.MS_ICON_FONT_VERIFIED));
				icon.setTextSizeRatioToView(50);
				text.setTextSize(14f);
				break;
		}
	}

	public void setText(String t) {
		text.setText(t);
	}
}
