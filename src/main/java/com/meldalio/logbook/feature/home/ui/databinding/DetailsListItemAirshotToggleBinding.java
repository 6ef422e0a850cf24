/*
 * Gives typed access to the views of the details_list_item_airshot_toggle layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up the label, icon
 * and switch by id and throws naming the first one missing. The container field is not looked up
 * but is the root itself.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemAirshotToggleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView airshotLabel;

  public final ImageView airshotTileIcon;

  public final SwitchCompat airshotToggle;

  /**
   * Refers to the same FrameLayout object as rootView, so changes made through either field affect
   * one view.
   */
  public final FrameLayout airshotToggleContainer;

  private DetailsListItemAirshotToggleBinding(FrameLayout rootView,
      TextView airshotLabel, ImageView airshotTileIcon,
      SwitchCompat airshotToggle, FrameLayout airshotToggleContainer) {
    this.rootView = rootView;
    this.airshotLabel = airshotLabel;
    this.airshotTileIcon = airshotTileIcon;
    this.airshotToggle = airshotToggle;
    this.airshotToggleContainer = airshotToggleContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemAirshotToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemAirshotToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.details_list_item_airshot_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemAirshotToggleBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the id of the missing view for
    // the message below.
    missingId: {
      id = R.id.airshotLabel;
      TextView airshotLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airshotLabel == null) {
        break missingId;
      }

      id = R.id.airshotTileIcon;
      ImageView airshotTileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (airshotTileIcon == null) {
        break missingId;
      }

      id = R.id.airshotToggle;
      SwitchCompat airshotToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (airshotToggle == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after the three children were already found.
      FrameLayout airshotToggleContainer = (FrameLayout) rootView;

      return new DetailsListItemAirshotToggleBinding((FrameLayout) rootView, airshotLabel,
          airshotTileIcon, airshotToggle, airshotToggleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
