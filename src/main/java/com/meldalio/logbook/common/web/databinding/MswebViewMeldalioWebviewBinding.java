/*
 * Binds the msweb_view_meldalio_webview layout to typed fields: the FrameLayout root, a
 * ContentLoadingProgressBar, an OfflineView and a WebView. inflate builds the view tree and hands
 * it to bind. bind looks up each child by ID and builds the binding only when all three are found.
 */
package com.meldalio.logbook.common.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.meldalio.logbook.common.web.R;
import com.meldalio.ui.components.web.offlineview.OfflineView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MswebViewMeldalioWebviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ContentLoadingProgressBar mswebLoadingProgressBar;

  public final OfflineView mswebOfflineView;

  public final WebView mswebWebView;

  private MswebViewMeldalioWebviewBinding(FrameLayout rootView,
      ContentLoadingProgressBar mswebLoadingProgressBar,
      OfflineView mswebOfflineView, WebView mswebWebView) {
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
    return inflate(inflater, null, false);
  }

  public static MswebViewMeldalioWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. It is added below only when
    // requested, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.msweb_view_meldalio_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MswebViewMeldalioWebviewBinding bind(View rootView) {
    // id holds the last looked-up view ID so the error names the missing one
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor. Normal completion cannot reach that code, because the block ends in a
    // return.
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
      WebView mswebWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (mswebWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MswebViewMeldalioWebviewBinding((FrameLayout) rootView, mswebLoadingProgressBar,
          mswebOfflineView, mswebWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
