/*
 * Binds the meter list activity's toolbar field: bind looks up the required toolbar view in source
 * and casts it into target.toolbar, and unbind clears that field again.
 */
package com.meldalio.logbook.settings.indepth;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.meldalio.logbook.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class BmDeviceListActivity$$ViewBinder<T extends BmDeviceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_bm_device_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.activity_bm_device_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
