/*
 * Binds the pro overlay layout, whose LinearLayout root holds a text view, a sub text and an
 * embedded upgrade button. The embedded part gets its own UpgradeButtonBinding, built during bind,
 * so callers reach the button through includeUpgradeButton rather than through a direct field. Any
 * missing child stops bind with an exception naming its id.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included button layout; its root is the view found under the
   * includeUpgradeButton id.
   */
  @NonNull
  public final UpgradeButtonBinding includeUpgradeButton;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout proOverlay;

  @NonNull
  public final AppCompatTextView proOverlayText;

  @NonNull
  public final AppCompatTextView upgradeForFreeSubText;

  private ProOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull UpgradeButtonBinding includeUpgradeButton, @NonNull LinearLayout proOverlay,
      @NonNull AppCompatTextView proOverlayText, @NonNull AppCompatTextView upgradeForFreeSubText) {
    this.rootView = rootView;
    this.includeUpgradeButton = includeUpgradeButton;
    this.proOverlay = proOverlay;
    this.proOverlayText = proOverlayText;
    this.upgradeForFreeSubText = upgradeForFreeSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProOverlayBinding inflate(LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeUpgradeButton;
      View includeUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeUpgradeButton == null) {
        break missingId;
      }
      // The included view is bound here, so a missing upgrade_button inside it throws from
      // UpgradeButtonBinding.bind with that inner id. That happens before the remaining checks in
      // this method run.
      UpgradeButtonBinding binding_includeUpgradeButton = UpgradeButtonBinding.bind(includeUpgradeButton);

      // The overlay is the root itself, so it is cast instead of searched for among the children.
      LinearLayout proOverlay = (LinearLayout) rootView;

      id = R.id.pro_overlay_text;
      AppCompatTextView proOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (proOverlayText == null) {
        break missingId;
      }

      id = R.id.upgradeForFreeSubText;
      AppCompatTextView upgradeForFreeSubText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeForFreeSubText == null) {
        break missingId;
      }

      return new ProOverlayBinding((LinearLayout) rootView, binding_includeUpgradeButton, proOverlay,
          proOverlayText, upgradeForFreeSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
