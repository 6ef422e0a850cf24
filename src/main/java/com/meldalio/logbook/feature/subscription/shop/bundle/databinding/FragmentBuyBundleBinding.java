/*
 * Binds the buy-bundle layout, whose root is a CardView, to typed fields: three text sections, a
 * PurchaseInfoView named joinBundle and the root card. inflate builds the view tree and then calls
 * bind, or bind can be called on a view that is already inflated. bind looks up each required
 * child by ID and fails with the resource name of the first one that is missing.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.purchasing.PurchaseInfoView;
import com.meldalio.logbook.feature.subscription.shop.bundle.R;

public final class FragmentBuyBundleBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatTextView bundleSection1;

  public final AppCompatTextView bundleSection2;

  public final AppCompatTextView bundleSection3;

  public final PurchaseInfoView joinBundle;

  public final CardView root;

  private FragmentBuyBundleBinding(CardView rootView,
      AppCompatTextView bundleSection1, AppCompatTextView bundleSection2,
      AppCompatTextView bundleSection3, PurchaseInfoView joinBundle,
      CardView root) {
    this.rootView = rootView;
    this.bundleSection1 = bundleSection1;
    this.bundleSection2 = bundleSection2;
    this.bundleSection3 = bundleSection3;
    this.joinBundle = joinBundle;
    this.root = root;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static FragmentBuyBundleBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentBuyBundleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view to the parent by hand, so the
    // binding wraps the layout root rather than the parent. Passing true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_buy_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBuyBundleBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.bundleSection1;
      AppCompatTextView bundleSection1 = ViewBindings.findChildViewById(rootView, id);
      if (bundleSection1 == null) {
        break missingId;
      }

      id = R.id.bundleSection2;
      AppCompatTextView bundleSection2 = ViewBindings.findChildViewById(rootView, id);
      if (bundleSection2 == null) {
        break missingId;
      }

      id = R.id.bundleSection3;
      AppCompatTextView bundleSection3 = ViewBindings.findChildViewById(rootView, id);
      if (bundleSection3 == null) {
        break missingId;
      }

      id = R.id.joinBundle;
      PurchaseInfoView joinBundle = ViewBindings.findChildViewById(rootView, id);
      if (joinBundle == null) {
        break missingId;
      }

      CardView root = (CardView) rootView;

      return new FragmentBuyBundleBinding((CardView) rootView, bundleSection1, bundleSection2,
          bundleSection3, joinBundle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
