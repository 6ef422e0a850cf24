/*
 * Binds the fragment_dawn_sync layout to typed fields for two DateTimeSelectionViews, a
 * LoadingIndicator and a SpringButton. The layout root is a LinearLayout. Both inflate overloads
 * inflate that layout and call bind. bind builds the binding only when every required id is
 * present, so each field is non-null afterwards. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLorneLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimeSelectionView endDateTimeView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final DateTimeSelectionView startDateTimeView;

  @NonNull
  public final SpringButton syncButton;

  /**
   * endDateTimeView and startDateTimeView share a type, so swapping them in the call from bind
   * would compile but wire each view to the other's field.
   */
  private FragmentLorneLinBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimeSelectionView endDateTimeView, @NonNull LoadingIndicator loadingIndicator,
      @NonNull DateTimeSelectionView startDateTimeView, @NonNull SpringButton syncButton) {
    this.rootView = rootView;
    this.endDateTimeView = endDateTimeView;
    this.loadingIndicator = loadingIndicator;
    this.startDateTimeView = startDateTimeView;
    this.syncButton = syncButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorneLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorneLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_dawn_sync without attaching it, so the returned view is the new root.
    // Attaching, when asked for, happens at addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dawn_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorneLinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The end view is checked before the start view. This order decides which id the exception
      // names when several views are missing.
      id = R.id.endDateTimeView;
      DateTimeSelectionView endDateTimeView = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.startDateTimeView;
      DateTimeSelectionView startDateTimeView = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeView == null) {
        break missingId;
      }

      id = R.id.syncButton;
      SpringButton syncButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast to LinearLayout is the last thing that can still
      // fail, with ClassCastException.
      return new FragmentLorneLinBinding((LinearLayout) rootView, endDateTimeView, loadingIndicator,
          startDateTimeView, syncButton);
    }
    // For example, a layout without syncButton but with the other three views leaves id at
    // R.id.syncButton, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
