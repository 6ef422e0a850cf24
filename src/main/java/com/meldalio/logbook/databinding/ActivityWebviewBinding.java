/*
 * Wraps the activity_webview layout, a LinearLayout root holding an offline view, a progress bar,
 * a toolbar, and a web view inside a frame layout, as typed fields. inflate creates the root and
 * passes it to bind, which resolves all five children by ID and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final FrameLayout webViewFramelayout;

  @NonNull
  public final WebView webview;

  /**
   * Private: only bind constructs instances, after all five lookups have returned non-null.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull OfflineView offlineView,
      @NonNull ProgressBar progress, @NonNull ToolbarView toolbarView,
      @NonNull FrameLayout webViewFramelayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.offlineView = offlineView;
    this.progress = progress;
    this.toolbarView = toolbarView;
    this.webViewFramelayout = webViewFramelayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind; attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, which is what the
    // message after the block reports.
    missingId: {
      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The ID for toolbarView comes from com.meldalio.logbook.product.R, not from this module's R.
      id = com.meldalio.logbook.product.R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The layout ID is web_view_framelayout while the field is webViewFramelayout, so renaming
      // the ID in the XML means changing this reference too.
      id = R.id.web_view_framelayout;
      FrameLayout webViewFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewFramelayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new ActivityWebviewBinding((LinearLayout) rootView, offlineView, progress, toolbarView,
          webViewFramelayout, webview);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
