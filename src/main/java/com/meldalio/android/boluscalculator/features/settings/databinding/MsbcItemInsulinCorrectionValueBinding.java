/*
 * Gives typed access to the views of one insulin-correction list item under a ConstraintLayout
 * root. These are a click view, an error text, a nested ConstraintLayout, time and unit texts and
 * an editable value. inflate creates the item, and bind resolves six children by id, throwing with
 * the resource name of the first one absent. In the bindings above, rootContainer is the root
 * cast; here it is a child found by id.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcItemInsulinCorrectionValueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A plain View with no cast in bind, so any view type with this id is accepted.
   */
  public final View clickView;

  public final TextView errorTextView;

  public final ConstraintLayout rootContainer;

  public final TextView timeTextView;

  public final TextView unitTextView;

  /**
   * Cast to EditText in bind, so a layout that gives this id to a plain TextView fails with
   * ClassCastException.
   */
  public final EditText valueTextView;

  private MsbcItemInsulinCorrectionValueBinding(ConstraintLayout rootView,
      View clickView, TextView errorTextView,
      ConstraintLayout rootContainer, TextView timeTextView,
      TextView unitTextView, EditText valueTextView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.errorTextView = errorTextView;
    this.rootContainer = rootContainer;
    this.timeTextView = timeTextView;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcItemInsulinCorrectionValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcItemInsulinCorrectionValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the item root. The optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.msbc_item_insulin_correction_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcItemInsulinCorrectionValueBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // rootContainer is searched for by id below, so it can itself be reported missing. For
    // example, a layout that has clickView and errorTextView but lacks rootContainer reports
    // rootContainer's id.
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      EditText valueTextView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new MsbcItemInsulinCorrectionValueBinding((ConstraintLayout) rootView, clickView,
          errorTextView, rootContainer, timeTextView, unitTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
