package com.meldalio.android.companion.logbook;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;

/**
 * Shows log entries straight from a database cursor. In LOGBOOK mode with more than ITEM_THRESHOLD
 * entries, the rows are the monster, then the entries, then the spacer. With fewer, the entries
 * are followed by the new-entry view. In SEARCH mode every row is an entry.
 */
public class LogBookCursorAdapter extends BaseAdapter {

    /**
     * View type values must stay within 0 to getViewTypeCount() - 1.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_TOP_MONSTER = 1;
    public static final int TYPE_BOTTOM_NEW_ENTRY = 2;
    public static final int TYPE_BOTTOM_SPACER = 3;

    public static final int ITEM_THRESHOLD = 3;
    private static final String TAG = LogBookCursorAdapter.class.getSimpleName();

    private LogEntryDao mLogEntryDao;
    /**
     * One cursor serves every read, and each read moves it first, so its position is only valid
     * right after that move.
     */
    private CloseableIterator<LogEntry> mLogEntriesIterator;
    private final Context mContext;

    private Integer[] mInFilterIndexes;
    private CharSequence[] mSearchTerms;
    private int mDateOfEntryLocalIndex;
    private int mSpacerHeight;

    private boolean mIsNotesTextShown = false;

    private final View mNoEntryView;
    private final View mBottomSpacerView;

    private PulledMonsterImageView mPulledMonsterView;

    private Type mType;

    public enum Type {LOGBOOK, SEARCH};

    public LogBookCursorAdapter(Context context, DatabaseHelper databaseHelper, View emptyEntryView, View bottomSpacerView, Type type) {
        // Null so that loadIterator has nothing to close on the first load.
        mLogEntriesIterator = null;

        mContext = context;
        mType = type;
        mNoEntryView = emptyEntryView;
        mBottomSpacerView = bottomSpacerView;

        try {
            mLogEntryDao = databaseHelper.getLogEntriesDao();
            loadIterator();
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting the log entry dao or iterator", e);
        }
    }

    /**
     * Closes the current iterator and loads a new one from the dao.
     */
    private void loadIterator(){
        // The old iterator is closed before being replaced so its cursor is released.
        if(mLogEntriesIterator!=null){
            mLogEntriesIterator.closeQuietly();
        }
        try {
            mLogEntriesIterator = mLogEntryDao.getLogEntriesIterator();

            AndroidDatabaseResults results = (AndroidDatabaseResults)mLogEntriesIterator.getRawResults();
            // Column index for the raw date reads; it is looked up again on every reload.
            mDateOfEntryLocalIndex = results.getRawCursor().getColumnIndex("date_of_entry_local");
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting the log entry dao or iterator", e);
        }
    }

    /**
     * Sets the height of the pulled monster view shown above the first logbook item.
     * @param spacerHeight in pixel
     */
    public void setSpacerHeight(int spacerHeight) {
        // Only used when the monster view is first created, so a later change does not resize an
        // existing view.
        mSpacerHeight = spacerHeight;
    }

    public int getSpacerHeight() {
        return mSpacerHeight;
    }

    public void close(){
        mLogEntriesIterator.closeQuietly();
    }

    /**
     * Returns the adapter position of the entry nearest in time. It assumes entries run newest
     * first and start at row 1 behind the monster. Example with rows 1 and 2 at 1000 and 500
     * seconds: 800000 ms gives row 1 and 700000 ms gives row 2. A time after the first entry
     * returns 1; a time before all entries returns the last entry row.
     */
    public synchronized int getPositionOfItemClosestTo(long searchTime) {
        // Time of Log Entries is in Seconds, searchTime is in Millis
        // convert to seconds
        searchTime/=1000;

        // With one entry or none there is no row 1 to read, so the first row is returned.
        if(getRawCount() <= 1) {
            return 0;
        }

        // current Position
        int pos = 1;

        // time of current position
        long currentEntryTime = getDateOfEntryLocalFromPosition(pos);

        // end of list
        int lastPos = getCount() - 2;
        // Clamped so a short or empty list never yields a negative position.
        lastPos = lastPos<0?0:lastPos;

        // is searched time earlier than current entry?
        if(searchTime <= currentEntryTime) {

            // loop through list
            for(; pos<lastPos; pos++) {
                // and calculate time of next element
                long nextEntryTime = getDateOfEntryLocalFromPosition(pos + 1);
                // if time is between current and next element
                if(searchTime <= currentEntryTime && searchTime > nextEntryTime) {
                    // return nearer position
                    if(Math.abs(searchTime - currentEntryTime) >= Math.abs(searchTime - nextEntryTime)) {
                        // On a tie the later row, which is the older entry, wins.
                        pos++;
                    }
                    return pos;
                }

                // set current time before going to next position, so time of current is valid in loop
                currentEntryTime = nextEntryTime;
            }

            // searched time is earlier than all entries
            pos = lastPos;
        }

        // otherwise the searched time is later than the first entry
        return pos;
    }

    /**
     * Gets the raw count of the iterator of AndroidDatabaseResults.
     * @return count
     */
    public int getRawCount(){
        // Raw cursor row count, ignoring the filter and the extra rows.
        AndroidDatabaseResults results = (AndroidDatabaseResults)mLogEntriesIterator.getRawResults();
        return results.getCount();
    }

    @Override
    public int getCount() {
        int count;
        // A set filter decides the count only in SEARCH mode; without one, SEARCH shows every
        // cursor row.
        if(mType == Type.SEARCH && mInFilterIndexes!=null) {
            count = mInFilterIndexes.length;
        }else {
            AndroidDatabaseResults results = (AndroidDatabaseResults) mLogEntriesIterator.getRawResults();
            count = results.getCount();
            if (mType == Type.LOGBOOK) {
                int lastRowElements = 2;
                // E.g. 3 entries give 4 rows (entries plus the new-entry view), while 4 entries
                // give 6 (monster, entries, spacer).
                if (count <= ITEM_THRESHOLD) {
                    // for just "item count" items show empty entry, otherwise show monster and spacer
                    lastRowElements = 1;
                }

                count += lastRowElements;
            }
        }
        return count;

    }

    /**
     * @return true if the list is long enough to show the monster on top and the spacer at the bottom
     */
    public boolean isAboveItemTrashHold(){
        //show monster
        return getCount() > ITEM_THRESHOLD + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if(mType == Type.LOGBOOK) {
            // In LOGBOOK mode a count above ITEM_THRESHOLD + 2 means more than three entries,
            // since the monster and spacer add two rows.
            if (isAboveItemTrashHold()) {
                if (position == 0) {
                    return TYPE_TOP_MONSTER;
                }
                if (position == getCount() - 1) {
                    return TYPE_BOTTOM_SPACER;
                }
            } else {
                if (position == getCount() - 1) {
                    return TYPE_BOTTOM_NEW_ENTRY;
                }
            }
        }
        // for SEARCH each element is shown the same way
        return TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {

        // Must cover all four TYPE_ values, since the list keeps a separate pool of recycled views
        // per type.
        return 4;
    }

    /**
     * Indexes are raw cursor positions, one per shown row, and null clears the filter. The terms
     * are passed on to each item view.
     */
    public void setIndexesInFilter(Integer[] indexes, CharSequence... searchTerms) {
        mInFilterIndexes = indexes;
        mSearchTerms = searchTerms;

        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {

        int positionToMoveTo;

        // Only LOGBOOK shows the monster in row 0, so only then does the row index run one ahead
        // of the entry index.
        if(mType == Type.LOGBOOK && isAboveItemTrashHold()){
            // shift position by one because the monster is visible
            positionToMoveTo = position - 1;
        } else{
            // no monster, position is unshifted
            positionToMoveTo = position;
        }

        // The filter maps a row index to a raw cursor position.
        if(mInFilterIndexes != null) {
            // get position from list with filtered indexes
            positionToMoveTo = mInFilterIndexes[positionToMoveTo];
        }

        // got the raw index (move the database cursor) and return the log entry
        return getLogEntry(positionToMoveTo);
    }


    public LogEntry getLogEntry(int rawCursorPosition) {

        LogEntry entry = null;
        try {
            // The entry is read right after the move; any other read in between would move the
            // shared cursor.
            mLogEntriesIterator.getRawResults().moveAbsolute(rawCursorPosition);
            entry = mLogEntriesIterator.current();
            mLogEntryDao.loadChildren(entry);
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting the log entry (or loading its children) for position: " + rawCursorPosition, e);
        }

        // Null when reading fails.
        return entry;
    }

    private long getDateOfEntryLocalFromPosition(int position) {

        final long dateOfEntryLocal;
        int positionToMoveTo;

        if(mType == Type.LOGBOOK && isAboveItemTrashHold()) {
            // shift position by one because the monster is visible
            positionToMoveTo = position - 1;
        } else {
            // no monster, position is unshifted
            positionToMoveTo = position;
        }

        if(mInFilterIndexes != null) {
            // get position from list with filtered indexes
            positionToMoveTo = mInFilterIndexes[positionToMoveTo];
        }

        try {
            // Reads the date column directly from the cursor without building a LogEntry.
            mLogEntriesIterator.getRawResults().moveAbsolute(positionToMoveTo);
            // raw sql access
            AndroidDatabaseResults results = (AndroidDatabaseResults) mLogEntriesIterator.getRawResults();
            dateOfEntryLocal = results.getRawCursor().getLong(mDateOfEntryLocalIndex);
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting the date of a log entry at position: " + positionToMoveTo, e);
            // 0 stands for any read failure.
            return 0;
        }

        return dateOfEntryLocal;
    }



    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        switch (getItemViewType(position)) {

            case TYPE_TOP_MONSTER:
                // monster view above the first entry
                v = getPulledMonsterView();
                return v;

            case TYPE_BOTTOM_SPACER:
                // spacer after the last entry
                v = mBottomSpacerView;
                return v;

            case TYPE_BOTTOM_NEW_ENTRY:
                // shown when there are only few entries
                v = mNoEntryView;
                return v;
            default:
                // Only entry rows get here, so a recycled view is always a LogEntryItemView.
                if(v == null) {
                    v = new LogEntryItemView(mContext);
                }
        }


        // The entry is built before the cursor is moved to the previous row below.
        LogEntry entry = (LogEntry)getItem(position);

        // get date of previous element
        long previousDateOfEntryLocal = 0;
        // Adapter position of the first entry: 1 when the monster fills row 0.
        int startPosition = (mType == Type.LOGBOOK && isAboveItemTrashHold()) ? 1 : 0;
        if(position > startPosition) {
            // Date of the previous row; it stays 0 for the first entry.
            previousDateOfEntryLocal = getDateOfEntryLocalFromPosition(position - 1);
        }

        // the first item has no header margin
        if(position == startPosition) {
            ((LogEntryItemView)v).setHeaderMargin(false);
        } else {
            ((LogEntryItemView)v).setHeaderMargin(true);
        }

        // setup text
        ((LogEntryItemView)v).setData(entry, previousDateOfEntryLocal, position, mIsNotesTextShown, mSearchTerms);

        return v;
    }

    /**
     * Created once and then reused, so its touch listener and height are set only once.
     */
    private PulledMonsterImageView getPulledMonsterView() {
        PulledMonsterImageView v;
        if(mPulledMonsterView != null) {
            v = mPulledMonsterView;

        } else {
            // if not already made, create
            mPulledMonsterView = new PulledMonsterImageView(mContext);
            // Returning true marks every touch as handled by the monster view.
            mPulledMonsterView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // consume all touches on the monster
                    return true;
                }
            });

            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    mSpacerHeight);
            mPulledMonsterView.setLayoutParams(params);

            v = mPulledMonsterView;
        }
        return v;
    }

    public boolean isNotesTextShown() {
        return mIsNotesTextShown;
    }

    public void setIsNotesTextShown(boolean isNotesTextShown) {
        // There is no notifyDataSetChanged here; the flag takes effect when rows are next bound.
        this.mIsNotesTextShown = isNotesTextShown;
    }

    public void refresh(){
        // The new iterator must be in place before the list re-queries the count and items.
        loadIterator();
        notifyDataSetChanged();
    }

}
