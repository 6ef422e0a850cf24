/*
 * Singleton that loads the tag resource arrays once. The ids and names fill the inherited ids and
 * names fields, and the icon glyph strings go to mIconChars, with all three addressed by the same
 * tag index. setTagTextViewState styles an icon text view, and an optional name text view, for the
 * active or inactive state.
 */
package com.meldalio.android.companion.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.TagsUtilBase;
import com.meldalio.android.views.CustomFontTextView;

import java.util.Arrays;

public class TagsUtil extends TagsUtilBase {

    public static String FONT_ACTIVE = "meldaLio_VisualTags-Active.ttf";
    public static String FONT_INACTIVE = "meldaLio_VisualTags-Regular.ttf";

    private static TagsUtil uniqueInstance;
    private Context mContext;
    private TypedArray mIconChars;

    private TagsUtil(Context context) {
        mContext = context;

        Resources r = context.getResources();

        ids = Arrays.asList(context.getResources().getStringArray(R.array.tag_id));
        names = r.obtainTypedArray(R.array.tag_name);
        mIconChars = r.obtainTypedArray(R.array.tag_icon_char);
    }
    
    public static TagsUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new TagsUtil(context.getApplicationContext());
        }
        return uniqueInstance;
    }

    /**
     * index is a position in the tag arrays, the same one used for ids and names.
     */
    public String getTagIconChar(int index) {
        return mIconChars.getString(index);
    }

	@Override
	public Drawable getIconActive(int index) {
		return null;
	}

	@Override
	public Drawable getIconInactive(int index) {
		return null;
	}
	
	/**
	 * The active state uses green and FONT_ACTIVE, the inactive state grey and FONT_INACTIVE. The
	 * font changes only on the icon view, while the color applies to both views. A null name view
	 * is skipped.
	 */
	public void setTagTextViewState(CustomFontTextView textViewIcon, CustomFontTextView textViewName, boolean isActive) {
		int color;
		if (isActive) {
			color = mContext.getResources().getColor(R.color.green);
			textViewIcon.setCustomFont(mContext, FONT_ACTIVE);
		}
		else {
			color = mContext.getResources().getColor(R.color.grey);
			textViewIcon.setCustomFont(mContext, FONT_INACTIVE);
		}

		textViewIcon.setTextColor(color);
		
		if(textViewName != null) {
			textViewName.setTextColor(color);
		}
	}
}
