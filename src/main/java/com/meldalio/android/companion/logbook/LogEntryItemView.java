/*
 * Shows one log entry as a list row: a day header when the entry starts a new day, the entry time,
 * its location, a swipeable strip of tiles and, optionally, a notes text, with search hits
 * highlighted. The constructor builds the tile strip once, in the order from the logbook settings.
 * setData then fills every view for the current entry and can be called again when the row is
 * reused. A finished swipe asks a parent ItemDismissableListView to dismiss the row. Taps on the
 * tiles or the notes are passed to the parent AbsListView as item clicks, using the position
 * stored by the last setData call.
 */
package com.meldalio.android.companion.logbook;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.settings.logbooksettings.SettingsViews;
import com.meldalio.android.companion.tiles.BaseTile;
import com.meldalio.android.companion.tiles.HorizontalScrollTileSwipeableContainer;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.companion.views.ItemDismissableListView;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.formatters.AllTextFormatter;
import com.meldalio.android.domain.formatters.matcher.LogEntryMatcher;
import com.meldalio.android.text.UtcDateFormat;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LogEntryItemView extends LinearLayout {

	private final DateFormat mDateFormat;
	private final DateFormat mTimeFormat;

	private final AllTextFormatter mAllTextFormatter;

	private final TextView mHeader;
	private final TextView mTimeText;
	private final TextView mLocationText;
	private final View mIconLocation;
	private final HorizontalScrollTileSwipeableContainer mTileContainer;
	private final TextView mNotesText;

	/**
	 * The entry bound by the last setData call, or null before the first call.
	 */
	private LogEntry mEntry;

	/**
	 * Read by the click listeners when a click happens, not when they are created, so a reused
	 * listener always reports the position from the latest setData call.
	 */
	private int mPosition;

	/**
	 * Created on the first setData call and kept afterwards, so rebinding does not allocate a new
	 * tile click listener each time.
	 */
	private OnClickListener mOnClickListener;

	private boolean mIsNotesTextShown = false;

	private CharSequence[] mSearchTerms;

	/**
	 * True when the current entry shows the date header; the swipe callback then passes the
	 * header's measured height to performDismiss instead of 0.
	 */
	private boolean mHasHeader = false;

	public LogEntryItemView(Context context) {
		super(context);

		setOrientation(VERTICAL);

		// The layout must be inflated into this view before the findViewById calls below, or they
		// would find nothing.
		inflate(context, R.layout.view_log_entry_item, this);

		mDateFormat = UtcDateFormat.getFullDateFormat();
		mTimeFormat = UtcDateFormat.getTimeFormat(context);

		mAllTextFormatter = new AllTextFormatter(context, TagsUtil.getInstance(context));

		mHeader = (TextView) findViewById(R.id.text_date);
		mTimeText = (TextView) findViewById(R.id.text_time);
		mLocationText = (TextView) findViewById(R.id.text_location);
		mIconLocation = findViewById(R.id.icon_location);

		mTileContainer = (HorizontalScrollTileSwipeableContainer) findViewById(R.id.tile_container);
		mTileContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		mNotesText = (TextView) findViewById(R.id.text_notes);

		Resources res = context.getResources();
		mTileContainer.setTileSize(res.getDimensionPixelSize(R.dimen.logbook_tile_width), res
				.getDimensionPixelSize(R.dimen.logbook_tile_height), res
				.getDimensionPixelSize(R.dimen.logbook_tile_padding));

		TherapySettings settings = TherapySettings.getInstance(context);

		ArrayList<BaseTile> tiles = new ArrayList<BaseTile>();

		// Each string in the saved order adds at most one tile, so the strip follows the user's
		// order; "Separator" and unrecognised strings add nothing.
		List<String> orderList = SettingsViews.getLogBookTilesOrderList(context);
		for (String string : orderList) {
			if (string.equals("Separator")) {
				continue;
			} else if (string.equals("kMSNotesTile")) {
				tiles.add(TileFactory.createNoticeTile(context));
			} else if (string.equals("kMSBoodGlucoseTile")) {
				tiles.add(TileFactory.createBloodGlucoseTile(context, true));
			} else if (string.equals("kMSImageTileFirst")) {
				tiles.add(TileFactory.createImageTile(context, 0));
			} else if (string.equals("kMSImageTileSecond")) {
				tiles.add(TileFactory.createImageTile(context, 1));
			} else if (string.equals("kMSInsulinBasalTile")) {
				// Basal and bolus tiles are left out unless the therapy settings report pen or
				// pump insulin.
				if (!settings.isInsulineTypePen() && !settings.isInsulineTypePump()) {
					continue;
				}
				tiles.add(TileFactory.createBasalTile(context, true));
			} else if (string.equals("kMSInsulinBolusTile")) {
				if (!settings.isInsulineTypePen() && !settings.isInsulineTypePump()) {
					continue;
				}
				tiles.add(TileFactory.createBolusTile(context, true));
			} else if (string.equals("kMSActivityTile")) {
				tiles.add(TileFactory.createActivityTile(context, true));
			} else if (string.equals("kMSCarbohydratesTile")) {
				tiles.add(TileFactory.createMealTile(context, true));
			} else if (string.equals("kMSTagTileFirst")) {
				tiles.add(TileFactory.createTagTile(context, 0));
			} else if (string.equals("kMSTagTileSecond")) {
				tiles.add(TileFactory.createTagTile(context, 1));
			}
		}

		mTileContainer.setTiles(tiles.toArray(new BaseTile[tiles.size()]), true);

		mTileContainer.setSwipeDoneCallBack(new HorizontalScrollTileSwipeableContainer.OnSwipeDoneListener() {
			@Override
			public void onSwipDone() {
				// Only a parent ItemDismissableListView can dismiss the row; with any other parent
				// a completed swipe does nothing here.
				if (getParent() instanceof ItemDismissableListView) {
					int headerHeight = (mHasHeader ? mHeader.getMeasuredHeight() : 0);
					((ItemDismissableListView) getParent()).performDismiss(LogEntryItemView.this,
							headerHeight);
				}
			}
		});

	}

	/**
	 * Replaces the header's layout params with full width and wrap-content height, with a top
	 * margin of logbook_margin when showMargin is true and 0 otherwise.
	 */
	public void setHeaderMargin(boolean showMargin) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int containerMargin = (int) getResources().getDimension(R.dimen.logbook_margin);
		int margin = showMargin ? containerMargin : 0;
		lp.setMargins(0, margin, 0, 0);

		mHeader.setLayoutParams(lp);
	}

	public View getHeader() {
		return mHeader;
	}

	public LogEntry getLogEntry() {
		return mEntry;
	}

	public boolean hasHeader() {
		return mHasHeader;
	}

	/**
	 * Must set every view on each call, because the row may still show the previous entry;
	 * highlighting runs last because it reads the texts just set.
	 */
	public void setData(LogEntry entry, long prevEpochSeconds, int position,
			boolean isNotesTextShown, CharSequence... searchTerms) {

		mEntry = entry;
		mSearchTerms = searchTerms;
		mIsNotesTextShown = isNotesTextShown;

		// Integer division turns epoch seconds into whole day numbers, for example 86,399 s gives
		// day 0 and 86,400 s gives day 1, so the header appears only when the two values fall on
		// different days.
		long daysPrev = (prevEpochSeconds / 60 / 60 / 24);
		long daysEntry = (entry.getDateOfEntryLocal() / 60 / 60 / 24);
		if (daysPrev != daysEntry) {
			// entry on other day than previous entry --> display header
			mHeader.setText(mDateFormat.format(entry.getDate()));
			mHeader.setVisibility(View.VISIBLE);
			mHasHeader = true;
		} else {
			mHeader.setVisibility(View.GONE);
			mHasHeader = false;
		}

		// Device offset in milliseconds for the entry's own date: the raw offset plus DST savings
		// when that date is in daylight time, for example 3,600,000 + 3,600,000 = 7,200,000 for a
		// summer entry in a zone one hour ahead of GMT.
		int currentUtcOffset = TimeZone.getDefault().getRawOffset();
		if (TimeZone.getDefault().inDaylightTime(entry.getDate())) {
			currentUtcOffset += TimeZone.getDefault().getDSTSavings();
		}
		// Despite its name, this holds milliseconds, so it can be compared with TimeZone offsets.
		// For example, 3600 s becomes 3,600,000 ms. Without a stored offset the device's is used.
		int dateOfEntryUtcOffsetSeconds = entry.getDateOfEntryUtcOffsetSeconds() == null
				? currentUtcOffset : entry.getDateOfEntryUtcOffsetSeconds() * 1000;

		// A stored 3,600 s becomes 3,600,000 ms; if the device offset for that date is 7,200,000
		// the values differ and the GMT suffix is shown.
		if (dateOfEntryUtcOffsetSeconds == currentUtcOffset) {
			// no daylight saving changes since entry was added -> use local time
			mTimeText.setText(mTimeFormat.format(entry.getDate()));
		} else {
			// daylight saving changes since entry was added -> use utc offset
			// to get correct local time
			String timeZone = "GMT";
			// The offset is shown as hours and minutes, not through the clock-time format.
			timeZone += (dateOfEntryUtcOffsetSeconds < 0 ? " -" : " +")
					+ String.format(Locale.US, "%02d:%02d", Math.abs(dateOfEntryUtcOffsetSeconds) / 3600000,
							Math.abs(dateOfEntryUtcOffsetSeconds) / 60000 % 60);
			// For example -5,400,000 ms gives 1 hour and 90 % 60 = 30 minutes, so the time ends in
			// "(GMT -01:30)".
			mTimeText.setText(mTimeFormat.format(entry.getDate()) + " (" + timeZone + ")");
		}

		// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
		// between entries with and without a location.
		if (entry.getLocationText() == null) {
			mIconLocation.setVisibility(View.INVISIBLE);
		} else {
			mIconLocation.setVisibility(View.VISIBLE);
		}
		mLocationText.setText(entry.getLocationText());

		mTileContainer.setEntry(entry);
		// Scrolls the strip back to its start so a reused row does not keep the previous entry's
		// horizontal scroll.
		mTileContainer.scrollTo(0, 0);

		mPosition = position;

		if (mOnClickListener == null) {
			mOnClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ViewParent parent = getParent();
					if (parent instanceof AbsListView) {
						((AbsListView) parent).performItemClick(LogEntryItemView.this, mPosition, 0);
					}
				}
			};
		}
		mTileContainer.setOnClickListener(mOnClickListener);

		// The notes text stays hidden unless the caller asks for it and the formatter returns a
		// non-null text for this entry.
		if (mIsNotesTextShown) {
			mNotesText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ViewParent parent = getParent();
					if (parent instanceof AbsListView) {
						((AbsListView) parent).performItemClick(LogEntryItemView.this, mPosition, 0);
					}
				}
			});
			// The formatter must receive the entry before getValueAsString is called, since the
			// string is built from that entry.
			mAllTextFormatter.setLogEntry(entry);

			String text = mAllTextFormatter.getValueAsString();
			if (text != null) {
				mNotesText.setText(text);
				mNotesText.setVisibility(VISIBLE);
			} else {
				mNotesText.setVisibility(GONE);
			}
		} else {
			mNotesText.setVisibility(GONE);
		}

		highlightSearchResults();
	}

	/**
	 * The tile container always gets the terms, even null; the two text views are highlighted only
	 * when terms exist.
	 */
	private void highlightSearchResults() {
		// call setSearchTerms with the given search terms for highlighting the
		// search hits in the tile container view
		mTileContainer.setSearchTerms(mSearchTerms);

		if (mSearchTerms != null) {
			// highlight the search hits in the textviews
			highlightTermsInTextView(mNotesText);
			highlightTermsInTextView(mLocationText);
		}
	}

	/**
	 * Works on a lower-cased copy for matching but puts spans on the original text, so the
	 * displayed casing stays the same. For example, text "Run run" with the term "run" matches at
	 * 0 and 4 and both words get a green background.
	 */
	private void highlightTermsInTextView(TextView textView) {
		CharSequence text = textView.getText();
		String textToLowerCase = text.toString().toLowerCase();
		if (LogEntryMatcher.isStringMatching(textToLowerCase, mSearchTerms)) {
			SpannableString spanString = SpannableString.valueOf(text);

			for (CharSequence charSequence : mSearchTerms) {
				int lengthOfString = textToLowerCase.length();
				// After each hit the search restarts one term length further on, so overlapping
				// hits are skipped: in "aaa", the term "aa" matches at 0, the next search starts
				// at 2 and finds nothing.
				for (int index = 0; index < lengthOfString; index += charSequence
						.length()) {
					String termToLowerCase = charSequence.toString()
							.toLowerCase();
					index = textToLowerCase.indexOf(termToLowerCase, index);
					if (index == -1) {
						break;
					}

					BackgroundColorSpan colorSpan = new BackgroundColorSpan(
							getContext().getResources().getColor(R.color.green));
					spanString.setSpan(colorSpan, index, index
							+ charSequence.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			// The text is only replaced when the matcher reports a hit, so text without any hit
			// keeps its earlier content.
			textView.setText(spanString, TextView.BufferType.SPANNABLE);
		}
	}
}
