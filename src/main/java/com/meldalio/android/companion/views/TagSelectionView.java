/*
 * A horizontally scrolling grid of tag toggles for one log entry. The constructor builds one cell
 * for each of the first size-4 tags from TagsUtil and spreads them over three table rows.
 * Selection is kept as a set of TagsUtil indexes. setLogEntry loads it from the entry's tags and
 * rebinds every cell. A click toggles one index, writes the resulting tags back to the entry,
 * tells the listener, and rebinds only that cell. getView both inflates new cells and rebinds
 * existing ones.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Collection;
import java.util.Set;

public class TagSelectionView extends HorizontalScrollView implements View.OnClickListener {	

	private final LayoutInflater 	mInflater;
	private OnSelectionChangedListener mOnSelectionChanged;
	private TagsUtil  				mTagsUtil;
	/**
	 * Holds TagsUtil indexes, not tag ids; getView reads it to choose each cell's selected look.
	 */
	private Set<Integer> 			mSelectedTagIndexes = new HashSet<Integer>();
	private LogEntry 				mEntry;
	private int						mCount;
	private List<View> 				mChildren;

	public TagSelectionView(Context context) {
		this(context, null);
	}

	public TagSelectionView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public TagSelectionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mInflater = LayoutInflater.from(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setHorizontalScrollBarEnabled(true);
		TableLayout rootLayout = new TableLayout(context);
		addView(rootLayout);
		TableRow row1 = new TableRow(context);
		rootLayout.addView(row1);
		TableRow row2 = new TableRow(context);
		rootLayout.addView(row2);
		TableRow row3 = new TableRow(context);
		rootLayout.addView(row3);
		if(!isInEditMode()) {
			mTagsUtil 		= TagsUtil.getInstance(context);
			// Only the first size-4 tags get a cell, and mChildren keeps them in index order.
			mCount			= mTagsUtil.size()-4;
			mChildren		= new ArrayList<View>(mCount);
			// Fills rows in order, columnCount cells each. With 10 tags, columnCount is ceil(10/3)
			// = 4, so the rows get 4, 4 and 2 cells.
			int columnCount = (int) Math.ceil(mCount/3f);
			for(int i=0; i<mCount; i++) {
				TableRow addToLayout; // distribute the tags over three rows
				if(i<columnCount) addToLayout = row1;
				else if(i<columnCount*2) addToLayout = row2;
				else addToLayout = row3;

				// The parent is passed only so the inflated cell gets table-row layout params; the
				// next line attaches it.
				View v = getView(i, null, addToLayout);
				addToLayout.addView(v);
				mChildren.add(v);
			}
		}
	}	

	public void setLogEntry(LogEntry entry) {
		mEntry = entry;
		Collection<Tag> tags = entry.getTags();
		// Replaces the whole selection, so cells picked for an earlier entry are cleared by the
		// refresh below.
		mSelectedTagIndexes = mTagsUtil.indexesOfAsSet(tags);
		refreshViews();
	}

	private void refreshViews() {		
		for(int i=0; i<mCount; i++) {
			getView(i, mChildren.get(i), null);
		}		
	}

	private View getView(int position, View v, ViewGroup parentView) {
		if(v == null) {
			v = mInflater.inflate(R.layout.grid_item_tag, parentView, false);
			// This view handles clicks for every cell; the click handler tells cells apart by
			// their view tag.
			v.setOnClickListener(this);
		}
		
		View tvIcon = v.findViewById(R.id.text_tag_icon);
		((CustomFontTextView)tvIcon).setText(mTagsUtil.getTagIconChar(position));
		View tvText  = v.findViewById(R.id.text_tag_text);
		((CustomFontTextView)tvText).setText(mTagsUtil.getName(position));
		// The view tag holds the tag id, which the click handler maps back to an index with
		// indexOf.
		v.setTag(mTagsUtil.getId(position));
		mTagsUtil.setTagTextViewState((CustomFontTextView)tvIcon, (CustomFontTextView)tvText, mSelectedTagIndexes.contains(position));
        return v;
	}

	public interface OnSelectionChangedListener {
		void onSelectionChanged(View v, boolean selected);
	}

	@Override
	public void onClick(View v) {
		requestFocus();
		String tagId = (String) v.getTag();
		boolean isNowSeleced = false;
		int index = mTagsUtil.indexOf(tagId);

		if(!mSelectedTagIndexes.contains(index)) isNowSeleced = true;
		if(isNowSeleced) {
			mSelectedTagIndexes.add(index);
		} else {
			mSelectedTagIndexes.remove(index);
		}

		// When no tags are left, the entry gets null rather than an empty collection.
		if(mEntry != null && mSelectedTagIndexes.size() > 0) {
			mEntry.setTags(mTagsUtil.getTagsFromIndexes(mSelectedTagIndexes));
		} else if(mEntry != null) {
			mEntry.setTags(null); // only this way NULL is set
		}
		
		if(mOnSelectionChanged != null) mOnSelectionChanged.onSelectionChanged(v, isNowSeleced); 
		// Rebinds only the clicked cell so its look matches the new selection.
		getView(index, v, null);
		
	}

	public OnSelectionChangedListener getOnSelectionChangedListener() {
		return mOnSelectionChanged;
	}

	public void setOnSelectionChangedListener(
			OnSelectionChangedListener onSelectionChanged) {
		mOnSelectionChanged = onSelectionChanged;
	}

}
