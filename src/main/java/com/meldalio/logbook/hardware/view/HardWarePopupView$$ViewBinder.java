/*
 * Finds the popup's three text views by id in the inflated layout and stores them in a
 * HardWarePopupView's fields, with the Finder failing if any is missing. unbind sets them back to
 * null.
 */
package com.meldalio.logbook.hardware.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meldalio.logbook.R;

public class HardWarePopupView$$ViewBinder<T extends HardWarePopupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hardware_popup_import_stripes, "field 'importStripesView'");
    target.importStripesView = finder.castView(view, R.id.hardware_popup_import_stripes, "field 'importStripesView'");
    view = finder.findRequiredView(source, R.id.hardware_popup_import_values, "field 'importValuesView'");
    target.importValuesView = finder.castView(view, R.id.hardware_popup_import_values, "field 'importValuesView'");
    view = finder.findRequiredView(source, R.id.hardware_popup_device_name, "field 'deviceNameText'");
    target.deviceNameText = finder.castView(view, R.id.hardware_popup_device_name, "field 'deviceNameText'");
  }

  /**
   * Reached through ButterKnife.unbind in the popup's onDetachedFromWindow. After that, the view
   * fields are null.
   */
  @Override public void unbind(T target) {
    target.importStripesView = null;
    target.importValuesView = null;
    target.deviceNameText = null;
  }
}
