/*
 * Binds the views of the fragment_ensurebtlocation_view layout to typed fields. The inflate
 * overloads expand the layout and pass its root to bind. bind looks up nine required child views
 * by id, and either returns a binding holding all of them or throws naming the first id it could
 * not find. The root must be a NestedScrollView, which getRoot returns.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentEnsurebtlocationViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the NestedScrollView type
   * instead of a plain View.
   */
  private final NestedScrollView rootView;

  public final Barrier buttonBarrier;

  public final TextView ensureBtLocationDescription;

  public final ImageView ensureBtLocationImage;

  public final TextView ensureBtLocationInfoTitle;

  public final TextView ensureBtLocationLearnMore;

  public final LinearLayout ensureBtLocationLearnMoreContainer;

  public final SpringButton ensureBtLocationPermissionButton;

  public final TextView ensureBtLocationRequest;

  public final SpringButton ensureBtLocationServicesButton;

  private FragmentEnsurebtlocationViewBinding(NestedScrollView rootView,
      Barrier buttonBarrier, TextView ensureBtLocationDescription,
      ImageView ensureBtLocationImage, TextView ensureBtLocationInfoTitle,
      TextView ensureBtLocationLearnMore,
      LinearLayout ensureBtLocationLearnMoreContainer,
      SpringButton ensureBtLocationPermissionButton,
      TextView ensureBtLocationRequest,
      SpringButton ensureBtLocationServicesButton) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.ensureBtLocationDescription = ensureBtLocationDescription;
    this.ensureBtLocationImage = ensureBtLocationImage;
    this.ensureBtLocationInfoTitle = ensureBtLocationInfoTitle;
    this.ensureBtLocationLearnMore = ensureBtLocationLearnMore;
    this.ensureBtLocationLearnMoreContainer = ensureBtLocationLearnMoreContainer;
    this.ensureBtLocationPermissionButton = ensureBtLocationPermissionButton;
    this.ensureBtLocationRequest = ensureBtLocationRequest;
    this.ensureBtLocationServicesButton = ensureBtLocationServicesButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentEnsurebtlocationViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentEnsurebtlocationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // inflated root is what bind receives in every case.
    View root = inflater.inflate(R.layout.fragment_ensurebtlocation_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnsurebtlocationViewBinding bind(View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id holds the view
    // that was missing. For example, if the description and image are found but
    // ensureBtLocationInfoTitle is absent, the fourth check breaks with id set to
    // R.id.ensureBtLocationInfoTitle.
    missingId: {
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationDescription;
      TextView ensureBtLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationDescription == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationImage;
      ImageView ensureBtLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationImage == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationInfoTitle;
      TextView ensureBtLocationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationInfoTitle == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationLearnMore;
      TextView ensureBtLocationLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationLearnMore == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationLearnMoreContainer;
      LinearLayout ensureBtLocationLearnMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationLearnMoreContainer == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationPermissionButton;
      SpringButton ensureBtLocationPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationPermissionButton == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationRequest;
      TextView ensureBtLocationRequest = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationRequest == null) {
        break missingId;
      }

      id = R.id.ensureBtLocationServicesButton;
      SpringButton ensureBtLocationServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtLocationServicesButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentEnsurebtlocationViewBinding((NestedScrollView) rootView, buttonBarrier,
          ensureBtLocationDescription, ensureBtLocationImage, ensureBtLocationInfoTitle,
          ensureBtLocationLearnMore, ensureBtLocationLearnMoreContainer,
          ensureBtLocationPermissionButton, ensureBtLocationRequest,
          ensureBtLocationServicesButton);
    }
    // Turns the numeric id left from the failed lookup into its resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
