/*
 * Holds typed references to the three children of the msweb_view_meldalio_webview layout, which
 * are a loading progress bar, an offline view and an overscroll-aware web view under a FrameLayout
 * root. Both inflate overloads lead into bind. bind resolves each child by id in a fixed order and
 * throws on the first one it cannot find. The binding stores only these references and keeps no
 * other state.
 */
package com.meldalio.ui.components.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.meldalio.ui.components.web.OverScrollAwareWebView;
import com.meldalio.ui.components.web.R;
import com.meldalio.ui.components.web.offlineview.OfflineView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for the msweb_view_meldalio_webview layout. Every public field is a required
 * child that bind looks up once, so a field is never null after construction.
 */
public final class MswebViewMeldalioWebviewBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to FrameLayout, so binding a root of any other type
   * throws ClassCastException.
   */
  private final FrameLayout rootView;

  public final ContentLoadingProgressBar mswebLoadingProgressBar;

  public final OfflineView mswebOfflineView;

  public final OverScrollAwareWebView mswebWebView;

  private MswebViewMeldalioWebviewBinding(FrameLayout rootView,
      ContentLoadingProgressBar mswebLoadingProgressBar,
      OfflineView mswebOfflineView, OverScrollAwareWebView mswebWebView) {
    this.rootView = rootView;
    this.mswebLoadingProgressBar = mswebLoadingProgressBar;
    this.mswebOfflineView = mswebOfflineView;
    this.mswebWebView = mswebWebView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MswebViewMeldalioWebviewBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout params have nothing to be generated against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static MswebViewMeldalioWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned view is the
    // layout's own root rather than parent. Passing parent still lets the root's layout params be
    // generated for it.
    View root = inflater.inflate(R.layout.msweb_view_meldalio_webview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MswebViewMeldalioWebviewBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming the missing child. A
    // full pass returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.msweb_loadingProgressBar;
      ContentLoadingProgressBar mswebLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mswebLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.msweb_offlineView;
      OfflineView mswebOfflineView = (OfflineView) ViewBindings.findChildViewById(rootView, id);
      if (mswebOfflineView == null) {
        break missingId;
      }

      id = R.id.msweb_webView;
      OverScrollAwareWebView mswebWebView = (OverScrollAwareWebView) ViewBindings.findChildViewById(rootView, id);
      if (mswebWebView == null) {
        break missingId;
      }

      return new MswebViewMeldalioWebviewBinding((FrameLayout) rootView, mswebLoadingProgressBar,
          mswebOfflineView, mswebWebView);
    }
    // For example, if only the web view is absent, id still holds R.id.msweb_webView and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
