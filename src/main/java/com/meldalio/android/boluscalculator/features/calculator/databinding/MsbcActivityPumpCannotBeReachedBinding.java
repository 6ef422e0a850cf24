/*
 * Holds typed references to the views of the msbc_activity_pump_cannot_be_reached layout, so
 * callers can reach them without their own id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. A caller that already has an inflated tree calls bind directly. bind
 * resolves every required child by id before it calls the private constructor, so a finished
 * instance never holds a null reference, and a missing child makes bind throw instead of returning
 * a partial holder.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class MsbcActivityPumpCannotBeReachedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached through getRoot, which is the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SpringButton continueButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView pumpNotConnectedImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final SpringButton tryAgainButton;

  /**
   * The constructor is private, so every instance comes from bind, which checks each argument for
   * null before calling it.
   */
  private MsbcActivityPumpCannotBeReachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SpringButton continueButton,
      @NonNull TextView descriptionTextView, @NonNull ImageView pumpNotConnectedImageView,
      @NonNull TextView titleTextView, @NonNull ToolbarView toolbar,
      @NonNull SpringButton tryAgainButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.pumpNotConnectedImageView = pumpNotConnectedImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcActivityPumpCannotBeReachedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcActivityPumpCannotBeReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached, even when attachToParent is true. The parent is passed only
    // so it can build layout parameters for the root. Attaching happens below through addView, so
    // bind receives the layout's own root; inflating with attach set would return the parent
    // instead.
    View root = inflater.inflate(R.layout.msbc_activity_pump_cannot_be_reached, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Any exception thrown by bind escapes from inflate. When attachToParent is true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Looks up each required view in field order. The first null result from ViewBindings.copy
   * stops the lookups and throws a NullPointerException naming that id.
   */
  @NonNull
  public static MsbcActivityPumpCannotBeReachedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it holds the id that was
      // not found.
      id = R.id.contentLayout;
      // findChildViewById searches the views below rootView. A null result sends control to the
      // missing-view report after the block.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      SpringButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.pumpNotConnectedImageView;
      ImageView pumpNotConnectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (pumpNotConnectedImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      SpringButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout; any other root type throws ClassCastException here.
      return new MsbcActivityPumpCannotBeReachedBinding((ConstraintLayout) rootView, contentLayout,
          continueButton, descriptionTextView, pumpNotConnectedImageView, titleTextView, toolbar,
          tryAgainButton);
    }
    // This turns the numeric id into its full resource name. For example, if every view through
    // titleTextView is found but toolbar is not, id still equals R.id.toolbar, and the name ends
    // in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
