/*
 * Holds typed references to the six views of the fragment_devicemodel_selection layout, whose root
 * is a NestedScrollView. inflate creates the view tree and delegates to bind. bind finds each
 * child by id in field order and either returns a fully populated binding or throws naming the
 * first missing view. getRoot returns the root for use as the fragment content.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;


import androidx.viewbinding.ViewBinding;

public final class FragmentDevicemodelSelectionBinding implements ViewBinding {
  /**
   * The root view, cast to NestedScrollView in bind. A layout with another root class makes that
   * cast throw ClassCastException.
   */
  private final NestedScrollView rootView;

  public final SpringButton confirmButton;

  public final LinearLayout content;

  public final TextView devicemodelSelectionDescription;

  public final ImageView devicemodelSelectionImage;

  public final RecyclerView devicemodelSelectionRecyclerView;

  public final TextView devicemodelSelectionTitle;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private FragmentDevicemodelSelectionBinding(NestedScrollView rootView,
      SpringButton confirmButton, LinearLayout content, TextView devicemodelSelectionDescription,
      ImageView devicemodelSelectionImage, RecyclerView devicemodelSelectionRecyclerView,
      TextView devicemodelSelectionTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.content = content;
    this.devicemodelSelectionDescription = devicemodelSelectionDescription;
    this.devicemodelSelectionImage = devicemodelSelectionImage;
    this.devicemodelSelectionRecyclerView = devicemodelSelectionRecyclerView;
    this.devicemodelSelectionTitle = devicemodelSelectionTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentDevicemodelSelectionBinding inflate(LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentDevicemodelSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout itself. Attaching is done separately and
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_devicemodel_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDevicemodelSelectionBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id holds the value being looked up when a break happens, so the error path can name it. For
    // example, a missing devicemodelSelectionRecyclerView leaves id equal to
    // R.id.devicemodelSelectionRecyclerView.
    missingId: {
      id = R.id.confirmButton;
      // If a view with this id is not a SpringButton, the cast throws ClassCastException rather
      // than taking the break.
      SpringButton confirmButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.devicemodelSelectionDescription;
      TextView devicemodelSelectionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devicemodelSelectionDescription == null) {
        break missingId;
      }

      id = R.id.devicemodelSelectionImage;
      ImageView devicemodelSelectionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (devicemodelSelectionImage == null) {
        break missingId;
      }

      id = R.id.devicemodelSelectionRecyclerView;
      RecyclerView devicemodelSelectionRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (devicemodelSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.devicemodelSelectionTitle;
      TextView devicemodelSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devicemodelSelectionTitle == null) {
        break missingId;
      }

      // Only reached once confirmButton through devicemodelSelectionTitle have all been found.
      return new FragmentDevicemodelSelectionBinding((NestedScrollView) rootView, confirmButton,
          content, devicemodelSelectionDescription, devicemodelSelectionImage,
          devicemodelSelectionRecyclerView, devicemodelSelectionTitle);
    }
    // Reports the resource name of the first absent view; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
