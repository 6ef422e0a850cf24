/*
 * Binds the settings welcome layout, rooted in a NestedScrollView, to typed fields for its
 * content, buttons, texts, warning block and image. The inflate methods build the layout and pass
 * it to bind. bind looks up eight IDs in order and then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first absent ID.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentBcSettingsWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to NestedScrollView only after all eight
   * lookups succeed, so a root of another class fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout contentLayout;

  public final SpringButton readManualButton;

  public final SpringButton startSetupButton;

  public final TextView subTitleTextView;

  public final TextView titleTextView;

  public final TextView warningTextView;

  public final ImageView welcomeImageView;

  public final LinearLayout welcomeWarningLayout;

  /**
   * Private, so only bind creates instances, and every argument has already been checked for null
   * there.
   */
  private MsbcFragmentBcSettingsWelcomeBinding(NestedScrollView rootView,
      ConstraintLayout contentLayout, SpringButton readManualButton,
      SpringButton startSetupButton, TextView subTitleTextView,
      TextView titleTextView, TextView warningTextView,
      ImageView welcomeImageView, LinearLayout welcomeWarningLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.readManualButton = readManualButton;
    this.startSetupButton = startSetupButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.warningTextView = warningTextView;
    this.welcomeImageView = welcomeImageView;
    this.welcomeWarningLayout = welcomeWarningLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MsbcFragmentBcSettingsWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentBcSettingsWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back. parent, if given, only
    // supplies its layout params, and it must be non-null when attachToParent is true because of
    // the addView call.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_settings_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentBcSettingsWelcomeBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id holding that ID. For example, a layout
    // lacking startSetupButton reports that name even if later IDs are also absent.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.readManualButton;
      SpringButton readManualButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (readManualButton == null) {
        break missingId;
      }

      id = R.id.startSetupButton;
      SpringButton startSetupButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (startSetupButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      // welcomeImageView is cast to ImageView, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      ImageView welcomeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageView == null) {
        break missingId;
      }

      id = R.id.welcomeWarningLayout;
      LinearLayout welcomeWarningLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeWarningLayout == null) {
        break missingId;
      }

      return new MsbcFragmentBcSettingsWelcomeBinding((NestedScrollView) rootView, contentLayout,
          readManualButton, startSetupButton, subTitleTextView, titleTextView, warningTextView,
          welcomeImageView, welcomeWarningLayout);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
