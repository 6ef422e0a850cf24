/*
 * Gives typed access to the time-picker screen's two views, a SpringButton and a
 * FragmentContainerView, under a ConstraintLayout root. inflate creates the layout, and bind
 * resolves both children by id, throwing with the resource name of the first one not found.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentTimePickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SpringButton confirmButton;

  /**
   * Holds only the container view; whatever fragment it hosts is not bound here.
   */
  public final FragmentContainerView timePicker;

  private MsbcFragmentTimePickerBinding(ConstraintLayout rootView,
      SpringButton confirmButton, FragmentContainerView timePicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.timePicker = timePicker;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcFragmentTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.msbc_fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentTimePickerBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If confirmButton is missing, the break fires with id still equal to its id, so timePicker is
    // never looked up.
    missingId: {
      id = R.id.confirmButton;
      SpringButton confirmButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.timePicker;
      FragmentContainerView timePicker = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new MsbcFragmentTimePickerBinding((ConstraintLayout) rootView, confirmButton,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
