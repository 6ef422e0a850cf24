/*
 * Inflates the stop-sensor screen layout and binds its CoordinatorLayout root, the scrolling
 * content and an included message layout. bind first finds the scroll view and the message root,
 * then hands the message root to MessageBinding.bind. The returned holder therefore exposes the
 * message's texts, buttons and loading views through its message field.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.cgm.rocheconfidence.R;

public final class FragmentConfidenceStopSensorViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * This is a nested binding for the included layout rather than a plain view, and it is built
   * from the view found with the ID message.
   */
  @NonNull
  public final MessageBinding message;

  private FragmentConfidenceStopSensorViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull MessageBinding message) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.message = message;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfidenceStopSensorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidenceStopSensorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confidence_stop_sensor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfidenceStopSensorViewBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the error after a break names the view that is absent.
    int id;
    missingId: {
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.message;
      // Looked up as a plain View because MessageBinding.bind checks its children, not this
      // method.
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // If a child of the message is missing, MessageBinding.bind throws its own
      // NullPointerException naming that child, so the error can come from either class.
      MessageBinding binding_message = MessageBinding.bind(message);

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentConfidenceStopSensorViewBinding((CoordinatorLayout) rootView,
          contentScrollView, binding_message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
