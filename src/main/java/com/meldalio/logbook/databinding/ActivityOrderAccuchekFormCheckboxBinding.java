/*
 * Binds a checkbox row made of a ConsentCheckbox and its label. Unlike the other bindings in this
 * package, it inflates its layout straight into a required parent and then binds that parent. So
 * getRoot returns the parent passed in, not a view created from the layout, and there is no
 * overload without a parent.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.dataimport.glucometers.ordering.ConsentCheckbox;

import java.util.Objects;

public final class ActivityOrderAccuchekFormCheckboxBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent was passed in, so no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConsentCheckbox orderCheckBox;

  @NonNull
  public final AppCompatTextView orderCheckBoxLabel;

  private ActivityOrderAccuchekFormCheckboxBinding(@NonNull View rootView,
      @NonNull ConsentCheckbox orderCheckBox, @NonNull AppCompatTextView orderCheckBoxLabel) {
    this.rootView = rootView;
    this.orderCheckBox = orderCheckBox;
    this.orderCheckBoxLabel = orderCheckBoxLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccuchekFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // addView follows.
    inflater.inflate(R.layout.activity_order_accuchek_form_checkbox, parent);
    // Binds the parent, so both lookups search everything below it.
    return bind(parent);
  }

  @NonNull
  public static ActivityOrderAccuchekFormCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checkbox is looked up before its label, so if both are missing the message names
      // orderCheckBox.
      id = com.meldalio.android.companion.R.id.orderCheckBox;
      ConsentCheckbox orderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (orderCheckBox == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.orderCheckBoxLabel;
      AppCompatTextView orderCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCheckBoxLabel == null) {
        break missingId;
      }

      return new ActivityOrderAccuchekFormCheckboxBinding(rootView, orderCheckBox, orderCheckBoxLabel);
    }
    // Only a failed lookup reaches here; the message names the view whose id was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
