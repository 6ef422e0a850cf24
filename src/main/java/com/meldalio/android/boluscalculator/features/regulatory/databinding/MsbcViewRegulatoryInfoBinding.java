/*
 * Inflates the regulatory info layout and holds typed references to its root LinearLayout and six
 * child views. inflate builds the view tree and then hands it to bind. bind looks up each required
 * child by id in a fixed order, and it either builds the binding or throws an exception that names
 * the first id it could not find. Callers then read the public fields instead of looking views up
 * themselves.
 */
package com.meldalio.android.boluscalculator.features.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcViewRegulatoryInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type.
   */
  private final LinearLayout rootView;

  public final TextView consultManualTextView;

  public final TextView gtinTextView;

  public final TextView lotTextView;

  public final TextView udiTextView;

  public final LinearLayout userManualLinearLayout;

  public final TextView versionTextView;

  private MsbcViewRegulatoryInfoBinding(LinearLayout rootView,
      TextView consultManualTextView, TextView gtinTextView,
      TextView lotTextView, TextView udiTextView,
      LinearLayout userManualLinearLayout, TextView versionTextView) {
    this.rootView = rootView;
    this.consultManualTextView = consultManualTextView;
    this.gtinTextView = gtinTextView;
    this.lotTextView = lotTextView;
    this.udiTextView = udiTextView;
    this.userManualLinearLayout = userManualLinearLayout;
    this.versionTextView = versionTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root is returned detached and is added to no view group.
   */
  public static MsbcViewRegulatoryInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcViewRegulatoryInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view by hand, so bind receives the
    // inflated root itself rather than the parent, while parent still supplies the layout params.
    // A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.msbc_view_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcViewRegulatoryInfoBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a complete set of six views reaches the return.
    missingId: {
      id = R.id.consultManualTextView;
      TextView consultManualTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consultManualTextView == null) {
        break missingId;
      }

      id = R.id.gtinTextView;
      TextView gtinTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gtinTextView == null) {
        break missingId;
      }

      id = R.id.lotTextView;
      TextView lotTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotTextView == null) {
        break missingId;
      }

      id = R.id.udiTextView;
      TextView udiTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (udiTextView == null) {
        break missingId;
      }

      id = R.id.userManualLinearLayout;
      LinearLayout userManualLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userManualLinearLayout == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast makes bind throw a ClassCastException when the given root is not a LinearLayout.
      return new MsbcViewRegulatoryInfoBinding((LinearLayout) rootView, consultManualTextView,
          gtinTextView, lotTextView, udiTextView, userManualLinearLayout, versionTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example a name ending in id/udiTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
