/*
 * Binds the order form layout: name, address, city, postal code and phone entries, spinners for
 * state or province, gender and glucose unit, a checkbox container, a state error text and the
 * order button. Both inflate overloads end in bind, which looks up twenty-one children in field
 * order and throws on the first one absent. The root LinearLayout is bound twice, as the root and
 * as orderForm. A returned binding has every field non-null.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ActivityOrderAccuchekFormBinding implements ViewBinding {
  /**
   * Same object as orderForm, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityOrderAccuchekStateError;

  /**
   * Text entries come in pairs, a TextInputLayout wrapper and its TextInputEditText, bound
   * separately so the text and wrapper-level state such as an error message can each be set
   * without searching the hierarchy.
   */
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressWrapper;

  /**
   * Each spinner is paired with a container view, bound as its own field, so the spinner row as a
   * whole can be handled apart from the spinner.
   */
  @NonNull
  public final Spinner bgUnitSpinner;

  @NonNull
  public final LinearLayout bgUnitWrapper;

  @NonNull
  public final LinearLayout checkBoxes;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityWrapper;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final LinearLayout genderWrapper;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final SpringButton orderButton;

  /**
   * Not looked up by id: it is the root view itself.
   */
  @NonNull
  public final LinearLayout orderForm;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final Spinner statesOrProvincesSpinner;

  @NonNull
  public final RelativeLayout statesOrProvincesWrapper;

  @NonNull
  public final TextInputEditText zipOrPostalCodeEditText;

  @NonNull
  public final TextInputLayout zipOrPostalCodeWrapper;

  /**
   * All arguments are positional and several share a type, such as LinearLayout or
   * TextInputEditText, so swapping two of them in the call from bind would still compile and
   * silently bind the wrong views.
   */
  private ActivityOrderAccuchekFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityOrderAccuchekStateError,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputLayout addressWrapper,
      @NonNull Spinner bgUnitSpinner, @NonNull LinearLayout bgUnitWrapper,
      @NonNull LinearLayout checkBoxes, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityWrapper, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameWrapper, @NonNull Spinner genderSpinner,
      @NonNull LinearLayout genderWrapper, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameWrapper, @NonNull SpringButton orderButton,
      @NonNull LinearLayout orderForm, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneWrapper, @NonNull Spinner statesOrProvincesSpinner,
      @NonNull RelativeLayout statesOrProvincesWrapper,
      @NonNull TextInputEditText zipOrPostalCodeEditText,
      @NonNull TextInputLayout zipOrPostalCodeWrapper) {
    this.rootView = rootView;
    this.activityOrderAccuchekStateError = activityOrderAccuchekStateError;
    this.addressEditText = addressEditText;
    this.addressWrapper = addressWrapper;
    this.bgUnitSpinner = bgUnitSpinner;
    this.bgUnitWrapper = bgUnitWrapper;
    this.checkBoxes = checkBoxes;
    this.cityEditText = cityEditText;
    this.cityWrapper = cityWrapper;
    this.firstNameEditText = firstNameEditText;
    this.firstNameWrapper = firstNameWrapper;
    this.genderSpinner = genderSpinner;
    this.genderWrapper = genderWrapper;
    this.lastNameEditText = lastNameEditText;
    this.lastNameWrapper = lastNameWrapper;
    this.orderButton = orderButton;
    this.orderForm = orderForm;
    this.phoneEditText = phoneEditText;
    this.phoneWrapper = phoneWrapper;
    this.statesOrProvincesSpinner = statesOrProvincesSpinner;
    this.statesOrProvincesWrapper = statesOrProvincesWrapper;
    this.zipOrPostalCodeEditText = zipOrPostalCodeEditText;
    this.zipOrPostalCodeWrapper = zipOrPostalCodeWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccuchekFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccuchekFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_order_accuchek_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccuchekFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The stored id is what the error path reports. Example: if only phoneWrapper is absent, every
    // earlier lookup succeeds, id holds R.id.phoneWrapper when the break happens, and the message
    // ends with that view's resource name.
    missingId: {
      // Looked up first, so if every child were missing the message would name this view.
      id = R.id.activity_order_accuchek_state_error;
      TextView activityOrderAccuchekStateError = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderAccuchekStateError == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.addressWrapper;
      TextInputLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.bgUnitSpinner;
      Spinner bgUnitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bgUnitSpinner == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.bgUnitWrapper;
      LinearLayout bgUnitWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bgUnitWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.checkBoxes;
      LinearLayout checkBoxes = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxes == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cityWrapper;
      TextInputLayout cityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cityWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.firstNameWrapper;
      TextInputLayout firstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.genderWrapper;
      LinearLayout genderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (genderWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.lastNameWrapper;
      TextInputLayout lastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.orderButton;
      SpringButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found
      // that way and is cast instead. id is not updated because this step never breaks; a root
      // that is not a LinearLayout throws ClassCastException here, ahead of the phoneEditText
      // lookup.
      LinearLayout orderForm = (LinearLayout) rootView;

      id = com.meldalio.android.companion.R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneWrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.statesOrProvincesSpinner;
      Spinner statesOrProvincesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statesOrProvincesSpinner == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.statesOrProvincesWrapper;
      RelativeLayout statesOrProvincesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (statesOrProvincesWrapper == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.zipOrPostalCodeEditText;
      TextInputEditText zipOrPostalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipOrPostalCodeEditText == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.zipOrPostalCodeWrapper;
      TextInputLayout zipOrPostalCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (zipOrPostalCodeWrapper == null) {
        break missingId;
      }

      // The cast root goes in twice, as rootView and as orderForm.
      return new ActivityOrderAccuchekFormBinding((LinearLayout) rootView,
          activityOrderAccuchekStateError, addressEditText, addressWrapper, bgUnitSpinner,
          bgUnitWrapper, checkBoxes, cityEditText, cityWrapper, firstNameEditText, firstNameWrapper,
          genderSpinner, genderWrapper, lastNameEditText, lastNameWrapper, orderButton, orderForm,
          phoneEditText, phoneWrapper, statesOrProvincesSpinner, statesOrProvincesWrapper,
          zipOrPostalCodeEditText, zipOrPostalCodeWrapper);
    }
    // Only a break reaches here; the id left by the failing step is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
