/*
 * Binds the activity_privacy_policy_blocker layout, whose root is a CardView, to typed fields for
 * its buttons, text views, host layouts, web view, offline view and loading indicator. inflate
 * produces the root and delegates to bind. bind looks up the ten children by ID in a fixed order
 * and builds the binding only when every one is found; otherwise it throws with the name of the
 * first missing ID. getRoot hands back the root as a CardView.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class ActivityPrivacyPolicyBlockerBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it only through getRoot.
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
  public final OfflineView offlineView;

  @NonNull
  public final ImageView printPolicyImageView;

  @NonNull
  public final WebView privacyPolicyWebView;

  @NonNull
  public final AppCompatTextView privacyPopupTitle;

  /**
   * Private constructor: bind is the only caller, and it passes only views whose lookups returned
   * non-null.
   */
  private ActivityPrivacyPolicyBlockerBinding(@NonNull CardView rootView,
      @NonNull SpringButton acceptPrivacyPolicyButton,
      @NonNull AppCompatTextView acceptanceTextView, @NonNull LinearLayout buttonHost,
      @NonNull LinearLayout headerHost, @NonNull LoadingIndicator loadingIndicator,
      @NonNull SpringButton logoutButton, @NonNull OfflineView offlineView,
      @NonNull ImageView printPolicyImageView, @NonNull WebView privacyPolicyWebView,
      @NonNull AppCompatTextView privacyPopupTitle) {
    this.rootView = rootView;
    this.acceptPrivacyPolicyButton = acceptPrivacyPolicyButton;
    this.acceptanceTextView = acceptanceTextView;
    this.buttonHost = buttonHost;
    this.headerHost = headerHost;
    this.loadingIndicator = loadingIndicator;
    this.logoutButton = logoutButton;
    this.offlineView = offlineView;
    this.printPolicyImageView = printPolicyImageView;
    this.privacyPolicyWebView = privacyPolicyWebView;
    this.privacyPopupTitle = privacyPopupTitle;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes from the XML are ignored, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent, which bind needs;
    // parent only supplies layout params, and the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the ID that was not found,
    // which the code after the block reports.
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

      // Unlike the other IDs here, this one comes from com.meldalio.logbook.product.R.
      id = com.meldalio.logbook.product.R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SpringButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.printPolicyImageView;
      ImageView printPolicyImageView = ViewBindings.findChildViewById(rootView, id);
      if (printPolicyImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyWebView;
      WebView privacyPolicyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWebView == null) {
        break missingId;
      }

      id = R.id.privacyPopupTitle;
      AppCompatTextView privacyPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPopupTitle == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all lookups, so a root of another type passes
      // every ID check first and then fails with ClassCastException.
      return new ActivityPrivacyPolicyBlockerBinding((CardView) rootView, acceptPrivacyPolicyButton,
          acceptanceTextView, buttonHost, headerHost, loadingIndicator, logoutButton, offlineView,
          printPolicyImageView, privacyPolicyWebView, privacyPopupTitle);
    }
    // Only the first missing ID in lookup order is named; for example, a tree lacking both
    // logoutButton and privacyPolicyWebView produces a message naming logoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
