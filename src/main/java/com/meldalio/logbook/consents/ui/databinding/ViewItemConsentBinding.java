/*
 * Binds one consent row: a checkbox, a main text and a "more" text inside a ConstraintLayout root.
 * Inflating creates the row and passes its root to bind. bind checks the three child ids in order
 * and constructs the binding only when all are present.
 */
package com.meldalio.logbook.consents.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.consents.ui.R;

public final class ViewItemConsentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox consentCheckBox;

  @NonNull
  public final TextView consentMoreTextView;

  @NonNull
  public final TextView consentTextView;

  /**
   * Private, so rows are bound only through bind, which verifies that all three views are non-null
   * first.
   */
  private ViewItemConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox consentCheckBox, @NonNull TextView consentMoreTextView,
      @NonNull TextView consentTextView) {
    this.rootView = rootView;
    this.consentCheckBox = consentCheckBox;
    this.consentMoreTextView = consentMoreTextView;
    this.consentTextView = consentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked. A given parent still supplies layout
    // params, but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_item_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemConsentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Breaking out of this block keeps the missing id in id for the message below; a complete
    // lookup returns from inside instead.
    missingId: {
      id = R.id.consentCheckBox;
      AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.consentMoreTextView;
      TextView consentMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentMoreTextView == null) {
        break missingId;
      }

      id = R.id.consentTextView;
      TextView consentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentTextView == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewItemConsentBinding((ConstraintLayout) rootView, consentCheckBox,
          consentMoreTextView, consentTextView);
    }
    // Resolves the id into its resource name so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
