/*
 * Gives the consent web-view screen typed access to its close button, offline view, print button,
 * separator and web view, with a CardView as the root. The inflate overloads create the layout and
 * pass its root to bind. Callers that already have a root call bind directly. bind resolves the
 * five child ids in a fixed order and builds an instance only when all of them are found. The
 * instance keeps the resolved views for the caller to use.
 */
package com.meldalio.logbook.consents.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.consents.ui.R;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.resources.styles.button.SpringButton;

public final class ActivityConsentWebViewBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final SpringButton closeButton;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final ImageView printConsentButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every field is
   * non-null before calling this.
   */
  private ActivityConsentWebViewBinding(@NonNull CardView rootView,
      @NonNull SpringButton closeButton, @NonNull OfflineView offlineView,
      @NonNull ImageView printConsentButton, @NonNull View separatorView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.offlineView = offlineView;
    this.printConsentButton = printConsentButton;
    this.separatorView = separatorView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and adds the root by hand afterwards, so the
    // parent still supplies layout params. If attachToParent is true while parent is null, the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_consent_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can name it. Only a full success returns from inside the
    // block.
    missingId: {
      id = R.id.closeButton;
      SpringButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.printConsentButton;
      ImageView printConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (printConsentButton == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ActivityConsentWebViewBinding((CardView) rootView, closeButton, offlineView,
          printConsentButton, separatorView, webView);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
