/*
 * Binds the pro_overlay layout: a LinearLayout root with an included upgrade button and two text
 * views. bind first finds the root of the include by id and wraps it with
 * UpgradeButtonBinding.bind, so the nested binding is built before the other lookups. It then
 * casts the root, finds the two text views, and throws a NullPointerException that names the first
 * id it could not find. The root is exposed both through getRoot and as proOverlay.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ProOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final UpgradeButtonBinding includeUpgradeButton;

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
  public static ProOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      // Found as a plain View, because only the nested binding needs its exact type.
      View includeUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeUpgradeButton == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before pro_overlay_text
      // or upgradeForFreeSubText are searched.
      UpgradeButtonBinding binding_includeUpgradeButton = UpgradeButtonBinding.bind(includeUpgradeButton);

      // The overlay container is the root itself, so it comes from a cast, not a lookup. A root
      // that is not a LinearLayout throws ClassCastException here.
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

      // rootView and proOverlay are the same object.
      return new ProOverlayBinding((LinearLayout) rootView, binding_includeUpgradeButton, proOverlay,
          proOverlayText, upgradeForFreeSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
