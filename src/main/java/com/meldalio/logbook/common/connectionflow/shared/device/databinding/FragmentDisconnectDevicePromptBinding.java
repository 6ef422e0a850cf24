/*
 * Holds typed references to the two views of the fragment_disconnect_device_prompt layout, a
 * RecyclerView and a TextView under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which checks both ids in turn and either returns the binding or throws with the name of
 * the missing one.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.common.connectionflow.shared.device.R;


import androidx.viewbinding.ViewBinding;

public final class FragmentDisconnectDevicePromptBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a LinearLayout, and bind casts the passed view to that
   * type.
   */
  private final LinearLayout rootView;

  public final RecyclerView disconnectDeviceConfirmList;

  public final TextView promptTextView;

  private FragmentDisconnectDevicePromptBinding(LinearLayout rootView,
      RecyclerView disconnectDeviceConfirmList, TextView promptTextView) {
    this.rootView = rootView;
    this.disconnectDeviceConfirmList = disconnectDeviceConfirmList;
    this.promptTextView = promptTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDisconnectDevicePromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDisconnectDevicePromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only on request. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_disconnect_device_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDisconnectDevicePromptBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The list is checked before the text view, so if both are missing the error names
    // disconnectDeviceConfirmList.
    missingId: {
      id = R.id.disconnectDeviceConfirmList;
      RecyclerView disconnectDeviceConfirmList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (disconnectDeviceConfirmList == null) {
        break missingId;
      }

      id = R.id.promptTextView;
      TextView promptTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentDisconnectDevicePromptBinding((LinearLayout) rootView,
          disconnectDeviceConfirmList, promptTextView);
    }
    // Converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
