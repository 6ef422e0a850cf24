/*
 * Binds the views of the activity_use_service_blocking layout, whose root is a CardView, to typed
 * final fields. Callers can then reach the web view, loading indicator, title, acceptance text and
 * buttons without their own lookups. Both inflate overloads funnel into bind, which looks up nine
 * child views by id in a fixed order. It either builds the instance or throws, naming the first id
 * it could not find.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.web.MeldaLioWebView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class ActivityUseServiceBlockingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SpringButton acceptPrivacyPolicyButton;

  @NonNull
  public final AppCompatTextView acceptanceTextView;

  @NonNull
  public final LinearLayout buttonHost;

  @NonNull
  public final LinearLayout headerHost;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final SpringButton logoutButton;

  @NonNull
  public final MeldaLioWebView meldaLioWebView;

  @NonNull
  public final MaterialCardView printConsentButton;

  @NonNull
  public final AppCompatTextView privacyPopupTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUseServiceBlockingBinding(@NonNull CardView rootView,
      @NonNull SpringButton acceptPrivacyPolicyButton,
      @NonNull AppCompatTextView acceptanceTextView, @NonNull LinearLayout buttonHost,
      @NonNull LinearLayout headerHost, @NonNull LoadingIndicator loadingIndicator,
      @NonNull SpringButton logoutButton, @NonNull MeldaLioWebView meldaLioWebView,
      @NonNull MaterialCardView printConsentButton,
      @NonNull AppCompatTextView privacyPopupTitle) {
    this.rootView = rootView;
    this.acceptPrivacyPolicyButton = acceptPrivacyPolicyButton;
    this.acceptanceTextView = acceptanceTextView;
    this.buttonHost = buttonHost;
    this.headerHost = headerHost;
    this.loadingIndicator = loadingIndicator;
    this.logoutButton = logoutButton;
    this.meldaLioWebView = meldaLioWebView;
    this.printConsentButton = printConsentButton;
    this.privacyPopupTitle = privacyPopupTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUseServiceBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseServiceBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false but still passes parent, so the root can take layout params from it, and
    // attaching is then done by hand below. If attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_use_service_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseServiceBlockingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in the outer variable, so a break leaves id holding the
    // missing view's id. For instance, if headerHost is absent, the first three lookups succeed,
    // id is R.id.headerHost, and the block exits before loadingIndicator is tried.
    missingId: {
      id = R.id.acceptPrivacyPolicyButton;
      SpringButton acceptPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.acceptanceTextView;
      AppCompatTextView acceptanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceTextView == null) {
        break missingId;
      }

      id = R.id.buttonHost;
      LinearLayout buttonHost = ViewBindings.findChildViewById(rootView, id);
      if (buttonHost == null) {
        break missingId;
      }

      id = R.id.headerHost;
      LinearLayout headerHost = ViewBindings.findChildViewById(rootView, id);
      if (headerHost == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SpringButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.meldaLioWebView;
      MeldaLioWebView meldaLioWebView = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioWebView == null) {
        break missingId;
      }

      id = R.id.printConsentButton;
      MaterialCardView printConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (printConsentButton == null) {
        break missingId;
      }

      id = R.id.privacyPopupTitle;
      AppCompatTextView privacyPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPopupTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CardView fails here with
      // a ClassCastException.
      return new ActivityUseServiceBlockingBinding((CardView) rootView, acceptPrivacyPolicyButton,
          acceptanceTextView, buttonHost, headerHost, loadingIndicator, logoutButton, meldaLioWebView,
          printConsentButton, privacyPopupTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing headerHost produces a
    // message ending in id/headerHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
