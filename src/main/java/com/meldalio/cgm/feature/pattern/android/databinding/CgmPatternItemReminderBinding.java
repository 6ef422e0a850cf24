/*
 * Holds typed references to the six required child views of the cgm_pattern_item_reminder layout
 * under a FrameLayout root, among them a loader overlay and a loading indicator. inflate builds
 * the tree unattached, optionally adds it to the parent, and delegates to bind. bind resolves the
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * with that resource name. The binding is constructed only after all six are found, so every
 * public field is non-null.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.pattern.android.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternItemReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout loaderOverlay;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind, after each argument has been checked against null.
   */
  private CgmPatternItemReminderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull FrameLayout loaderOverlay, @NonNull LoadingIndicator loadingIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.icon = icon;
    this.loaderOverlay = loaderOverlay;
    this.loadingIndicator = loadingIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws. The false here
    // keeps the inflater from attaching on its own.
    View root = inflater.inflate(R.layout.cgm_pattern_item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternItemReminderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content, description, icon, loaderOverlay, loadingIndicator, title. When
    // several are missing only the first in this order is reported; for example, a layout lacking
    // both icon and title reports icon.
    missingId: {
      id = R.id.content;
      // Each lookup searches below rootView only, and each cast assumes the view with that id has
      // the declared type. A mismatch throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loaderOverlay;
      FrameLayout loaderOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of the wrong type is detected after
      // all children have been found.
      return new CgmPatternItemReminderBinding((FrameLayout) rootView, content, description, icon,
          loaderOverlay, loadingIndicator, title);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
