/*
 * Searches all log entries on a background thread for ones matching whitespace-separated search
 * words, and streams the matching row indexes to the logbook adapter. The constructor opens an
 * iterator over all entries. doInBackground moves through its raw results by absolute position,
 * loads each entry's children, tests the entry with the matcher and collects matching indexes,
 * publishing the growing list every 100 rows. Progress updates show the progress bar and push
 * partial results to the adapter. Completion pushes the final list and hides the bar, and both
 * completion and cancellation close the iterator.
 */
package com.meldalio.android.companion.logbook;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.formatters.matcher.LogEntryMatcher;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * background task to filter the log entries in the logbook
 */
public class LogEntryFilterTask extends AsyncTask<CharSequence, Integer[], Integer[]> {

	/**
	 * Written on the worker thread in doInBackground and read on the UI thread when results are
	 * passed to the adapter.
	 */
	private volatile CharSequence[] mSearchTexts;
	private final LogBookCursorAdapter mAdapter;
	private DatabaseHelper mDbHelper;
	private LogEntryDao mLogEntryDao;
	private CloseableIterator<LogEntry> mLogEntriesIterator;
	private final ProgressBar mProgress;
	private final LogEntryMatcher mLogEntryMatcher;
	private Context mContext;
	/**
	 * Makes sure the search-results analytics event is sent only once per task.
	 */
	private boolean mIsTracked = false;
	private final TherapySettings mSettings;
	private static final String TAG = LogEntryFilterTask.class.getSimpleName();

	public LogEntryFilterTask(final Context context, DatabaseHelper helper, final LogBookCursorAdapter adapter, final ProgressBar progress) {
		mContext = context;
		mDbHelper = helper;
		try {
			mLogEntryDao = helper.getLogEntriesDao();
			// If this throws, the iterator stays null and doInBackground returns an empty array.
			mLogEntriesIterator = mLogEntryDao.getLogEntriesIterator();
		} catch (SQLException e) {
			MLog.e(TAG, "Error while getting the log entry dao or iterator", e);
		}
		mSettings = TherapySettings.getInstance(context);
		mAdapter = adapter;
		mProgress = progress;
		mLogEntryMatcher = new LogEntryMatcher(context, TagsUtil.getInstance(context));
	}

	@Override
	protected Integer[] doInBackground(CharSequence... charSequences) {
		// split the search by blanks
		mSearchTexts = charSequences[0].toString().split("\\s+");
		if (mLogEntriesIterator == null) {
			return new Integer[0];
		}

		List<Integer> indexesInFiler = new ArrayList<Integer>();

		// Publishing the empty list first shows the progress bar and clears the adapter's filter
		// results right away.
		publishProgress(indexesInFiler.toArray(new Integer[indexesInFiler.size()]));
		int lastPublish = 0;
		int numberOfEntries = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getCount();
		for (int idx = 0; idx < numberOfEntries && !isCancelled(); idx++) {
			try {
				// Moving by absolute position keeps idx equal to the cursor row, which is the
				// index the adapter receives.
				mLogEntriesIterator.getRawResults().moveAbsolute(idx);
				LogEntry currentEntry = mLogEntriesIterator.current();
				mLogEntryDao.loadChildren(currentEntry);
				// from time to time update the result list, every 100 items
				if (idx % 100 == 0) {
					if (indexesInFiler.size() > lastPublish) {
						publishProgress(indexesInFiler.toArray(new Integer[indexesInFiler.size()]));
						lastPublish = indexesInFiler.size();
					}
				}
				if (mLogEntryMatcher.isEntryMatching(currentEntry, mSearchTexts)) {
					indexesInFiler.add(idx);
				}
			} catch (SQLException e) {
				// A failing row is skipped and the scan continues with the next one.
				e.printStackTrace();
			}

		}
		Integer[] result = indexesInFiler.toArray(new Integer[indexesInFiler.size()]);

		return result;
	}

	@Override
	protected void onProgressUpdate(Integer[]... values) {
		mProgress.setVisibility(View.VISIBLE);
		boolean isFilled = values.length > 0 && values[0] != null;
		if (isFilled) {
			mAdapter.setIndexesInFilter(values[0], mSearchTexts);
			if (!mIsTracked) {
				MixpanelHelper.track(mContext, MixpanelHelper.SHOW_SEARCH_RESULTS, mDbHelper);
				mIsTracked = true;
			}
		}

	}

	@Override
	protected void onPostExecute(Integer[] result) {
		mProgress.setVisibility(View.GONE);
		// The complete result replaces any partial list, even if no entry matched.
		mAdapter.setIndexesInFilter(result, mSearchTexts);
		if (mLogEntriesIterator != null) {
			mLogEntriesIterator.closeQuietly();
		}
	}

	@Override
	protected void onCancelled() {
		mProgress.setVisibility(View.GONE);
		// The iterator is closed on cancellation as well as on completion.
		if (mLogEntriesIterator != null) {
			mLogEntriesIterator.closeQuietly();
		}
		super.onCancelled();
	}

}
