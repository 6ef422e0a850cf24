/*
 * Binds the logbook_edittext_medication_layout resource, a LinearLayout root with a description
 * text view and a LinearLayout container. inflate builds the tree and hands the root to bind. bind
 * finds the two children in order and throws a NullPointerException that names the first missing
 * id. When both are found, the private constructor stores the root and both views.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class LogbookEdittextMedicationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView logbookEdittextDescription;

  /**
   * This container is found by id among the root's children and is a separate view from the root
   * itself.
   */
  @NonNull
  public final LinearLayout logbookEdittextMedicationContainer;

  private LogbookEdittextMedicationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView logbookEdittextDescription,
      @NonNull LinearLayout logbookEdittextMedicationContainer) {
    this.rootView = rootView;
    this.logbookEdittextDescription = logbookEdittextDescription;
    this.logbookEdittextMedicationContainer = logbookEdittextMedicationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogbookEdittextMedicationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters. Attaching is done with addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static LogbookEdittextMedicationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logbook_edittext_medication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogbookEdittextMedicationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id that was not found. If the description exists but the
    // container does not, the error names logbook_edittext_medication_container.
    missingId: {
      id = R.id.logbook_edittext_description;
      AppCompatTextView logbookEdittextDescription = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDescription == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_medication_container;
      LinearLayout logbookEdittextMedicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextMedicationContainer == null) {
        break missingId;
      }

      // The cast is the only check that the root is a LinearLayout, and it runs only after both
      // lookups succeed.
      return new LogbookEdittextMedicationLayoutBinding((LinearLayout) rootView,
          logbookEdittextDescription, logbookEdittextMedicationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
