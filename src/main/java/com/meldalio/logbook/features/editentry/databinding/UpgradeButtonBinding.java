/*
 * Binds the upgrade button layout: a LinearLayout wrapper around one SpringButton, exposed as two
 * fields plus the root. ProOverlayBinding calls bind on its included button view.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UpgradeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton upgradeButton;

  /**
   * Holds the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout upgradeButtonWrapper;

  private UpgradeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton upgradeButton, @NonNull LinearLayout upgradeButtonWrapper) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.upgradeButtonWrapper = upgradeButtonWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.upgrade_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upgrade_button;
      SpringButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The wrapper is the root view, so it is cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, after the button lookup has already
      // succeeded.
      LinearLayout upgradeButtonWrapper = (LinearLayout) rootView;

      return new UpgradeButtonBinding((LinearLayout) rootView, upgradeButton, upgradeButtonWrapper);
    }
    // Only the button lookup can leave the block, so id here is always R.id.upgrade_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
