/*
 * Binds the layout msbc_fragment_bc_settings_insulin_type to typed references for its root
 * ScrollView and its child views, including an InsulinTypeView and two Space anchors. bind looks
 * up six children by id and takes the scroll view from the root itself, so the rootView and
 * scrollView fields hold the same object. A missing child ends in an exception naming its id.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.android.boluscalculator.features.settings.view.insulintype.InsulinTypeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentBcSettingsInsulinTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Space anchorBottomSpace;

  @NonNull
  public final Space anchorTopSpace;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View errorView;

  @NonNull
  public final InsulinTypeView insulinTypeView;

  /**
   * Same object as rootView; bind fills both from the single root it receives.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  private MsbcFragmentBcSettingsInsulinTypeBinding(@NonNull ScrollView rootView,
      @NonNull Space anchorBottomSpace, @NonNull Space anchorTopSpace,
      @NonNull TextView descriptionTextView, @NonNull View errorView,
      @NonNull InsulinTypeView insulinTypeView, @NonNull ScrollView scrollView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.anchorBottomSpace = anchorBottomSpace;
    this.anchorTopSpace = anchorTopSpace;
    this.descriptionTextView = descriptionTextView;
    this.errorView = errorView;
    this.insulinTypeView = insulinTypeView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentBcSettingsInsulinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentBcSettingsInsulinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is never left to the inflater, so the view passed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_settings_insulin_type, parent, false);
    // A null parent with attachToRoot true fails at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, because bind casts it both for scrollView and for the root
   * passed to the constructor.
   */
  @NonNull
  public static MsbcFragmentBcSettingsInsulinTypeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // The scroll view is not looked up by id like the others, because findChildViewById searches
    // only beneath the root and would not match the root's own id.
    missingId: {
      id = R.id.anchorBottomSpace;
      Space anchorBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (anchorBottomSpace == null) {
        break missingId;
      }

      id = R.id.anchorTopSpace;
      Space anchorTopSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (anchorTopSpace == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.insulinTypeView;
      InsulinTypeView insulinTypeView = (InsulinTypeView) ViewBindings.findChildViewById(rootView, id);
      if (insulinTypeView == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      ScrollView scrollView = (ScrollView) rootView;

      // This lookup runs after the root cast above, so a root that is not a ScrollView throws a
      // ClassCastException before titleTextView is checked.
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsbcFragmentBcSettingsInsulinTypeBinding((ScrollView) rootView, anchorBottomSpace,
          anchorTopSpace, descriptionTextView, errorView, insulinTypeView, scrollView, titleTextView
          );
    }
    // Example: a layout lacking errorView passes the first three lookups and breaks at the fourth
    // with id equal to R.id.errorView, so the message ends with <package>:id/errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
