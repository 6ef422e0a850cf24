/*
 * Binds the upgrade_button layout, whose LinearLayout root wraps a single SpringButton; inflate
 * builds the layout and defers to bind, which finds the button and stores the root twice, as
 * rootView and as upgradeButtonWrapper.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class UpgradeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton upgradeButton;

  /**
   * Same instance as rootView; bind fills it by casting the root.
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
  public static UpgradeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view comes back unattached but carries the parent's layout
    // params; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only upgrade_button is searched; when it is absent, the block is left with id still holding
    // that id, so the error reports it.
    missingId: {
      id = R.id.upgrade_button;
      SpringButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      LinearLayout upgradeButtonWrapper = (LinearLayout) rootView;

      return new UpgradeButtonBinding((LinearLayout) rootView, upgradeButton, upgradeButtonWrapper);
    }
    // Reached only by the break; getResourceName gives the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
