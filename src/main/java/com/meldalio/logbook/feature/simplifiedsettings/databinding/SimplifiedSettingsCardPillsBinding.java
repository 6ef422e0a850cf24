/*
 * Binds the pills card, a LinearLayout root holding two SpringButton options. inflate builds the
 * view tree and passes its root to bind. bind looks up both buttons by ID and returns a binding
 * only when both exist; otherwise it throws, naming the missing one.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class SimplifiedSettingsCardPillsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton therapyCardNoMedication;

  @NonNull
  public final SpringButton therapyCardUseMedication;

  private SimplifiedSettingsCardPillsBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton therapyCardNoMedication,
      @NonNull SpringButton therapyCardUseMedication) {
    this.rootView = rootView;
    this.therapyCardNoMedication = therapyCardNoMedication;
    this.therapyCardUseMedication = therapyCardUseMedication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsCardPillsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsCardPillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simplified_settings_card_pills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsCardPillsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // If therapy_card_no_medication is missing, the method breaks here with id still set to it,
      // and therapy_card_use_medication is not checked.
      id = R.id.therapy_card_no_medication;
      SpringButton therapyCardNoMedication = ViewBindings.findChildViewById(rootView, id);
      if (therapyCardNoMedication == null) {
        break missingId;
      }

      id = R.id.therapy_card_use_medication;
      SpringButton therapyCardUseMedication = ViewBindings.findChildViewById(rootView, id);
      if (therapyCardUseMedication == null) {
        break missingId;
      }

      // Both buttons exist at this point; the root must be a LinearLayout or the cast throws.
      return new SimplifiedSettingsCardPillsBinding((LinearLayout) rootView,
          therapyCardNoMedication, therapyCardUseMedication);
    }
    // The resource name makes the exception message show which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
