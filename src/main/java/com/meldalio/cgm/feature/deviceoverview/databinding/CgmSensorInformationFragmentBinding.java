/*
 * Binds the views of the sensor information layout, whose root is a CoordinatorLayout, to typed
 * fields so callers can reach them without their own lookups. Callers get an instance either from
 * inflate, which builds the layout and then delegates to bind, or from bind directly on a root
 * that is already inflated. bind stops at the first required child it cannot find, so a
 * constructed binding holds a non-null view in every field.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.deviceoverview.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class CgmSensorInformationFragmentBinding implements ViewBinding {
  public final AppBarLayout appBarLayout;

  public final NestedScrollView scrollView;

  /**
   * The same object as sensorInformation, kept private and exposed through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout sensorInformation;

  public final ToolbarView toolbar;

  public final TextView tvHardwareVersion;

  public final TextView tvSerialNumber;

  public final TextView tvSoftwareVersion;

  private CgmSensorInformationFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, NestedScrollView scrollView,
      CoordinatorLayout sensorInformation, ToolbarView toolbar,
      TextView tvHardwareVersion, TextView tvSerialNumber,
      TextView tvSoftwareVersion) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.sensorInformation = sensorInformation;
    this.toolbar = toolbar;
    this.tvHardwareVersion = tvHardwareVersion;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSoftwareVersion = tvSoftwareVersion;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree with no parent, so the root's layout params are not resolved against
   * any container.
   */
  public static CgmSensorInformationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmSensorInformationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params for that
    // parent, and the attach is done explicitly below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.cgm_sensor_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmSensorInformationFragmentBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first child
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // every child was found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Not looked up, because the root is itself this view; the cast throws ClassCastException if
      // the root is some other type.
      CoordinatorLayout sensorInformation = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHardwareVersion;
      TextView tvHardwareVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareVersion == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSoftwareVersion;
      TextView tvSoftwareVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      return new CgmSensorInformationFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          scrollView, sensorInformation, toolbar, tvHardwareVersion, tvSerialNumber,
          tvSoftwareVersion);
    }
    // For example, if the toolbar lookup returns null, id still equals R.id.toolbar and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
