/*
 * Binds the message layout: a ConstraintLayout with headline and body texts, an image, a row of
 * primary and secondary buttons, a spacer, and a loading overlay with its indicator. Views are
 * found by ID in a fixed order, and the first one that is absent ends the lookup with a
 * NullPointerException naming it. The same bind serves when the layout is inflated on its own
 * through inflate and when another binding passes in the root of an included copy.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.cgm.rocheconfidence.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

/**
 * Exposes ten child views as public final fields. The fields cannot be reassigned, but the views
 * they point to can still be changed.
 */
public final class MessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body1Text;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final SpringButton primaryButton;

  @NonNull
  public final SpringButton secondaryButton;

  @NonNull
  public final Space space;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists.
   */
  private MessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body1Text,
      @NonNull LinearLayout buttons, @NonNull LinearLayout content,
      @NonNull AppCompatTextView headlineText, @NonNull ImageView imgView,
      @NonNull LoadingIndicator loadingIndicator, @NonNull FrameLayout loadingOverlay,
      @NonNull SpringButton primaryButton, @NonNull SpringButton secondaryButton,
      @NonNull Space space) {
    this.rootView = rootView;
    this.body1Text = body1Text;
    this.buttons = buttons;
    this.content = content;
    this.headlineText = headlineText;
    this.imgView = imgView;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching, and addView does it instead. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error message reports
    // after any break.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters. If several views are missing, only
      // the first in this order is named.
      id = R.id.body1Text;
      AppCompatTextView body1Text = ViewBindings.findChildViewById(rootView, id);
      if (body1Text == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headlineText;
      AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      SpringButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      SpringButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new MessageBinding((ConstraintLayout) rootView, body1Text, buttons, content,
          headlineText, imgView, loadingIndicator, loadingOverlay, primaryButton, secondaryButton,
          space);
    }
    // Reached only through a break. For example, a missing secondary button leaves id as
    // R.id.secondaryButton, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
