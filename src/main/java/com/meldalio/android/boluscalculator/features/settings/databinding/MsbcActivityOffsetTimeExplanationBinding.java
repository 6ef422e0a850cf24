/*
 * Binds the offset-time explanation layout, rooted in a CoordinatorLayout, to ten typed children:
 * two layouts, six TextViews, a diagram ImageView and a ToolbarView. The inflate overloads load
 * R.layout.msbc_activity_offset_time_explanation and delegate to bind. bind runs one lookup per
 * child, in alphabetical order of the id names, and returns an instance only when every lookup
 * succeeds. Any gap ends in a NullPointerException that names the missing id.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcActivityOffsetTimeExplanationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * contentLayout and the other public views are final and set only in the constructor, so a
   * binding always refers to the views found in a single bind call.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView diagramHintText;

  @NonNull
  public final TextView diagramHintText2;

  @NonNull
  public final TextView moreInfoTextView;

  @NonNull
  public final TextView offsetTimeAlertText;

  @NonNull
  public final ImageView offsetTimeDiagram;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TextView userActionTextView;

  /**
   * Takes the root and all ten children in the same order bind finds them; each argument must line
   * up with the field it assigns.
   */
  private MsbcActivityOffsetTimeExplanationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView diagramHintText, @NonNull TextView diagramHintText2,
      @NonNull TextView moreInfoTextView, @NonNull TextView offsetTimeAlertText,
      @NonNull ImageView offsetTimeDiagram, @NonNull TextView tipText, @NonNull ToolbarView toolBar,
      @NonNull TextView userActionTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.diagramHintText = diagramHintText;
    this.diagramHintText2 = diagramHintText2;
    this.moreInfoTextView = moreInfoTextView;
    this.offsetTimeAlertText = offsetTimeAlertText;
    this.offsetTimeDiagram = offsetTimeDiagram;
    this.tipText = tipText;
    this.toolBar = toolBar;
    this.userActionTextView = userActionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcActivityOffsetTimeExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcActivityOffsetTimeExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent. Attaching
    // is left to addView, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.msbc_activity_offset_time_explanation, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcActivityOffsetTimeExplanationBinding bind(@NonNull View rootView) {
    // id holds the view id of the current lookup so a missing view can be reported
    int id;
    // Ten lookups run in sequence; with all views present the block ends at the return and the
    // exception code below is skipped. If, say, offsetTimeDiagram is missing, six lookups succeed,
    // the seventh breaks out, and tipText, toolBar and userActionTextView are not searched.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      // Each cast assumes the view with that id has the stated type; a different widget under the
      // id throws ClassCastException instead of the missing-view error.
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.diagramHintText;
      TextView diagramHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diagramHintText == null) {
        break missingId;
      }

      id = R.id.diagramHintText2;
      TextView diagramHintText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diagramHintText2 == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      TextView moreInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.offsetTimeAlertText;
      TextView offsetTimeAlertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeAlertText == null) {
        break missingId;
      }

      id = R.id.offsetTimeDiagram;
      ImageView offsetTimeDiagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeDiagram == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolbarView toolBar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.userActionTextView;
      TextView userActionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userActionTextView == null) {
        break missingId;
      }

      return new MsbcActivityOffsetTimeExplanationBinding((CoordinatorLayout) rootView, contentLayout,
          descriptionLayout, diagramHintText, diagramHintText2, moreInfoTextView,
          offsetTimeAlertText, offsetTimeDiagram, tipText, toolBar, userActionTextView);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
