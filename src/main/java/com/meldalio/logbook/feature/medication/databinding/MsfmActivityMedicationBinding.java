/*
 * Gives typed access to the activity layout msfm_activity_medication: a LinearLayout root holding
 * a FragmentContainerView and a ComposeView for the top bar. The inflate methods inflate the
 * layout and then call bind. bind finds each child by id and returns the binding, or throws a
 * NullPointerException that names the first view it could not find.
 */
package com.meldalio.logbook.feature.medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.medication.R;

import androidx.viewbinding.ViewBindings;
public final class MsfmActivityMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ComposeView topAppBarComposeView;

  /**
   * Private constructor, so objects come only from bind, which has already checked that every
   * child exists.
   */
  private MsfmActivityMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ComposeView topAppBarComposeView) {
    this.rootView = rootView;
    this.container = container;
    this.topAppBarComposeView = topAppBarComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsfmActivityMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsfmActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself, because
    // with true LayoutInflater returns the parent. The parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.msfm_activity_medication, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsfmActivityMedicationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other type throws
      // ClassCastException even if both children were found.
      return new MsfmActivityMedicationBinding((LinearLayout) rootView, container,
          topAppBarComposeView);
    }
    // Example: if container is found but topAppBarComposeView is not, id holds
    // R.id.topAppBarComposeView, and the message ends with that entry's full name in
    // package:id/topAppBarComposeView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
