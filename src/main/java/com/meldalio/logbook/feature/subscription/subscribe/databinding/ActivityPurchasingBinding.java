/*
 * Binds the purchasing screen's layout. inflate creates the tree from
 * activity_subscription_purchasing, and bind resolves its child views by ID into public final
 * fields, failing on the first absent one. The root is a LinearLayout exposed through getRoot.
 * benefit1Bullet to benefit4Bullet are PurchaseProFeatureBulletPointView items, and there are
 * three SpringButton fields and a ToolbarView alongside the container views.
 */
package com.meldalio.logbook.feature.subscription.subscribe.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.subscription.subscribe.R;
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFeatureBulletPointView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the views of activity_subscription_purchasing. All eleven fields are required children,
 * so an instance exists only when bind found each of them.
 */
public final class ActivityPurchasingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, not looked up, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four benefit bullets have distinct IDs and are checked in order 1 to 4, before any other
   * child.
   */
  @NonNull
  public final PurchaseProFeatureBulletPointView benefit1Bullet;

  @NonNull
  public final PurchaseProFeatureBulletPointView benefit2Bullet;

  @NonNull
  public final PurchaseProFeatureBulletPointView benefit3Bullet;

  @NonNull
  public final PurchaseProFeatureBulletPointView benefit4Bullet;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SpringButton continueButton;

  /**
   * A LinearLayout found by ID like the others. This class only stores the reference and adds no
   * children to it.
   */
  @NonNull
  public final LinearLayout proSubscriptions;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpringButton showMoreButton;

  @NonNull
  public final SpringButton supportButton;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists. Arguments follow
   * the field declaration order.
   */
  private ActivityPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull PurchaseProFeatureBulletPointView benefit1Bullet,
      @NonNull PurchaseProFeatureBulletPointView benefit2Bullet,
      @NonNull PurchaseProFeatureBulletPointView benefit3Bullet,
      @NonNull PurchaseProFeatureBulletPointView benefit4Bullet, @NonNull ConstraintLayout contentLayout,
      @NonNull SpringButton continueButton, @NonNull LinearLayout proSubscriptions,
      @NonNull ScrollView scrollView, @NonNull SpringButton showMoreButton,
      @NonNull SpringButton supportButton, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.benefit1Bullet = benefit1Bullet;
    this.benefit2Bullet = benefit2Bullet;
    this.benefit3Bullet = benefit3Bullet;
    this.benefit4Bullet = benefit4Bullet;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.proSubscriptions = proSubscriptions;
    this.scrollView = scrollView;
    this.showMoreButton = showMoreButton;
    this.supportButton = supportButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root's XML layout parameters are ignored and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the parent only lends
    // layout parameters and addView attaches afterwards. A true attachToParent with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere too, provided it holds all eleven IDs on views of the cast
   * classes. A view of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityPurchasingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error statements, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.benefit1Bullet;
      PurchaseProFeatureBulletPointView benefit1Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
      if (benefit1Bullet == null) {
        break missingId;
      }

      id = R.id.benefit2Bullet;
      PurchaseProFeatureBulletPointView benefit2Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
      if (benefit2Bullet == null) {
        break missingId;
      }

      id = R.id.benefit3Bullet;
      PurchaseProFeatureBulletPointView benefit3Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
      if (benefit3Bullet == null) {
        break missingId;
      }

      id = R.id.benefit4Bullet;
      PurchaseProFeatureBulletPointView benefit4Bullet = (PurchaseProFeatureBulletPointView) ViewBindings.findChildViewById(rootView, id);
      if (benefit4Bullet == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      SpringButton continueButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.proSubscriptions;
      LinearLayout proSubscriptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proSubscriptions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      SpringButton showMoreButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.supportButton;
      SpringButton supportButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Casting requires the root of activity_subscription_purchasing to be a LinearLayout. A different root
      // type throws ClassCastException after all lookups have succeeded.
      return new ActivityPurchasingBinding((LinearLayout) rootView, benefit1Bullet, benefit2Bullet,
          benefit3Bullet, benefit4Bullet, contentLayout, continueButton, proSubscriptions,
          scrollView, showMoreButton, supportButton, toolbarView);
    }
    // Example: with no showMoreButton in the tree, the first eight lookups succeed and the ninth
    // breaks out. getResourceName then turns R.id.showMoreButton into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
