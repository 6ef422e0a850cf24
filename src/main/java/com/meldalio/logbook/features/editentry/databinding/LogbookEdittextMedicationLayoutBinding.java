/*
 * Binds logbook_edittext_medication_layout: a LinearLayout root holding a description
 * AppCompatTextView and a nested LinearLayout. Both inflate overloads inflate without attaching,
 * attach by hand when asked, and pass the root to bind. bind resolves the two children and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

public final class LogbookEdittextMedicationLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView logbookEdittextDescription;

  /**
   * Looked up among the root's children, so it is a different object from the root even though
   * both are LinearLayouts.
   */
  public final LinearLayout logbookEdittextMedicationContainer;

  private LogbookEdittextMedicationLayoutBinding(LinearLayout rootView,
      AppCompatTextView logbookEdittextDescription,
      LinearLayout logbookEdittextMedicationContainer) {
    this.rootView = rootView;
    this.logbookEdittextDescription = logbookEdittextDescription;
    this.logbookEdittextMedicationContainer = logbookEdittextMedicationContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LogbookEdittextMedicationLayoutBinding inflate(
      LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  public static LogbookEdittextMedicationLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the layout's own root is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.logbook_edittext_medication_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogbookEdittextMedicationLayoutBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.logbook_edittext_description;
      AppCompatTextView logbookEdittextDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDescription == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_medication_container;
      LinearLayout logbookEdittextMedicationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextMedicationContainer == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another type throws ClassCastException here,
      // after both children were found.
      return new LogbookEdittextMedicationLayoutBinding((LinearLayout) rootView,
          logbookEdittextDescription, logbookEdittextMedicationContainer);
    }
    // id holds whichever lookup failed: a missing description gives a message ending in
    // :id/logbook_edittext_description, and then the container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
