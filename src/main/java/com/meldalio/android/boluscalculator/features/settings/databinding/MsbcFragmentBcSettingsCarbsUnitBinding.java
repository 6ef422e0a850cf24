/*
 * Binds the layout msbc_fragment_bc_settings_carbs_unit to typed references for its root
 * ScrollView and eleven child views, among them a RadioGroup, a SeekBar with min and max value
 * labels, and a ConstraintLayout Group. Either inflate overload inflates the layout and delegates
 * to bind. bind looks up each child by id and returns a populated instance only when every lookup
 * succeeds; otherwise it throws with the name of the first missing id.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentBcSettingsCarbsUnitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup carbsUnitRadioGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A constraint Group helper; bind finds it by id the same way as any other child view.
   */
  @NonNull
  public final Group exchangeGroup;

  @NonNull
  public final SeekBar exchangeSeekBar;

  @NonNull
  public final TextView exchangeTextView;

  @NonNull
  public final TextView gramsPerUnitTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView maxExchangeValueTextView;

  @NonNull
  public final TextView minExchangeValueTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView warningTextView;

  private MsbcFragmentBcSettingsCarbsUnitBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup carbsUnitRadioGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull Group exchangeGroup, @NonNull SeekBar exchangeSeekBar,
      @NonNull TextView exchangeTextView, @NonNull TextView gramsPerUnitTextView,
      @NonNull LinearLayout infoLayout, @NonNull TextView maxExchangeValueTextView,
      @NonNull TextView minExchangeValueTextView, @NonNull TextView titleTextView,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.carbsUnitRadioGroup = carbsUnitRadioGroup;
    this.contentLayout = contentLayout;
    this.exchangeGroup = exchangeGroup;
    this.exchangeSeekBar = exchangeSeekBar;
    this.exchangeTextView = exchangeTextView;
    this.gramsPerUnitTextView = gramsPerUnitTextView;
    this.infoLayout = infoLayout;
    this.maxExchangeValueTextView = maxExchangeValueTextView;
    this.minExchangeValueTextView = minExchangeValueTextView;
    this.titleTextView = titleTextView;
    this.warningTextView = warningTextView;
  }

  /**
   * Returns the ScrollView root held since construction, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentBcSettingsCarbsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentBcSettingsCarbsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is left to the check below, so the view passed to bind is always the layout root,
    // whatever parent is given.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_settings_carbs_unit, parent, false);
    // parent must be non-null whenever attachToRoot is true, since addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root; any other type fails with a ClassCastException
   * at the cast in the return, after all eleven lookups.
   */
  @NonNull
  public static MsbcFragmentBcSettingsCarbsUnitBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // id is assigned before every lookup so that on a break it names the missing view; for
    // example, a layout without exchangeSeekBar leaves the block at the fourth lookup with id
    // equal to R.id.exchangeSeekBar.
    missingId: {
      id = R.id.carbsUnitRadioGroup;
      RadioGroup carbsUnitRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (carbsUnitRadioGroup == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exchangeGroup;
      Group exchangeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (exchangeGroup == null) {
        break missingId;
      }

      id = R.id.exchangeSeekBar;
      SeekBar exchangeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (exchangeSeekBar == null) {
        break missingId;
      }

      id = R.id.exchangeTextView;
      TextView exchangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeTextView == null) {
        break missingId;
      }

      id = R.id.gramsPerUnitTextView;
      TextView gramsPerUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gramsPerUnitTextView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.maxExchangeValueTextView;
      TextView maxExchangeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxExchangeValueTextView == null) {
        break missingId;
      }

      id = R.id.minExchangeValueTextView;
      TextView minExchangeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minExchangeValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      return new MsbcFragmentBcSettingsCarbsUnitBinding((ScrollView) rootView,
          carbsUnitRadioGroup, contentLayout, exchangeGroup, exchangeSeekBar, exchangeTextView,
          gramsPerUnitTextView, infoLayout, maxExchangeValueTextView, minExchangeValueTextView,
          titleTextView, warningTextView);
    }
    // getResourceName gives a name of the form <package>:id/<entry>, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
