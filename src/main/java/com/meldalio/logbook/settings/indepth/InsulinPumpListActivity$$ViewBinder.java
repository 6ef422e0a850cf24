/*
 * Binds the activity's toolbar: bind looks up the required view by id, casts it to Toolbar and
 * stores it in the target's toolbar field, and unbind sets that field back to null.
 */
package com.meldalio.logbook.settings.indepth;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.meldalio.logbook.R;

public class InsulinPumpListActivity$$ViewBinder<T extends com.meldalio.logbook.settings.indepth.InsulinPumpListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_pump_device_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.activity_pump_device_toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}
