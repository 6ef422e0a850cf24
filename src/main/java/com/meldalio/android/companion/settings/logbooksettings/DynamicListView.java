/*
 * A long press only records the pressed row in mDragPosition. While that is set, onTouchEvent
 * takes over the moves, swaps entries of the list from setViewList and refreshes the adapter.
 * Lifting or cancelling the touch ends the drag. setViewList must be called and the adapter must
 * be a BaseAdapter, or a drag has no effect or the cast fails.
 */
package com.meldalio.android.companion.settings.logbooksettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

/**
 * List view whose rows are reordered by drag: a long press picks a row up, moving the finger swaps it
 * with the row under the finger in the list handed in by setViewList, and lifting the finger drops it.
 */
public class DynamicListView extends ListView {

	private List<String> mViewList;
	/**
	 * Row being dragged, or INVALID_POSITION while no drag is active.
	 */
	private int mDragPosition = AdapterView.INVALID_POSITION;

	public DynamicListView(Context context) {
		super(context);
		init();
	}

	public DynamicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DynamicListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				mDragPosition = position;
				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
	}

	public void setViewList(List<String> viewList) {
		mViewList = viewList;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no drag or no list set, the list view scrolls and clicks as usual.
		if (mDragPosition == AdapterView.INVALID_POSITION || mViewList == null) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_MOVE:
			int position = pointToPosition((int) event.getX(), (int) event.getY());
			// Rows at or past the list's size are skipped, so a row the adapter shows beyond the
			// list is never swapped into it.
			if (position != AdapterView.INVALID_POSITION && position != mDragPosition
					&& position < mViewList.size()) {
				// The rows are swapped, not shifted. If the finger jumps from row 1 straight to
				// row 3, rows 1 and 3 trade places and row 2 stays where it was.
				Collections.swap(mViewList, mDragPosition, position);
				mDragPosition = position;
				((BaseAdapter) getAdapter()).notifyDataSetChanged();
			}
			// Moves during a drag are consumed, so the list does not scroll under the finger.
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Clearing the position hands later touches back to normal list handling.
			mDragPosition = AdapterView.INVALID_POSITION;
			return super.onTouchEvent(event);
		default:
			return super.onTouchEvent(event);
		}
	}
}
