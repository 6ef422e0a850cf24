/*
 * Callback contract with one method per tile action, each receiving the affected LogEntry.
 */
package com.meldalio.logbook.gridview.swipe;

import com.meldalio.android.domain.LogEntry;

public interface OnTileClickListener {

    void onClickEdit(final LogEntry entry);

    void onClickDelete(final LogEntry entry);
}
