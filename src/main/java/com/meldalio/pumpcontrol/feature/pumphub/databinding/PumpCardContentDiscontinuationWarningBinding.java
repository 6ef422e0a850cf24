/*
 * Wraps the inflated discontinuation-warning layout so callers reach its two text views and its
 * LinearLayout root through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind resolves every child once and passes them to the private constructor, so an
 * instance exists only when every required view was found.
 */
package com.meldalio.pumpcontrol.feature.pumphub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.pumpcontrol.feature.pumphub.R;

public final class PumpCardContentDiscontinuationWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discontinuationLearnMoreButton;

  @NonNull
  public final TextView discontinuationLearnMoreText;

  /**
   * Same object as rootView. bind casts the root instead of searching for it by id, so no
   * missing-view check guards this field.
   */
  @NonNull
  public final LinearLayout discontinuationWarningContainer;

  private PumpCardContentDiscontinuationWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discontinuationLearnMoreButton,
      @NonNull TextView discontinuationLearnMoreText,
      @NonNull LinearLayout discontinuationWarningContainer) {
    this.rootView = rootView;
    this.discontinuationLearnMoreButton = discontinuationLearnMoreButton;
    this.discontinuationLearnMoreText = discontinuationLearnMoreText;
    this.discontinuationWarningContainer = discontinuationWarningContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpCardContentDiscontinuationWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // params from until someone adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PumpCardContentDiscontinuationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view, so the call returns the inflated root rather than the parent. Attaching
    // happens in the check below.
    View root = inflater.inflate(R.layout.pump_card_content_discontinuation_warning, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, because
      // the nullable parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpCardContentDiscontinuationWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first child that
    // is missing. Children after that one are never checked.
    missingId: {
      id = R.id.discontinuationLearnMoreButton;
      TextView discontinuationLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (discontinuationLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.discontinuationLearnMoreText;
      TextView discontinuationLearnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (discontinuationLearnMoreText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error below.
      LinearLayout discontinuationWarningContainer = (LinearLayout) rootView;

      return new PumpCardContentDiscontinuationWarningBinding((LinearLayout) rootView,
          discontinuationLearnMoreButton, discontinuationLearnMoreText,
          discontinuationWarningContainer);
    }
    // Reached only through a break. It turns the recorded numeric id into its resource name, so
    // the message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
