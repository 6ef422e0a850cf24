/*
 * Binds the glucose meter settings card layout, a LinearLayout root holding eight SpringButton
 * views, one per meter choice plus a none option. inflate builds the view tree and hands it to
 * bind. bind resolves the eight IDs one after another and stops at the first one that is absent.
 * The binding object exists only when every button was found, so callers can use each public field
 * without a null check.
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

public final class SimplifiedSettingsCardGlucoseMeterBinding implements ViewBinding {
  /**
   * Root of the card; getRoot returns it typed as LinearLayout, which lets callers change its
   * layout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight button fields are final and public. bind assigns each from the view whose R.id
   * matches the snake_case form of the field name, for example simplifiedSettingsMeterGuide from
   * R.id.simplified_settings_meter_guide.
   */
  @NonNull
  public final SpringButton simplifiedSettingsMeterAvivaConnect;

  @NonNull
  public final SpringButton simplifiedSettingsMeterContourNextOne;

  @NonNull
  public final SpringButton simplifiedSettingsMeterGuide;

  @NonNull
  public final SpringButton simplifiedSettingsMeterGuideme;

  @NonNull
  public final SpringButton simplifiedSettingsMeterInstant;

  @NonNull
  public final SpringButton simplifiedSettingsMeterMobile;

  @NonNull
  public final SpringButton simplifiedSettingsMeterNoneButton;

  @NonNull
  public final SpringButton simplifiedSettingsMeterPerformaConnect;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private SimplifiedSettingsCardGlucoseMeterBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton simplifiedSettingsMeterAvivaConnect,
      @NonNull SpringButton simplifiedSettingsMeterContourNextOne,
      @NonNull SpringButton simplifiedSettingsMeterGuide,
      @NonNull SpringButton simplifiedSettingsMeterGuideme,
      @NonNull SpringButton simplifiedSettingsMeterInstant,
      @NonNull SpringButton simplifiedSettingsMeterMobile,
      @NonNull SpringButton simplifiedSettingsMeterNoneButton,
      @NonNull SpringButton simplifiedSettingsMeterPerformaConnect) {
    this.rootView = rootView;
    this.simplifiedSettingsMeterAvivaConnect = simplifiedSettingsMeterAvivaConnect;
    this.simplifiedSettingsMeterContourNextOne = simplifiedSettingsMeterContourNextOne;
    this.simplifiedSettingsMeterGuide = simplifiedSettingsMeterGuide;
    this.simplifiedSettingsMeterGuideme = simplifiedSettingsMeterGuideme;
    this.simplifiedSettingsMeterInstant = simplifiedSettingsMeterInstant;
    this.simplifiedSettingsMeterMobile = simplifiedSettingsMeterMobile;
    this.simplifiedSettingsMeterNoneButton = simplifiedSettingsMeterNoneButton;
    this.simplifiedSettingsMeterPerformaConnect = simplifiedSettingsMeterPerformaConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsCardGlucoseMeterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root is left unattached, and its layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsCardGlucoseMeterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added manually below, so bind
    // always receives the card's own root rather than the parent. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.simplified_settings_card_glucose_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsCardGlucoseMeterBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so a break leaves id pointing at the view that
      // was missing. The lookups run in the same order as the fields are declared.
      id = R.id.simplified_settings_meter_aviva_connect;
      SpringButton simplifiedSettingsMeterAvivaConnect = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterAvivaConnect == null) {
        break missingId;
      }

      id = R.id.simplified_settings_meter_contour_next_one;
      SpringButton simplifiedSettingsMeterContourNextOne = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterContourNextOne == null) {
        break missingId;
      }

      id = R.id.simplified_settings_meter_guide;
      SpringButton simplifiedSettingsMeterGuide = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterGuide == null) {
        break missingId;
      }

      id = R.id.simplified_settings_meter_guideme;
      SpringButton simplifiedSettingsMeterGuideme = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterGuideme == null) {
        break missingId;
      }

      id = R.id.simplified_settings_meter_instant;
      SpringButton simplifiedSettingsMeterInstant = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterInstant == null) {
        break missingId;
      }

      id = R.id.simplified_settings_meter_mobile;
      SpringButton simplifiedSettingsMeterMobile = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterMobile == null) {
        break missingId;
      }

      // Example: if the first six buttons exist but simplified_settings_meter_none_button does
      // not, the break happens here. simplified_settings_meter_performa_connect is never looked
      // up, and the exception names the none button's ID.
      id = R.id.simplified_settings_meter_none_button;
      SpringButton simplifiedSettingsMeterNoneButton = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterNoneButton == null) {
        break missingId;
      }

      id = R.id.simplified_settings_meter_performa_connect;
      SpringButton simplifiedSettingsMeterPerformaConnect = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsMeterPerformaConnect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new SimplifiedSettingsCardGlucoseMeterBinding((LinearLayout) rootView,
          simplifiedSettingsMeterAvivaConnect, simplifiedSettingsMeterContourNextOne,
          simplifiedSettingsMeterGuide, simplifiedSettingsMeterGuideme,
          simplifiedSettingsMeterInstant, simplifiedSettingsMeterMobile,
          simplifiedSettingsMeterNoneButton, simplifiedSettingsMeterPerformaConnect);
    }
    // getResourceName returns the full package, type and entry name of the ID, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
