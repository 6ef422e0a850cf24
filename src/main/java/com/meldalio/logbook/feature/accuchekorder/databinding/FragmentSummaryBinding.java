/*
 * Holds typed references to the views of the order-summary layout, whose root is a LinearLayout,
 * so callers reach its text views, buttons and loading indicator without repeated lookups. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * finds each required child by ID and either builds the binding or throws with the first missing
 * ID. Every field is final and set once in the private constructor, which only bind calls, so one
 * binding always stays tied to one inflated tree.
 */
package com.meldalio.logbook.feature.accuchekorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.accuchekorder.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given root to LinearLayout, so a
   * layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final SpringButton summaryCancelButton;

  /**
   * The text views here are bare references: the binding never sets text or visibility on them, so
   * whatever fills in address, product, seller and shipping details must do it through these
   * fields.
   */
  @NonNull
  public final AppCompatTextView summaryCountry;

  @NonNull
  public final AppCompatTextView summaryDelivery;

  @NonNull
  public final AppCompatTextView summaryDeliveryDuration;

  @NonNull
  public final LinearLayout summaryDeliveryWrapper;

  @NonNull
  public final AppCompatTextView summaryMeldalio;

  @NonNull
  public final AppCompatTextView summaryMeldalioInfo;

  @NonNull
  public final AppCompatTextView summaryName;

  @NonNull
  public final SpringButton summaryOrderButton;

  @NonNull
  public final AppCompatTextView summaryPostalCodeAndCity;

  @NonNull
  public final AppCompatTextView summaryProduct;

  @NonNull
  public final AppCompatTextView summaryProductName;

  @NonNull
  public final AppCompatTextView summaryProductUnits;

  @NonNull
  public final AppCompatTextView summarySeller;

  @NonNull
  public final AppCompatTextView summarySellerInfo;

  @NonNull
  public final AppCompatTextView summaryShipping;

  @NonNull
  public final AppCompatTextView summaryStreet;

  /**
   * Private, so an instance exists only after bind has found every child non-null; it just copies
   * each argument into the field of the same name.
   */
  private FragmentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull LoadingIndicator loadingIndicator,
      @NonNull SpringButton summaryCancelButton, @NonNull AppCompatTextView summaryCountry,
      @NonNull AppCompatTextView summaryDelivery,
      @NonNull AppCompatTextView summaryDeliveryDuration,
      @NonNull LinearLayout summaryDeliveryWrapper, @NonNull AppCompatTextView summaryMeldalio,
      @NonNull AppCompatTextView summaryMeldalioInfo, @NonNull AppCompatTextView summaryName,
      @NonNull SpringButton summaryOrderButton,
      @NonNull AppCompatTextView summaryPostalCodeAndCity,
      @NonNull AppCompatTextView summaryProduct, @NonNull AppCompatTextView summaryProductName,
      @NonNull AppCompatTextView summaryProductUnits, @NonNull AppCompatTextView summarySeller,
      @NonNull AppCompatTextView summarySellerInfo, @NonNull AppCompatTextView summaryShipping,
      @NonNull AppCompatTextView summaryStreet) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.loadingIndicator = loadingIndicator;
    this.summaryCancelButton = summaryCancelButton;
    this.summaryCountry = summaryCountry;
    this.summaryDelivery = summaryDelivery;
    this.summaryDeliveryDuration = summaryDeliveryDuration;
    this.summaryDeliveryWrapper = summaryDeliveryWrapper;
    this.summaryMeldalio = summaryMeldalio;
    this.summaryMeldalioInfo = summaryMeldalioInfo;
    this.summaryName = summaryName;
    this.summaryOrderButton = summaryOrderButton;
    this.summaryPostalCodeAndCity = summaryPostalCodeAndCity;
    this.summaryProduct = summaryProduct;
    this.summaryProductName = summaryProductName;
    this.summaryProductUnits = summaryProductUnits;
    this.summarySeller = summarySeller;
    this.summarySellerInfo = summarySellerInfo;
    this.summaryShipping = summaryShipping;
    this.summaryStreet = summaryStreet;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means LayoutInflater has no parent to build layout params for the
   * root, and the view is left unattached.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater so the root gets layout params suited to it,
   * but attachToRoot is always false here. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    // Attaching by hand instead of through inflate's third argument keeps root pointing at the
    // layout's own LinearLayout; with attachToRoot true, LayoutInflater would return the parent,
    // and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with its ID.
    int id;
    // break missingId leaves only this labelled block; the block ends in a return, so the error
    // code after it runs only when a lookup has come back null.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. Example: if summaryProduct is absent, the first twelve lookups succeed, the
      // thirteenth breaks, and the message names summaryProduct.
      id = R.id.buttonLayout;
      // findChildViewById returns null when no descendant has the ID; its generic result is cast
      // to the local's type on assignment, so a view with the right ID but another class fails
      // here with a ClassCastException instead of breaking.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.summaryCancelButton;
      SpringButton summaryCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryCancelButton == null) {
        break missingId;
      }

      id = R.id.summaryCountry;
      AppCompatTextView summaryCountry = ViewBindings.findChildViewById(rootView, id);
      if (summaryCountry == null) {
        break missingId;
      }

      id = R.id.summaryDelivery;
      AppCompatTextView summaryDelivery = ViewBindings.findChildViewById(rootView, id);
      if (summaryDelivery == null) {
        break missingId;
      }

      id = R.id.summaryDeliveryDuration;
      AppCompatTextView summaryDeliveryDuration = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryDuration == null) {
        break missingId;
      }

      id = R.id.summaryDeliveryWrapper;
      LinearLayout summaryDeliveryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryWrapper == null) {
        break missingId;
      }

      id = R.id.summaryMeldalio;
      AppCompatTextView summaryMeldalio = ViewBindings.findChildViewById(rootView, id);
      if (summaryMeldalio == null) {
        break missingId;
      }

      id = R.id.summaryMeldalioInfo;
      AppCompatTextView summaryMeldalioInfo = ViewBindings.findChildViewById(rootView, id);
      if (summaryMeldalioInfo == null) {
        break missingId;
      }

      id = R.id.summaryName;
      AppCompatTextView summaryName = ViewBindings.findChildViewById(rootView, id);
      if (summaryName == null) {
        break missingId;
      }

      id = R.id.summaryOrderButton;
      SpringButton summaryOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryOrderButton == null) {
        break missingId;
      }

      id = R.id.summaryPostalCodeAndCity;
      AppCompatTextView summaryPostalCodeAndCity = ViewBindings.findChildViewById(rootView, id);
      if (summaryPostalCodeAndCity == null) {
        break missingId;
      }

      id = R.id.summaryProduct;
      AppCompatTextView summaryProduct = ViewBindings.findChildViewById(rootView, id);
      if (summaryProduct == null) {
        break missingId;
      }

      id = R.id.summaryProductName;
      AppCompatTextView summaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductName == null) {
        break missingId;
      }

      id = R.id.summaryProductUnits;
      AppCompatTextView summaryProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductUnits == null) {
        break missingId;
      }

      id = R.id.summarySeller;
      AppCompatTextView summarySeller = ViewBindings.findChildViewById(rootView, id);
      if (summarySeller == null) {
        break missingId;
      }

      id = R.id.summarySellerInfo;
      AppCompatTextView summarySellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (summarySellerInfo == null) {
        break missingId;
      }

      id = R.id.summaryShipping;
      AppCompatTextView summaryShipping = ViewBindings.findChildViewById(rootView, id);
      if (summaryShipping == null) {
        break missingId;
      }

      id = R.id.summaryStreet;
      AppCompatTextView summaryStreet = ViewBindings.findChildViewById(rootView, id);
      if (summaryStreet == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the lookup order above fixes
      // which ID is reported when several views are missing, not the order of the constructor
      // arguments.
      return new FragmentSummaryBinding((LinearLayout) rootView, buttonLayout, loadingIndicator,
          summaryCancelButton, summaryCountry, summaryDelivery, summaryDeliveryDuration,
          summaryDeliveryWrapper, summaryMeldalio, summaryMeldalioInfo, summaryName, summaryOrderButton,
          summaryPostalCodeAndCity, summaryProduct, summaryProductName, summaryProductUnits,
          summarySeller, summarySellerInfo, summaryShipping, summaryStreet);
    }
    // getResourceName turns the numeric ID into its full name for the message, such as a
    // package:id/summaryStreet form; it throws Resources.NotFoundException if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked NullPointerException naming the first missing view, rather than
    // a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
