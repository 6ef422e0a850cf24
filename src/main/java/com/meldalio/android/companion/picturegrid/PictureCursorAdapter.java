/*
 * Supplies square picture tiles to a grid from one database query that joins images to their log
 * entries, ordered by entry date with the newest first. The constructor runs the query once and
 * keeps the cursor open. getCount, getItem and getView all read rows from that cursor by position.
 * close() releases the cursor, so the adapter must not be asked for data afterwards. getView
 * reuses tiles, fills each one with an ImageExt built from the row, and attaches a listener that
 * plays a sound and opens ViewEntryActivity with the entry and picture ids.
 */
package com.meldalio.android.companion.picturegrid;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.ViewEntryActivity;
import com.meldalio.android.companion.tiles.ImageTile;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.ImageExt;
import com.meldalio.android.listeners.AnimatedOnClickListener;

public class PictureCursorAdapter extends BaseAdapter {

    private static final String TAG = PictureCursorAdapter.class.getSimpleName();

    private final BaseActivity mActivity;
    /**
     * Owned by this adapter: opened in the constructor and released only by close().
     */
    private Cursor mImagesCursor;
    private final int mItemWidth;
    private final int mItemMargin;

    public PictureCursorAdapter(BaseActivity activity, DatabaseHelper dbHelper) {
        mActivity = activity;

        // Three tiles per screen width, with integer division. For example, 1080 px gives 360 px
        // tiles, and 1000 px gives 333 px, leaving 1 px unused.
        mItemWidth = mActivity.getResources().getDisplayMetrics().widthPixels / 3;
        mItemMargin = activity.getResources().getDimensionPixelOffset(R.dimen.logbook_margin);

        // The inner join leaves out images whose logentry_id has no matching log entry. Rows are
        // sorted by l.date_of_entry, although the column that is selected is date_of_entry_local.
        String SQL = "select i.id, i.logentry_id, i.uploaded_at, i.taken_at, l.date_of_entry_local from images i join logentries l on i.logentry_id=l.id order by l.date_of_entry desc";
        mImagesCursor = dbHelper.getReadableDatabase().rawQuery(SQL, null);
    }

    public void close() {
        mImagesCursor.close();
    }

    @Override
    public int getCount() {
        return mImagesCursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        ImageExt image = new ImageExt();
        // If the position is out of range, moveToPosition fails and an empty ImageExt is returned
        // instead of null.
        if (mImagesCursor.moveToPosition(position)) {
            image.setId(mImagesCursor.getString(mImagesCursor.getColumnIndex("id")));
            image.setLogEntryId(mImagesCursor.getString(mImagesCursor.getColumnIndex("logentry_id")));
            image.setUploadedAt(mImagesCursor.getLong(mImagesCursor.getColumnIndex("uploaded_at")));
            image.setTakenAt(mImagesCursor.getLong(mImagesCursor.getColumnIndex("taken_at")));
            image.setDateOfEntryLocal(mImagesCursor.getLong(mImagesCursor.getColumnIndex("date_of_entry_local")));
        }
        return image;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views passed back by the grid are tiles this adapter created, so the cast
        // holds.
        ImageTile tile = (ImageTile) convertView;

        if (tile == null) {
            tile = new ImageTile(mActivity);
            tile.setPadding(mItemMargin, mItemMargin, mItemMargin, mItemMargin);
            // Width and height are both mItemWidth, which makes every tile a square.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(mItemWidth, mItemWidth);
            tile.setLayoutParams(params);
            tile.setIsTakenAtDateShown(true);
        }

        // Data and the click listener are rebound on every call, so a recycled tile always opens
        // the picture for its current position.
        final Image image = (Image) getItem(position);

        tile.setImage(image);
        tile.setOnClickListener(new AnimatedOnClickListener(mActivity) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(mActivity, R.raw.tiles);
            }

            @Override
            public void onClickAnimated(View v) {
                Intent intent = new Intent(mActivity, ViewEntryActivity.class);
                intent.putExtra("EXTRA_LOG_ENTRY_ID", image.getLogEntry().getId());
                intent.putExtra("EXTRA_PICTURE_ID", image.getId());
                mActivity.startActivity(intent);
            }
        });

        return tile;
    }

}
