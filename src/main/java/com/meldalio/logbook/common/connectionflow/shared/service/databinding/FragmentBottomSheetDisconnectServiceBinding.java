/*
 * Binds the disconnect-service bottom sheet layout to typed fields: inflate() inflates
 * fragment_bottom_sheet_disconnect_service and then calls bind(), which looks up the cancel
 * button, disconnect button and title text under the root. The constructor is private and only
 * bind() calls it, so every binding holds all three views or is never made.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.common.connectionflow.shared.service.R;
import com.meldalio.resources.styles.button.SpringButton;


import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetDisconnectServiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SpringButton cancelButton;

  public final SpringButton disconnectButton;

  public final TextView titleTextView;

  private FragmentBottomSheetDisconnectServiceBinding(LinearLayout rootView,
      SpringButton cancelButton, SpringButton disconnectButton, TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.disconnectButton = disconnectButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBottomSheetDisconnectServiceBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is not added to any view group.
    return inflate(inflater, null, false);
  }

  public static FragmentBottomSheetDisconnectServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the
    // inflated layout itself is what gets bound; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_disconnect_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomSheetDisconnectServiceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing the first one here is the one
      // reported; for example, if both buttons are absent the message names cancelButton.
      id = R.id.cancelButton;
      SpringButton cancelButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      SpringButton disconnectButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when all three children exist.
      return new FragmentBottomSheetDisconnectServiceBinding((LinearLayout) rootView, cancelButton,
          disconnectButton, titleTextView);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
