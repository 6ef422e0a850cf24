/*
 * Holds typed references to the views of the msdb_item_databrick layout. Callers either inflate
 * that layout through one of the inflate methods or wrap an already inflated tree with bind, and
 * both paths end in bind. bind looks up each required child by id and builds the object only when
 * all eight are present. Otherwise it stops at the first missing id and throws.
 */
package com.meldalio.ui.components.databrick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.meldalio.ui.components.databrick.R;

import androidx.viewbinding.ViewBinding;

/**
 * The view references are final and set once in the constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class MsdbItemDatabrickBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  private final ConstraintLayout rootView;

  public final ImageView brickIcon;

  public final AppCompatTextView brickUnits;

  public final AppCompatTextView brickValue;

  public final LinearLayout extendedGroup;

  public final AppCompatTextView extendedUnits;

  public final AppCompatTextView extendedValue;

  public final Flow msdbFlow;

  public final LinearLayout valueGroup;

  private MsdbItemDatabrickBinding(ConstraintLayout rootView,
      ImageView brickIcon, AppCompatTextView brickUnits,
      AppCompatTextView brickValue, LinearLayout extendedGroup,
      AppCompatTextView extendedUnits, AppCompatTextView extendedValue,
      Flow msdbFlow, LinearLayout valueGroup) {
    this.rootView = rootView;
    this.brickIcon = brickIcon;
    this.brickUnits = brickUnits;
    this.brickValue = brickValue;
    this.extendedGroup = extendedGroup;
    this.extendedUnits = extendedUnits;
    this.extendedValue = extendedValue;
    this.msdbFlow = msdbFlow;
    this.valueGroup = valueGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsdbItemDatabrickBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated view has no layout parameters
    // from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static MsdbItemDatabrickBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.msdb_item_databrick, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsdbItemDatabrickBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      id = R.id.brickIcon;
      ImageView brickIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brickIcon == null) {
        break missingId;
      }

      id = R.id.brickUnits;
      AppCompatTextView brickUnits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (brickUnits == null) {
        break missingId;
      }

      id = R.id.brickValue;
      AppCompatTextView brickValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (brickValue == null) {
        break missingId;
      }

      id = R.id.extendedGroup;
      LinearLayout extendedGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extendedGroup == null) {
        break missingId;
      }

      id = R.id.extendedUnits;
      AppCompatTextView extendedUnits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (extendedUnits == null) {
        break missingId;
      }

      id = R.id.extendedValue;
      AppCompatTextView extendedValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (extendedValue == null) {
        break missingId;
      }

      id = R.id.msdb_flow;
      Flow msdbFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (msdbFlow == null) {
        break missingId;
      }

      id = R.id.valueGroup;
      LinearLayout valueGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException after all lookups succeed.
      return new MsdbItemDatabrickBinding((ConstraintLayout) rootView, brickIcon, brickUnits,
          brickValue, extendedGroup, extendedUnits, extendedValue, msdbFlow, valueGroup);
    }
    // The numeric id is turned into its resource name, for example the brickUnits id, so the
    // exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
