/*
 * Binds logbook_edittext_medication_container, a ConstraintLayout holding an ImageView and three
 * AppCompatTextViews. bind searches the root's children for those four views and treats the root
 * itself as the item container. As a result, logbookEdittextMedicationItemContainer and the
 * private root field refer to the same object. Any absent child ends the lookup with a
 * NullPointerException naming it. The inflate overloads only put inflating and optional attaching
 * in front of bind.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

public final class LogbookEdittextMedicationContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView logbookEdittextAmount;

  public final ImageView logbookEdittextIcon;

  /**
   * Bound as a read-only AppCompatTextView in this layout, though logbook_edittext_layout binds an
   * id of the same name as an editable field.
   */
  public final AppCompatTextView logbookEdittextInput;

  public final ConstraintLayout logbookEdittextMedicationItemContainer;

  public final AppCompatTextView logbookEdittextUnit;

  private LogbookEdittextMedicationContainerBinding(ConstraintLayout rootView,
      AppCompatTextView logbookEdittextAmount, ImageView logbookEdittextIcon,
      AppCompatTextView logbookEdittextInput,
      ConstraintLayout logbookEdittextMedicationItemContainer,
      AppCompatTextView logbookEdittextUnit) {
    this.rootView = rootView;
    this.logbookEdittextAmount = logbookEdittextAmount;
    this.logbookEdittextIcon = logbookEdittextIcon;
    this.logbookEdittextInput = logbookEdittextInput;
    this.logbookEdittextMedicationItemContainer = logbookEdittextMedicationItemContainer;
    this.logbookEdittextUnit = logbookEdittextUnit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LogbookEdittextMedicationContainerBinding inflate(
      LayoutInflater inflater) {
    // With a null parent and false, parent is not dereferenced and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static LogbookEdittextMedicationContainerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated ConstraintLayout is returned and later
    // passed to bind.
    View root = inflater.inflate(R.layout.logbook_edittext_medication_container, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogbookEdittextMedicationContainerBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If the amount view is present but the icon is missing, the block breaks at the icon check
      // and the message names logbook_edittext_icon; the input and unit are never searched.
      id = R.id.logbook_edittext_amount;
      AppCompatTextView logbookEdittextAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextAmount == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_icon;
      ImageView logbookEdittextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextIcon == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_input;
      AppCompatTextView logbookEdittextInput = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextInput == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, between two lookups. A root that is not
      // a ConstraintLayout throws ClassCastException here, after three children were already found
      // and before the unit is searched.
      ConstraintLayout logbookEdittextMedicationItemContainer = (ConstraintLayout) rootView;

      id = R.id.logbook_edittext_unit;
      AppCompatTextView logbookEdittextUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextUnit == null) {
        break missingId;
      }

      return new LogbookEdittextMedicationContainerBinding((ConstraintLayout) rootView, logbookEdittextAmount, logbookEdittextIcon, logbookEdittextInput, logbookEdittextMedicationItemContainer, logbookEdittextUnit);
    }
    // Reached only by a break, so id holds the failed lookup's id, which getResourceName turns
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
