/*
 * Abstract tile that draws a tag as an icon-font glyph and shows the tag's name as the BaseTile
 * label. Subclasses supply two maps keyed by lowercase tag id: one maps to label strings, the
 * other to glyph strings. setTagId stores the id and sets the label. setActive switches the glyph
 * color and, for a pro tag, swaps the id to "pro". draw looks the glyph up again on every frame.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.meldalio.android.track.Track;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.purchasing.PaymentSource;
import com.meldalio.logbook.common.ui.android.LogbookIconFontHelper;
import com.meldalio.logbook.tilefamily.BaseTile;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

import java.util.Locale;
import java.util.Map;

public abstract class GenericTagTile extends BaseTile {

     public static final String DEFAULT = "DEFAULT";
     public static final String PRO = "pro";

     public static final int DEFAULT_TAG_DESCRIPTION = R.string.entriesItemNameTags;
     public static final int PRO_TAG_DESCRIPTION = R.string.goProCallToAction;

     protected abstract Map<String, Integer> getTagDescriptionList();
     protected abstract Map<String, Integer> getTagList();
	private final Paint paint = new Paint();
	private boolean isActive = false;
	private boolean isProTag = false;
	private int activeColor;
	private int inactiveColor;
	private String currentTagId;

	public GenericTagTile(Context context) {
		this(context, null);
	}

	public GenericTagTile(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GenericTagTile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setSubpixelText(true);
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
        activeColor = ContextCompat.getColor(context, R.color.ui_grey_90);
        inactiveColor = ContextCompat.getColor(context, R.color.ui_grey_90);
	}
	
	public void setActiveColor(int color){
		this.activeColor = color;
	}
	
	public void setIsProTag(boolean isProTag) {
		this.isProTag = isProTag;
	}
	
	public boolean getIsProTag() {
		return this.isProTag;
	}
	
	public void setInActiveColor(int color) {
		this.inactiveColor = color;
	}

	public void setTagId(String tagId) {
		// A null id becomes "DEFAULT", which is looked up as "default". Any miss falls back to the
		// exact "DEFAULT" key, which must exist, or unboxing null throws.
		if (tagId == null) {
			tagId = "DEFAULT";
		}
		currentTagId = tagId;
		
		// Set tag description based on TagID
		Integer tag = getTagDescriptionList().get(tagId.toLowerCase(Locale.ROOT));
		if (tag != null) {
			setDescription(getResources().getString(tag));
		} else {
			setDescription(getResources().getString(getTagDescriptionList().get(DEFAULT)));
		}		
	}
	
	public void setActive (boolean active){
		this.isActive = active;
		if(active){
			if(!isProTag){
				setTagId(currentTagId);
			} else {
				// Overwrites currentTagId with "pro", so the earlier id is lost and the glyph and
				// label come from the pro entries. The tracking call runs on each activation.
				setTagId(PRO);
                Track.Purchases.pairingHintAndPayment(PaymentSource.Tag.name());
			}
		}
		invalidate();
	}
	
	public boolean isActive(){
		return isActive;
	}

	public String getCurrentTagId() {
		return currentTagId;
	}

	@Override
	protected void draw(Canvas canvas, int maxHeight) {
		// Uses maxHeight so the glyph fits above the label; a 100x100 drawing area gives a 70px
		// glyph.
		float scaleFactor = (float) (Math.sqrt(getWidth() * maxHeight) * 1.0 / 100.0);
		paint.setTextSize(70.0f * scaleFactor);
		paint.setColor(isActive ? activeColor : inactiveColor);

		String displayText = null;
        // setTagId must run before the first draw, or currentTagId is null and toLowerCase throws.
        Integer tag = getTagList().get(currentTagId.toLowerCase(Locale.ROOT));
		if (tag == null) {
			paint.setTextSize(scaleFactor * 35);
			LocalisedPaintFont.Medium.applyTo( paint, getContext());
			// Alpha is set after setColor because setColor also replaces alpha. The other branch
			// restores 255 because the paint is reused.
			paint.setAlpha(50);
			displayText = "-";
		} else {
			paint.setAlpha(255);
			LogbookIconFontHelper.applyIconFontTo(paint, getContext());
			displayText = getContext().getString(getTagList().get(currentTagId.toLowerCase(Locale.ROOT)));
		}
		// ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
		// the glyph is centred on maxHeight/2.
		canvas.drawText(displayText, getWidth() / 2, (maxHeight / 2) - ((paint.descent() + paint.ascent()) / 2), paint);
	}
}
