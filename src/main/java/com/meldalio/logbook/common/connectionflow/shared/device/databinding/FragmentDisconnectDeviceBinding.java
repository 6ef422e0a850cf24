/*
 * Binds the fragment_disconnect_device layout, whose root is a NestedScrollView, to typed fields
 * for its two SpringButtons, its prompt text and its sync-before-disconnect image and text. Either
 * inflate overload inflates the layout detached, optionally adds it to a parent, and then passes
 * the new root to bind. bind looks up each child by id, and any missing child ends in a
 * NullPointerException that names the resource. bind casts its argument to NestedScrollView, so a
 * root of another type fails with ClassCastException once the lookups succeed.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentDisconnectDeviceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SpringButton cancelButton;

  @NonNull
  public final SpringButton confirmButton;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final AppCompatImageView syncBeforeDisconnectImageView;

  @NonNull
  public final TextView syncBeforeDisconnectTextView;

  private FragmentDisconnectDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull SpringButton cancelButton, @NonNull SpringButton confirmButton,
      @NonNull TextView promptTextView, @NonNull AppCompatImageView syncBeforeDisconnectImageView,
      @NonNull TextView syncBeforeDisconnectTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.promptTextView = promptTextView;
    this.syncBeforeDisconnectImageView = syncBeforeDisconnectImageView;
    this.syncBeforeDisconnectTextView = syncBeforeDisconnectTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisconnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisconnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand lets the parent supply layout params. It also
    // returns the layout root itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_disconnect_device, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisconnectDeviceBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was looked up last
    int id;
    // Lookups run in field order, so when both confirmButton and promptTextView are missing, the
    // exception names confirmButton.
    missingId: {
      id = R.id.cancelButton;
      SpringButton cancelButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      SpringButton confirmButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.promptTextView;
      TextView promptTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.syncBeforeDisconnectImageView;
      AppCompatImageView syncBeforeDisconnectImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (syncBeforeDisconnectImageView == null) {
        break missingId;
      }

      id = R.id.syncBeforeDisconnectTextView;
      TextView syncBeforeDisconnectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (syncBeforeDisconnectTextView == null) {
        break missingId;
      }

      // The cast happens only after all five children are found. A root that is not a
      // NestedScrollView throws ClassCastException at this point rather than the missing-view
      // error.
      return new FragmentDisconnectDeviceBinding((NestedScrollView) rootView, cancelButton,
          confirmButton, promptTextView, syncBeforeDisconnectImageView, syncBeforeDisconnectTextView);
    }
    // For example, a missing cancelButton gives a message ending in id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
