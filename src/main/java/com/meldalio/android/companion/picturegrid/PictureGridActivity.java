/*
 * Shows every stored picture in a grid backed by PictureCursorAdapter. onCreate and onResume each
 * build a fresh adapter, so the database is queried again whenever the activity returns to the
 * foreground. Each old adapter's cursor is closed before it is replaced or the activity is
 * destroyed.
 */
package com.meldalio.android.companion.picturegrid;

import android.os.Bundle;
import android.widget.GridView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.R;

/**
 * Displays all pictures in a grid view
 */
public class PictureGridActivity extends BaseActivity {

    private GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_picture_grid);

        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.entriesItemNameFotos));

        gridView = (GridView) findViewById(R.id.grid);
        final PictureCursorAdapter adapter = new PictureCursorAdapter(this, getDataBaseHelper());
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the cursor of the adapter being replaced; on the first resume, that is the
        // adapter made in onCreate.
        closeAdapterCursor();
        PictureCursorAdapter adapter = new PictureCursorAdapter(this, getDataBaseHelper());
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        closeAdapterCursor();
        super.onDestroy();
    }

    private void closeAdapterCursor() {
        // The null check covers onDestroy running before gridView was assigned. The type check
        // skips any other adapter.
        if (gridView != null && gridView.getAdapter() instanceof PictureCursorAdapter) {
            ((PictureCursorAdapter) gridView.getAdapter()).close();
        }
    }
}
