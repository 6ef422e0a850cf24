/*
 * Binds the pump hub screen. A CoordinatorLayout root holds the app bar, toolbar, scroll view,
 * battery and cartridge status views, a bolus RecyclerView, a loading view and the deliver-bolus
 * button. bind looks up each child in a fixed order, stops at the first one it cannot find and
 * reports it by resource name. Otherwise it builds one instance whose public final fields hold
 * every view. The discontinuation warning is kept as its own nested binding, built by that class's
 * bind from the found child, so the warning's inner views are checked in the same pass.
 */
package com.meldalio.pumpcontrol.feature.pumphub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.meldalio.pumpcontrol.feature.pumphub.R;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class PumpFragmentPumphubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references, not to
   * one widget.
   */
  @NonNull
  public final Group batteryGroup;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final RecyclerView bolusDisplayRecyclerView;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View bolusRecyclerViewFocusFix;

  @NonNull
  public final Group cartridgeGroup;

  @NonNull
  public final ImageView cartridgeIcon;

  @NonNull
  public final TextView cartridgeStatus;

  @NonNull
  public final CardView currentPumpStatusCard;

  @NonNull
  public final ExtendedFloatingActionButton deliverBolusButton;

  /**
   * Holds a nested binding rather than a raw view. Callers reach the warning's button, text and
   * container through it. Its root is the view found under the discontinuationWarningView id.
   */
  @NonNull
  public final PumpCardContentDiscontinuationWarningBinding discontinuationWarningView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView myPumpImageView;

  @NonNull
  public final TextView myPumpTitleView;

  @NonNull
  public final FrameLayout pumpContentContainer;

  /**
   * Same object as rootView. It is cast from the root rather than found by id, so it has no
   * missing-view check of its own.
   */
  @NonNull
  public final CoordinatorLayout pumphub;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarView toolbar;

  private PumpFragmentPumphubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group batteryGroup,
      @NonNull ImageView batteryIcon, @NonNull TextView batteryStatus,
      @NonNull RecyclerView bolusDisplayRecyclerView, @NonNull View bolusRecyclerViewFocusFix,
      @NonNull Group cartridgeGroup, @NonNull ImageView cartridgeIcon,
      @NonNull TextView cartridgeStatus, @NonNull CardView currentPumpStatusCard,
      @NonNull ExtendedFloatingActionButton deliverBolusButton,
      @NonNull PumpCardContentDiscontinuationWarningBinding discontinuationWarningView,
      @NonNull LoadingView loadingView, @NonNull ImageView myPumpImageView,
      @NonNull TextView myPumpTitleView, @NonNull FrameLayout pumpContentContainer,
      @NonNull CoordinatorLayout pumphub, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.batteryGroup = batteryGroup;
    this.batteryIcon = batteryIcon;
    this.batteryStatus = batteryStatus;
    this.bolusDisplayRecyclerView = bolusDisplayRecyclerView;
    this.bolusRecyclerViewFocusFix = bolusRecyclerViewFocusFix;
    this.cartridgeGroup = cartridgeGroup;
    this.cartridgeIcon = cartridgeIcon;
    this.cartridgeStatus = cartridgeStatus;
    this.currentPumpStatusCard = currentPumpStatusCard;
    this.deliverBolusButton = deliverBolusButton;
    this.discontinuationWarningView = discontinuationWarningView;
    this.loadingView = loadingView;
    this.myPumpImageView = myPumpImageView;
    this.myPumpTitleView = myPumpTitleView;
    this.pumpContentContainer = pumpContentContainer;
    this.pumphub = pumphub;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpFragmentPumphubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PumpFragmentPumphubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root,
    // which bind requires. A non-null parent is used only to build layout params.
    View root = inflater.inflate(R.layout.pump_fragment_pumphub, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpFragmentPumphubBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id set to the first child that
    // was not found. For example, if batteryIcon and toolbar are both absent, the message names
    // batteryIcon and toolbar is never searched for.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.batteryGroup;
      Group batteryGroup = ViewBindings.findChildViewById(rootView, id);
      if (batteryGroup == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryStatus;
      TextView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.bolusDisplayRecyclerView;
      RecyclerView bolusDisplayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bolusDisplayRecyclerView == null) {
        break missingId;
      }

      id = R.id.bolusRecyclerViewFocusFix;
      View bolusRecyclerViewFocusFix = ViewBindings.findChildViewById(rootView, id);
      if (bolusRecyclerViewFocusFix == null) {
        break missingId;
      }

      id = R.id.cartridgeGroup;
      Group cartridgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (cartridgeGroup == null) {
        break missingId;
      }

      id = R.id.cartridgeIcon;
      ImageView cartridgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartridgeIcon == null) {
        break missingId;
      }

      id = R.id.cartridgeStatus;
      TextView cartridgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (cartridgeStatus == null) {
        break missingId;
      }

      id = R.id.currentPumpStatusCard;
      CardView currentPumpStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (currentPumpStatusCard == null) {
        break missingId;
      }

      id = R.id.deliverBolusButton;
      ExtendedFloatingActionButton deliverBolusButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverBolusButton == null) {
        break missingId;
      }

      id = R.id.discontinuationWarningView;
      // Found as a plain View, because its type is checked by the nested bind below, which casts
      // it to LinearLayout.
      View discontinuationWarningView = ViewBindings.findChildViewById(rootView, id);
      if (discontinuationWarningView == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups. A missing view inside the warning therefore
      // throws from the nested bind with that inner id, and a warning root that is not a
      // LinearLayout throws ClassCastException. Both happen before loadingView or any later id is
      // checked.
      PumpCardContentDiscontinuationWarningBinding binding_discontinuationWarningView = PumpCardContentDiscontinuationWarningBinding.bind(discontinuationWarningView);

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.myPumpImageView;
      ImageView myPumpImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPumpImageView == null) {
        break missingId;
      }

      id = R.id.myPumpTitleView;
      TextView myPumpTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myPumpTitleView == null) {
        break missingId;
      }

      id = R.id.pumpContentContainer;
      FrameLayout pumpContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pumpContentContainer == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. A root of the wrong type throws
      // ClassCastException here even though the earlier children were all found, and scrollView
      // and toolbar are never looked up.
      CoordinatorLayout pumphub = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and pumphub return the same CoordinatorLayout.
      return new PumpFragmentPumphubBinding((CoordinatorLayout) rootView, appBarLayout, batteryGroup,
          batteryIcon, batteryStatus, bolusDisplayRecyclerView, bolusRecyclerViewFocusFix,
          cartridgeGroup, cartridgeIcon, cartridgeStatus, currentPumpStatusCard, deliverBolusButton,
          binding_discontinuationWarningView, loadingView, myPumpImageView, myPumpTitleView,
          pumpContentContainer, pumphub, scrollView, toolbar);
    }
    // Reached only through a break. getResourceName converts the recorded id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
