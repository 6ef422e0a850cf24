/*
 * Binds the launch screen layout to typed view references. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up the loading indicator, offline view, subtitle
 * and title by id, and throws if any of them is absent. Callers use getRoot for the fragment's
 * view and the public fields for each child.
 */
package com.meldalio.logbook.feature.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.launch.R;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentLaunchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentLaunchBinding(@NonNull ScrollView rootView,
      @NonNull LoadingIndicator loadingIndicator, @NonNull OfflineView offlineView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, while the parent still shapes
    // the root's layout params. With attachToParent true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a failed lookup can be reported by name
    int id;
    // Lookups run in a fixed order and stop at the first absence. For example, if the loading
    // indicator is found but the offline view is not, the break leaves id at R.id.offlineView and
    // the later views are never searched.
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentLaunchBinding((ScrollView) rootView, loadingIndicator, offlineView,
          subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
