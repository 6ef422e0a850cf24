/*
 * Gives typed access to the views of the setup-authentication layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which resolves each child by id and builds
 * an immutable holder. bind can also wrap a root that was inflated elsewhere. getRoot returns the
 * view a fragment should display.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentSetupAuthenticationBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView authImageView;

  public final ImageView closeImage;

  public final TextView descriptionTextView;

  public final SpringButton openSettingsButton;

  /**
   * Set in bind by casting the root itself, so it is the same object that getRoot returns.
   */
  public final NestedScrollView rootContainer;

  public final TextView titleTextView;

  private MsbcFragmentSetupAuthenticationBinding(NestedScrollView rootView,
      ImageView authImageView, ImageView closeImage,
      TextView descriptionTextView, SpringButton openSettingsButton,
      NestedScrollView rootContainer, TextView titleTextView) {
    this.rootView = rootView;
    this.authImageView = authImageView;
    this.closeImage = closeImage;
    this.descriptionTextView = descriptionTextView;
    this.openSettingsButton = openSettingsButton;
    this.rootContainer = rootContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MsbcFragmentSetupAuthenticationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentSetupAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind. parent only
    // supplies layout params, and attaching is done by hand below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.msbc_fragment_setup_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentSetupAuthenticationBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the throw with id still set to the id that failed. The
    // lookup order decides which view is reported: if closeImage and titleTextView are both
    // absent, the message names closeImage.
    missingId: {
      id = R.id.authImageView;
      ImageView authImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (authImageView == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.openSettingsButton;
      SpringButton openSettingsButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // There is no lookup here, so id is not changed. A root that is not a NestedScrollView fails
      // with ClassCastException, not with the missing-view error.
      NestedScrollView rootContainer = (NestedScrollView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsbcFragmentSetupAuthenticationBinding((NestedScrollView) rootView, authImageView,
          closeImage, descriptionTextView, openSettingsButton, rootContainer, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
