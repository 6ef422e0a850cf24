/*
 * Shows a tag icon in one of two modes: for a named tag with a visible count, set through
 * setTag(name, count), or for the tag at mIndex among the log entry's tags. TagsUtil maps names
 * and positions to icon characters, ids and names. In both modes, the view's tag object records
 * which tag is shown, or the placeholder.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.domain.formatters.matcher.LogEntryMatcher;
import com.meldalio.android.views.CustomFontTextView;


public class TagTile extends BaseTile {

    private CustomFontTextView mTextView;
    private TagsUtil mTagUtil;
    private int mIndex;
    private String mTagName;
    private int mCount;

    public TagTile(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tile_tag, this, true);
        mTextView = (CustomFontTextView) findViewById(R.id.text_icon_tag);

        mTagUtil = TagsUtil.getInstance(context);
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    /**
     * Switches to named mode: once mTagName is set, setDataToView ignores the log entry and
     * mIndex. The name is also stored as the view's tag object.
     */
    public void setTag(String name, int count) {
        mTagName = name;
        mCount = count;
        setTag(name);
        setDataToView();
    }

    @Override
    public void setDataToView() {
        if (mTagName != null) {
            int idx = mTagUtil.indexOf(mTagName);
            // An unknown name leaves the view as it was.
            if (idx > -1) {
                mTextView.setText(mTagUtil.getTagIconChar(idx));
                mTagUtil.setTagTextViewState(mTextView, null, true);

                TextView countText = (TextView) findViewById(R.id.text_count);
                countText.setText(String.valueOf(mCount));
                countText.setVisibility(View.VISIBLE);
            }
        } else {
            // idxs follows the iteration order of the set returned by indexesOfAsSet, so mIndex
            // selects by that order. An index past the end, or a negative one, shows the
            // placeholder and tags the view with tag_placeholder.
            Integer[] idxs = mTagUtil.indexesOfAsSet(getLogEntry().getTags()).toArray(new Integer[0]);
            if (mIndex > -1 && idxs.length > mIndex) {
                mTextView.setText(mTagUtil.getTagIconChar(idxs[mIndex]));
                mTagUtil.setTagTextViewState(mTextView, null, true);
                setTag(mTagUtil.getId(idxs[mIndex]));
            } else {
                mTextView.setText(getContext().getString(R.string.tag_placeholder));
                mTagUtil.setTagTextViewState(mTextView, null, false);
                setTag("tag_placeholder");
            }
        }
    }

    @Override
    public boolean isMatchingSearchTerm() {
        // Only entry mode is checked: the tag at mIndex is matched by name against the search
        // terms, and a missing tag never matches.
        Integer[] idxs = mTagUtil.indexesOfAsSet(getLogEntry().getTags()).toArray(new Integer[0]);
        return mIndex > -1 && idxs.length > mIndex ? LogEntryMatcher.isStringMatching(mTagUtil.getName(idxs[mIndex]), getSearchTerms()) : false;
    }

    public int getCount() {
        return mCount;
    }

    /**
     * The count is only stored here; the count text updates on the next setDataToView in named
     * mode.
     */
    public void setCount(int count) {
        this.mCount = count;
    }


}
