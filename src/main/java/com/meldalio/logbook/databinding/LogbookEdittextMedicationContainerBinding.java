/*
 * Binds the logbook_edittext_medication_container layout, a ConstraintLayout row with four text
 * views for amount, icon, input and unit. inflate builds the row and passes it to bind. bind finds
 * the four children in a fixed order and throws a NullPointerException that names the first id it
 * cannot find. The row itself is exposed twice, through getRoot and as
 * logbookEdittextMedicationItemContainer.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class LogbookEdittextMedicationContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView logbookEdittextAmount;

  @NonNull
  public final AppCompatTextView logbookEdittextIcon;

  @NonNull
  public final AppCompatTextView logbookEdittextInput;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout logbookEdittextMedicationItemContainer;

  @NonNull
  public final AppCompatTextView logbookEdittextUnit;

  private LogbookEdittextMedicationContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView logbookEdittextAmount,
      @NonNull AppCompatTextView logbookEdittextIcon,
      @NonNull AppCompatTextView logbookEdittextInput,
      @NonNull ConstraintLayout logbookEdittextMedicationItemContainer,
      @NonNull AppCompatTextView logbookEdittextUnit) {
    this.rootView = rootView;
    this.logbookEdittextAmount = logbookEdittextAmount;
    this.logbookEdittextIcon = logbookEdittextIcon;
    this.logbookEdittextInput = logbookEdittextInput;
    this.logbookEdittextMedicationItemContainer = logbookEdittextMedicationItemContainer;
    this.logbookEdittextUnit = logbookEdittextUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogbookEdittextMedicationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching turned off and then attaches with addView, so a true attachToParent
   * with a null parent fails at that call.
   */
  @NonNull
  public static LogbookEdittextMedicationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logbook_edittext_medication_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogbookEdittextMedicationContainerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it names the first missing one. With
    // amount present and icon absent, the message names logbook_edittext_icon, and input and unit
    // are never searched.
    missingId: {
      id = R.id.logbook_edittext_amount;
      AppCompatTextView logbookEdittextAmount = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextAmount == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_icon;
      AppCompatTextView logbookEdittextIcon = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextIcon == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_input;
      AppCompatTextView logbookEdittextInput = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextInput == null) {
        break missingId;
      }

      // The item container is the root itself, so it is taken by a cast, not found among the
      // children. This step leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here, before unit is searched.
      ConstraintLayout logbookEdittextMedicationItemContainer = (ConstraintLayout) rootView;

      id = R.id.logbook_edittext_unit;
      AppCompatTextView logbookEdittextUnit = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextUnit == null) {
        break missingId;
      }

      // The root and the item container are passed as the same view.
      return new LogbookEdittextMedicationContainerBinding((ConstraintLayout) rootView,
          logbookEdittextAmount, logbookEdittextIcon, logbookEdittextInput,
          logbookEdittextMedicationItemContainer, logbookEdittextUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
