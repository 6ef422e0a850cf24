/*
 * Holds typed references to the root LinearLayout of the fragment_dawn_force_sync layout and its
 * four child views: two DateTimeSelectionView pickers, a LoadingIndicator and a SpringButton. Both
 * inflate overloads create the view tree from that layout and pass it to bind, which resolves each
 * child by id before calling the private constructor, so a binding never exists with a missing
 * view. getRoot returns the root stored at construction.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.dawntestsection.DateTimeSelectionView;
import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentDawnForceSyncBinding implements ViewBinding {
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

  private FragmentDawnForceSyncBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDawnForceSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDawnForceSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards lets a given parent
    // supply layout params; attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_dawn_force_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDawnForceSyncBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.endDateTimeView;
      DateTimeSelectionView endDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.startDateTimeView;
      DateTimeSelectionView startDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeView == null) {
        break missingId;
      }

      id = R.id.syncButton;
      SpringButton syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentDawnForceSyncBinding((LinearLayout) rootView, endDateTimeView,
          loadingIndicator, startDateTimeView, syncButton);
    }
    // id still holds the last id tried, so if startDateTimeView is absent the message names that
    // resource and syncButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
