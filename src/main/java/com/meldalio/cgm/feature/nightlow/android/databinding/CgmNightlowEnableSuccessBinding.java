/*
 * Binds the enable-success layout to typed view fields. inflate builds the tree from
 * cgm_nightlow_enable_success and hands it to bind. bind resolves seven required children by ID:
 * the app bar, done button, image, scrolling content, toolbar, description and title. It returns a
 * binding or throws on the first absent one, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.nightlow.android.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmNightlowEnableSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SpringButton btnDone;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nightLowSuccessContent;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CgmNightlowEnableSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SpringButton btnDone, @NonNull ImageView ivImage,
      @NonNull NestedScrollView nightLowSuccessContent, @NonNull ToolbarView toolbarView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.ivImage = ivImage;
    this.nightLowSuccessContent = nightLowSuccessContent;
    this.toolbarView = toolbarView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmNightlowEnableSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmNightlowEnableSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the root is added afterwards only when asked, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.cgm_nightlow_enable_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmNightlowEnableSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order of the checks fixes which ID is reported. If both btnDone and tvTitle were
      // missing, the error would name btnDone because its check runs first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      SpringButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // findChildViewById does not check view types, so a view with the right ID but the wrong
      // class fails with ClassCastException at this assignment.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nightLowSuccessContent;
      NestedScrollView nightLowSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (nightLowSuccessContent == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded, and the cast additionally requires the
      // root to be a ConstraintLayout.
      return new CgmNightlowEnableSuccessBinding((ConstraintLayout) rootView, appBarLayout, btnDone,
          ivImage, nightLowSuccessContent, toolbarView, tvDescription, tvTitle);
    }
    // Converts the failing ID to its full resource name, so the NullPointerException message names
    // the view entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
