/*
 * Holds typed references to the views of the fragment_scan_view layout, whose root is a
 * NestedScrollView. inflate creates the tree and passes it to bind. bind resolves five children by
 * id and takes scanViewContainer from the root itself, then builds the binding or throws with the
 * first missing id.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.ui.components.instructionview.android.InstructionView;


import androidx.viewbinding.ViewBinding;

public final class FragmentScanViewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final InstructionView instructionsList;

  public final RecyclerView scanFoundDevicesList;

  public final TextView scanFoundDevicesTitle;

  public final ImageView scanHeaderImage;

  public final TextView scanInfoTitle;

  /**
   * Set from the root passed to bind, so it is the same view that getRoot returns.
   */
  public final NestedScrollView scanViewContainer;

  private FragmentScanViewBinding(NestedScrollView rootView, InstructionView instructionsList,
      RecyclerView scanFoundDevicesList, TextView scanFoundDevicesTitle, ImageView scanHeaderImage,
      TextView scanInfoTitle, NestedScrollView scanViewContainer) {
    this.rootView = rootView;
    this.instructionsList = instructionsList;
    this.scanFoundDevicesList = scanFoundDevicesList;
    this.scanFoundDevicesTitle = scanFoundDevicesTitle;
    this.scanHeaderImage = scanHeaderImage;
    this.scanInfoTitle = scanInfoTitle;
    this.scanViewContainer = scanViewContainer;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentScanViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentScanViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so root is always the layout. addView then attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanViewBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the absent view. For
    // example, a missing scanHeaderImage reports that name after the first three lookups
    // succeeded.
    missingId: {
      id = R.id.instructionsList;
      // A view with this id that is not an InstructionView makes the cast throw
      // ClassCastException; only null takes the break.
      InstructionView instructionsList = (InstructionView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsList == null) {
        break missingId;
      }

      id = R.id.scanFoundDevicesList;
      RecyclerView scanFoundDevicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scanFoundDevicesList == null) {
        break missingId;
      }

      id = R.id.scanFoundDevicesTitle;
      TextView scanFoundDevicesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanFoundDevicesTitle == null) {
        break missingId;
      }

      id = R.id.scanHeaderImage;
      ImageView scanHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanHeaderImage == null) {
        break missingId;
      }

      id = R.id.scanInfoTitle;
      TextView scanInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanInfoTitle == null) {
        break missingId;
      }

      // This view is not looked up by id, since it is the root itself, so it can never be the
      // missing view. The cast throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scanViewContainer = (NestedScrollView) rootView;

      return new FragmentScanViewBinding((NestedScrollView) rootView, instructionsList,
          scanFoundDevicesList, scanFoundDevicesTitle, scanHeaderImage, scanInfoTitle,
          scanViewContainer);
    }
    // Only the five id lookups can reach this line. It turns the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
