/*
 * Holds typed references to the views of the activity_order_accuchek_summary layout so callers can
 * reach each text view and button without their own lookups. Callers get an instance through
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on an
 * existing view tree. bind looks up every child ID in a fixed order and builds the object only
 * when all seventeen children are found; otherwise it throws, naming the first missing ID. The
 * root is kept privately behind getRoot and is also exposed as accuchekSummaryView.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ActivityOrderAccuchekSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind stores this same object in
   * accuchekSummaryView as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout accuchekSummaryView;

  @NonNull
  public final AppCompatTextView summaryAddress;

  @NonNull
  public final SpringButton summaryCancelButton;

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
  public final AppCompatTextView summaryZip;

  /**
   * Private so that instances only come from bind, which passes views here only after every lookup
   * has returned non-null.
   */
  private ActivityOrderAccuchekSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accuchekSummaryView, @NonNull AppCompatTextView summaryAddress,
      @NonNull SpringButton summaryCancelButton, @NonNull AppCompatTextView summaryCountry,
      @NonNull AppCompatTextView summaryDelivery,
      @NonNull AppCompatTextView summaryDeliveryDuration,
      @NonNull LinearLayout summaryDeliveryWrapper, @NonNull AppCompatTextView summaryMeldalio,
      @NonNull AppCompatTextView summaryMeldalioInfo, @NonNull AppCompatTextView summaryName,
      @NonNull SpringButton summaryOrderButton, @NonNull AppCompatTextView summaryProduct,
      @NonNull AppCompatTextView summaryProductName,
      @NonNull AppCompatTextView summaryProductUnits, @NonNull AppCompatTextView summarySeller,
      @NonNull AppCompatTextView summarySellerInfo, @NonNull AppCompatTextView summaryShipping,
      @NonNull AppCompatTextView summaryZip) {
    this.rootView = rootView;
    this.accuchekSummaryView = accuchekSummaryView;
    this.summaryAddress = summaryAddress;
    this.summaryCancelButton = summaryCancelButton;
    this.summaryCountry = summaryCountry;
    this.summaryDelivery = summaryDelivery;
    this.summaryDeliveryDuration = summaryDeliveryDuration;
    this.summaryDeliveryWrapper = summaryDeliveryWrapper;
    this.summaryMeldalio = summaryMeldalio;
    this.summaryMeldalioInfo = summaryMeldalioInfo;
    this.summaryName = summaryName;
    this.summaryOrderButton = summaryOrderButton;
    this.summaryProduct = summaryProduct;
    this.summaryProductName = summaryProductName;
    this.summaryProductUnits = summaryProductUnits;
    this.summarySeller = summarySeller;
    this.summarySellerInfo = summarySellerInfo;
    this.summaryShipping = summaryShipping;
    this.summaryZip = summaryZip;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes in the XML are
   * ignored.
   */
  @NonNull
  public static ActivityOrderAccuchekSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccuchekSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, because the inflater would otherwise
    // return the parent rather than the layout root and bind would receive the wrong view; the
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_accuchek_summary, parent, false);
    // attachToParent true requires a non-null parent, since the addView call on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails with ClassCastException at the first statement of the
   * block, before any ID is checked.
   */
  @NonNull
  public static ActivityOrderAccuchekSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup, so when a lookup returns null and breaks
    // out of this block, id still holds the ID that failed. For example, if summaryCountry is
    // absent, summaryAddress and summaryCancelButton are found, id is left at summaryCountry's ID,
    // and the code after the block names that resource.
    missingId: {
      LinearLayout accuchekSummaryView = (LinearLayout) rootView;
      // IDs here come from two R classes: com.meldalio.android.companion.R and this module's R. Each
      // lookup must use the class that defines that ID.
      id = com.meldalio.android.companion.R.id.summaryAddress;
      // The result is null when no matching view is found; it is then assigned to the declared
      // type, so a view with this ID but an unrelated class throws ClassCastException instead of
      // breaking out.
      AppCompatTextView summaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddress == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summaryCancelButton;
      SpringButton summaryCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryCancelButton == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summaryCountry;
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

      id = com.meldalio.android.companion.R.id.summaryName;
      AppCompatTextView summaryName = ViewBindings.findChildViewById(rootView, id);
      if (summaryName == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summaryOrderButton;
      SpringButton summaryOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryOrderButton == null) {
        break missingId;
      }

      id = R.id.summaryProduct;
      AppCompatTextView summaryProduct = ViewBindings.findChildViewById(rootView, id);
      if (summaryProduct == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summaryProductName;
      AppCompatTextView summaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductName == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summaryProductUnits;
      AppCompatTextView summaryProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductUnits == null) {
        break missingId;
      }

      id = R.id.summarySeller;
      AppCompatTextView summarySeller = ViewBindings.findChildViewById(rootView, id);
      if (summarySeller == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summarySellerInfo;
      AppCompatTextView summarySellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (summarySellerInfo == null) {
        break missingId;
      }

      id = R.id.summaryShipping;
      AppCompatTextView summaryShipping = ViewBindings.findChildViewById(rootView, id);
      if (summaryShipping == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.summaryZip;
      AppCompatTextView summaryZip = ViewBindings.findChildViewById(rootView, id);
      if (summaryZip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed twice, once as the
      // private rootView and once as accuchekSummaryView.
      return new ActivityOrderAccuchekSummaryBinding((LinearLayout) rootView, accuchekSummaryView,
          summaryAddress, summaryCancelButton, summaryCountry, summaryDelivery,
          summaryDeliveryDuration, summaryDeliveryWrapper, summaryMeldalio, summaryMeldalioInfo,
          summaryName, summaryOrderButton, summaryProduct, summaryProductName, summaryProductUnits,
          summarySeller, summarySellerInfo, summaryShipping, summaryZip);
    }
    // Turns the numeric ID of the missing view into its full package:type/entry resource name for
    // the message. Lookups after the first missing one are never attempted, so only one absent
    // view is reported even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
