/*
 * Binds fragment_buy_bundle, whose root is a CardView holding four bullet text views and a
 * PurchaseInfoView, to final fields. Both inflate overloads end in bind. bind finds the five
 * children by id one after another and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.meldalio.logbook.feature.purchasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.purchasing.PurchaseInfoView;
import com.meldalio.logbook.feature.purchasing.R;

/**
 * Instances are immutable: every field is set once by the private constructor, and all of them are
 * non-null.
 */
public final class FragmentBuyBundleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView bundleBullet1;

  @NonNull
  public final AppCompatTextView bundleBullet2;

  @NonNull
  public final AppCompatTextView bundleBullet3;

  @NonNull
  public final AppCompatTextView bundleBullet4;

  @NonNull
  public final PurchaseInfoView joinBundle;

  private FragmentBuyBundleBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView bundleBullet1, @NonNull AppCompatTextView bundleBullet2,
      @NonNull AppCompatTextView bundleBullet3, @NonNull AppCompatTextView bundleBullet4,
      @NonNull PurchaseInfoView joinBundle) {
    this.rootView = rootView;
    this.bundleBullet1 = bundleBullet1;
    this.bundleBullet2 = bundleBullet2;
    this.bundleBullet3 = bundleBullet3;
    this.bundleBullet4 = bundleBullet4;
    this.joinBundle = joinBundle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the card itself rather than
    // parent. It is added below only when requested.
    View root = inflater.inflate(R.layout.fragment_buy_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBundleBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view just searched, and the code
      // after the block turns that id into the error message.
      id = R.id.bundleBullet1;
      AppCompatTextView bundleBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bundleBullet1 == null) {
        break missingId;
      }

      id = R.id.bundleBullet2;
      AppCompatTextView bundleBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bundleBullet2 == null) {
        break missingId;
      }

      id = R.id.bundleBullet3;
      AppCompatTextView bundleBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bundleBullet3 == null) {
        break missingId;
      }

      id = R.id.bundleBullet4;
      AppCompatTextView bundleBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bundleBullet4 == null) {
        break missingId;
      }

      id = R.id.joinBundle;
      PurchaseInfoView joinBundle = ViewBindings.findChildViewById(rootView, id);
      if (joinBundle == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's root element
      // changes type.
      return new FragmentBuyBundleBinding((CardView) rootView, bundleBullet1, bundleBullet2,
          bundleBullet3, bundleBullet4, joinBundle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
