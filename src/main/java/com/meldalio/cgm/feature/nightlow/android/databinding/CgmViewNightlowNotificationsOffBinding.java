/*
 * Binds the night-low notifications-off layout, a NestedScrollView with a title, a description, an
 * image and a SpringButton, to typed fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and call bind. bind looks up the four children in order and builds the
 * instance only when all of them are found; otherwise it throws a NullPointerException naming the
 * first view that was not found.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.feature.nightlow.android.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmViewNightlowNotificationsOffBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView nightLowEnableDescription;

  public final ImageView nightLowEnableErrorImage;

  public final TextView nightLowErrorTitle;

  /**
   * SpringButton is a custom view type, so the view with this id must be a SpringButton or a
   * subclass, or the cast in bind fails.
   */
  public final SpringButton settingsButton;

  /**
   * Called only from bind once all four lookups have returned non-null views.
   */
  private CgmViewNightlowNotificationsOffBinding(NestedScrollView rootView,
      TextView nightLowEnableDescription, ImageView nightLowEnableErrorImage,
      TextView nightLowErrorTitle, SpringButton settingsButton) {
    this.rootView = rootView;
    this.nightLowEnableDescription = nightLowEnableDescription;
    this.nightLowEnableErrorImage = nightLowEnableErrorImage;
    this.nightLowErrorTitle = nightLowErrorTitle;
    this.settingsButton = settingsButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmViewNightlowNotificationsOffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmViewNightlowNotificationsOffBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the check below so the
    // returned root is this layout's own.
    View root = inflater.inflate(R.layout.cgm_view_nightlow_notifications_off, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmViewNightlowNotificationsOffBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks to the throw below, with id still set to that view.
    missingId: {
      id = R.id.nightLowEnableDescription;
      TextView nightLowEnableDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableDescription == null) {
        break missingId;
      }

      id = R.id.nightLowEnableErrorImage;
      ImageView nightLowEnableErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableErrorImage == null) {
        break missingId;
      }

      id = R.id.nightLowErrorTitle;
      TextView nightLowErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowErrorTitle == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      SpringButton settingsButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a root that is not a
      // NestedScrollView.
      return new CgmViewNightlowNotificationsOffBinding((NestedScrollView) rootView,
          nightLowEnableDescription, nightLowEnableErrorImage, nightLowErrorTitle, settingsButton);
    }
    // For example, a missing settingsButton gives the message "Missing required view with ID: "
    // followed by a name ending in id/settingsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
