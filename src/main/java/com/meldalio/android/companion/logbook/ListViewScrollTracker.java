package com.meldalio.android.companion.logbook;

import android.widget.ListView;

/**
 * Follows the scroll of one list view.
 */
public class ListViewScrollTracker {

	private final ListView mListView;

	public ListViewScrollTracker(ListView listView) {
		mListView = listView;
	}
}
