/*
 * Lets one View.OnClickListener class serve items in two list adapters by storing an adapter, a
 * bound position and a selector. onClick casts the adapter to the type the selector names. It then
 * passes the adapter, the position and the clicked view to that view holder's static handler.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListAdapter;

/** Item click listener shared by the dose and device list adapters; lambdaId selects the adapter. */
public final class VirtualPenDeviceDetailClickListener implements View.OnClickListener {
  public final int lambdaId;
  public final g1_2 adapter;
  /**
   * Final and captured at construction, so a click reports the index given when the listener was
   * created, not one re-read at click time.
   */
  public final int position;

  public VirtualPenDeviceDetailClickListener(g1_2 adapter, int position, int lambdaId) {
    this.lambdaId = lambdaId;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    switch (lambdaId) {
      case 0:
        VirtualPenUnsyncedDoseListAdapter.VirtualPenDoseViewHolder.onItemClicked((VirtualPenUnsyncedDoseListAdapter) adapter, position,
            view);
        return;
      // Every id other than 0 expects a VirtualPenDeviceListAdapter, so pairing the dose adapter
      // with such an id throws ClassCastException.
      default:
        VirtualPenDeviceListAdapter.VirtualZenvoLinHolder.onItemClicked((VirtualPenDeviceListAdapter) adapter, position, view);
        return;
    }
  }
}
