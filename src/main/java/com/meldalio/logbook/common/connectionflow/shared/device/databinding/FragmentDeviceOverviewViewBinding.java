/*
 * Holds typed references to the thirteen views of the fragment_device_overview_view layout, whose
 * root is a NestedScrollView. Among them are three SpringButtons, two RecyclerViews and two
 * AppCompatTextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves every id in a fixed order and either builds the binding or throws on the first missing
 * one. The fields are read-only references, and getRoot gives the root to attach.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;


import androidx.viewbinding.ViewBinding;

public final class FragmentDeviceOverviewViewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type, so a layout whose root is not a NestedScrollView
   * cannot be bound.
   */
  private final NestedScrollView rootView;

  public final ImageView deviceImage;

  public final LinearLayout deviceInfoContainer;

  public final RecyclerView deviceOverviewBodyList;

  public final LinearLayout deviceOverviewButtonContainer;

  public final SpringButton deviceOverviewConnectButton;

  public final ConstraintLayout deviceOverviewConstraintLayout;

  public final LinearLayout deviceOverviewContent;

  public final SpringButton deviceOverviewDisconnectButton;

  /**
   * Typed as plain View, so a widget of any class carrying this id is accepted.
   */
  public final View deviceOverviewLastSeparator;

  public final SpringButton deviceOverviewOrderButton;

  public final RecyclerView deviceOverviewPairedDevicesList;

  public final AppCompatTextView tvIncludesPro;

  public final AppCompatTextView tvProtocol;

  /**
   * Private and reached only from bind once all thirteen views are found, so every field is
   * non-null.
   */
  private FragmentDeviceOverviewViewBinding(NestedScrollView rootView, ImageView deviceImage,
      LinearLayout deviceInfoContainer, RecyclerView deviceOverviewBodyList,
      LinearLayout deviceOverviewButtonContainer, SpringButton deviceOverviewConnectButton,
      ConstraintLayout deviceOverviewConstraintLayout, LinearLayout deviceOverviewContent,
      SpringButton deviceOverviewDisconnectButton, View deviceOverviewLastSeparator,
      SpringButton deviceOverviewOrderButton, RecyclerView deviceOverviewPairedDevicesList,
      AppCompatTextView tvIncludesPro, AppCompatTextView tvProtocol) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceOverviewBodyList = deviceOverviewBodyList;
    this.deviceOverviewButtonContainer = deviceOverviewButtonContainer;
    this.deviceOverviewConnectButton = deviceOverviewConnectButton;
    this.deviceOverviewConstraintLayout = deviceOverviewConstraintLayout;
    this.deviceOverviewContent = deviceOverviewContent;
    this.deviceOverviewDisconnectButton = deviceOverviewDisconnectButton;
    this.deviceOverviewLastSeparator = deviceOverviewLastSeparator;
    this.deviceOverviewOrderButton = deviceOverviewOrderButton;
    this.deviceOverviewPairedDevicesList = deviceOverviewPairedDevicesList;
    this.tvIncludesPro = tvIncludesPro;
    this.tvProtocol = tvProtocol;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentDeviceOverviewViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static FragmentDeviceOverviewViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so root is always the inflated layout. The optional
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_overview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeviceOverviewViewBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each step stores the id before looking it up. A break therefore leaves id pointing at the
    // view that was missing; for example, if deviceOverviewDisconnectButton is absent, the message
    // reports that name even though the seven earlier views were found.
    missingId: {
      id = R.id.deviceImage;
      // A view that exists under this id but has another class makes the cast throw
      // ClassCastException. Only a null result goes to the error path.
      ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      LinearLayout deviceInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.deviceOverviewBodyList;
      RecyclerView deviceOverviewBodyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewBodyList == null) {
        break missingId;
      }

      id = R.id.deviceOverviewButtonContainer;
      LinearLayout deviceOverviewButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewButtonContainer == null) {
        break missingId;
      }

      id = R.id.deviceOverviewConnectButton;
      SpringButton deviceOverviewConnectButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewConnectButton == null) {
        break missingId;
      }

      id = R.id.deviceOverviewConstraintLayout;
      ConstraintLayout deviceOverviewConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deviceOverviewContent;
      LinearLayout deviceOverviewContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewContent == null) {
        break missingId;
      }

      id = R.id.deviceOverviewDisconnectButton;
      SpringButton deviceOverviewDisconnectButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewDisconnectButton == null) {
        break missingId;
      }

      id = R.id.deviceOverviewLastSeparator;
      // There is no cast here, so this step can fail only by returning null.
      View deviceOverviewLastSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewLastSeparator == null) {
        break missingId;
      }

      id = R.id.deviceOverviewOrderButton;
      SpringButton deviceOverviewOrderButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewOrderButton == null) {
        break missingId;
      }

      id = R.id.deviceOverviewPairedDevicesList;
      RecyclerView deviceOverviewPairedDevicesList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewPairedDevicesList == null) {
        break missingId;
      }

      id = R.id.tvIncludesPro;
      AppCompatTextView tvIncludesPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncludesPro == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      AppCompatTextView tvProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded. A missing child
      // is therefore reported before a wrong root type.
      return new FragmentDeviceOverviewViewBinding((NestedScrollView) rootView, deviceImage,
          deviceInfoContainer, deviceOverviewBodyList, deviceOverviewButtonContainer,
          deviceOverviewConnectButton, deviceOverviewConstraintLayout, deviceOverviewContent,
          deviceOverviewDisconnectButton, deviceOverviewLastSeparator, deviceOverviewOrderButton,
          deviceOverviewPairedDevicesList, tvIncludesPro, tvProtocol);
    }
    // getResourceName converts the stored id into its name for the message. Only the first missing
    // view is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
