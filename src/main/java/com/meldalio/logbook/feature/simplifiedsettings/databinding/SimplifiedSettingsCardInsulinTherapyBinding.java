/*
 * Binds the insulin therapy card, a LinearLayout root with three SpringButton options. Callers get
 * an instance from either inflate overload, both of which end in bind, or by calling bind on an
 * existing view. bind resolves the three buttons in a fixed order and throws a
 * NullPointerException naming the first missing ID. Every field is non-null in a returned binding.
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

public final class SimplifiedSettingsCardInsulinTherapyBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; the caller adds it to the screen unless
   * attachToParent was true.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton therapyCardNoInsulin;

  @NonNull
  public final SpringButton therapyCardPen;

  @NonNull
  public final SpringButton therapyCardPump;

  private SimplifiedSettingsCardInsulinTherapyBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton therapyCardNoInsulin, @NonNull SpringButton therapyCardPen,
      @NonNull SpringButton therapyCardPump) {
    this.rootView = rootView;
    this.therapyCardNoInsulin = therapyCardNoInsulin;
    this.therapyCardPen = therapyCardPen;
    this.therapyCardPump = therapyCardPump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsCardInsulinTherapyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsCardInsulinTherapyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so bind always gets the card root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.simplified_settings_card_insulin_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsCardInsulinTherapyBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the break. Example: if
      // therapy_card_pen is absent, id holds R.id.therapy_card_pen, and therapy_card_pump is never
      // checked.
      id = R.id.therapy_card_no_insulin;
      SpringButton therapyCardNoInsulin = ViewBindings.findChildViewById(rootView, id);
      if (therapyCardNoInsulin == null) {
        break missingId;
      }

      id = R.id.therapy_card_pen;
      SpringButton therapyCardPen = ViewBindings.findChildViewById(rootView, id);
      if (therapyCardPen == null) {
        break missingId;
      }

      id = R.id.therapy_card_pump;
      SpringButton therapyCardPump = ViewBindings.findChildViewById(rootView, id);
      if (therapyCardPump == null) {
        break missingId;
      }

      // Only reached with all three buttons found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new SimplifiedSettingsCardInsulinTherapyBinding((LinearLayout) rootView,
          therapyCardNoInsulin, therapyCardPen, therapyCardPump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
