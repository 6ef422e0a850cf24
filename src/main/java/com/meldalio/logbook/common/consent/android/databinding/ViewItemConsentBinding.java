/*
 * Holds the two views of a single consent item layout, its acceptance text and check box, under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind finds both
 * children by ID and builds the binding when both exist; otherwise it throws, naming the first
 * missing ID.
 */
package com.meldalio.logbook.common.consent.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.consent.android.R;

import androidx.viewbinding.ViewBinding;

public final class ViewItemConsentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView consentAcceptanceText;

  public final AppCompatCheckBox consentCheckBox;

  private ViewItemConsentBinding(ConstraintLayout rootView, TextView consentAcceptanceText,
      AppCompatCheckBox consentCheckBox) {
    this.rootView = rootView;
    this.consentAcceptanceText = consentAcceptanceText;
    this.consentCheckBox = consentCheckBox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewItemConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemConsentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the item's own root.
    // Attaching, when asked, follows by hand, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.view_item_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemConsentBinding bind(View rootView) {
    // On the first view that is not found, leave the block and report its ID.
    int id;
    // The acceptance text is checked before the check box, so when both are missing the error
    // names consentAcceptanceText.
    missingId: {
      id = R.id.consentAcceptanceText;
      TextView consentAcceptanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentAcceptanceText == null) {
        break missingId;
      }

      id = R.id.consentCheckBox;
      AppCompatCheckBox consentCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException.
      return new ViewItemConsentBinding((ConstraintLayout) rootView, consentAcceptanceText,
          consentCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
