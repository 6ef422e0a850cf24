/*
 * Copies the connection screen's views from an inflated layout into a
 * GlucometerConnectionActivity's fields and attaches its click handlers. unbind clears those
 * fields again. bind finds each view by id through the supplied Finder, casts the two text views
 * to their field types, and sends the confirm and back clicks to the activity's methods.
 */
package com.meldalio.logbook.hardware.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.R;

public class GlucometerConnectionActivity$$ViewBinder<T extends GlucometerConnectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_hardware_connecting_indicator, "field 'connectingIndicator'");
    target.connectingIndicator = finder.castView(view, R.id.activity_hardware_connecting_indicator, "field 'connectingIndicator'");
    // The confirm view is both stored and given a listener, so one lookup serves the field and the
    // onClickConfirmButton handler.
    view = finder.findRequiredView(source, R.id.activity_hardware_connecting_confirm, "field 'confirmButton' and method 'onClickConfirmButton'");
    target.confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickConfirmButton();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_hardware_connecting_errorIcon, "field 'errorIcon'");
    target.errorIcon = view;
    view = finder.findRequiredView(source, R.id.activity_hardware_connecting_successIcon, "field 'successIcon'");
    target.successIcon = view;
    view = finder.findRequiredView(source, R.id.activity_hardware_connecting_description, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.activity_hardware_connecting_description, "field 'descriptionText'");
    // The back view is looked up only to attach onClickBackButton and is kept in no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activity_hardware_connecting_back, "method 'onClickBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickBackButton();
      }
    });
  }

  @Override public void unbind(T target) {
    target.connectingIndicator = null;
    target.confirmButton = null;
    target.errorIcon = null;
    target.successIcon = null;
    target.descriptionText = null;
  }
}
