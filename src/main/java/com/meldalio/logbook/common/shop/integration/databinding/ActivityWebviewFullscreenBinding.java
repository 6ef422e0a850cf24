/*
 * Binds the activity_webview_fullscreen layout, whose root is a ConstraintLayout, to a holder with
 * four required views: a content-loading progress bar, an offline view, a toolbar and a WebView.
 * inflate creates the view tree and passes its root to bind. bind looks each view up by id in a
 * fixed order and builds the holder only when all four are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.meldalio.logbook.common.shop.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.shop.integration.R;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.ui.components.toolbar.ToolbarView;

@SuppressWarnings("checkstyle:all")
public final class ActivityWebviewFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final WebView webview;

  /**
   * Private, so a holder only exists after bind has found all four views.
   */
  private ActivityWebviewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull OfflineView offlineView, @NonNull ToolbarView toolbarView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.offlineView = offlineView;
    this.toolbarView = toolbarView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself and the parent only
    // supplies layout params. Attaching happens below when requested, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_webview_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewFullscreenBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds its resource id.
    int id;
    // The checks run in the order progress bar, offline view, toolbar, WebView. If both the
    // toolbar and the WebView are missing, id still holds the toolbar's id when the block is left,
    // so only the toolbar is reported.
    missingId: {
      id = R.id.loadingProgressBar;
      ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = (OfflineView) ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityWebviewFullscreenBinding((ConstraintLayout) rootView,
          loadingProgressBar, offlineView, toolbarView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
