/*
 * Inflates or wraps the fragment_webview_service_connection_view layout and exposes its root
 * FrameLayout and the MeldaLioWebView child with id meldaLioWebView. Both inflate overloads funnel
 * into bind, which looks up the child and throws at once if it is absent.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.connectionflow.shared.service.R;
import com.meldalio.logbook.common.web.MeldaLioWebView;

public final class FragmentWebviewServiceConnectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MeldaLioWebView meldaLioWebView;

  private FragmentWebviewServiceConnectionViewBinding(@NonNull FrameLayout rootView,
      @NonNull MeldaLioWebView meldaLioWebView) {
    this.rootView = rootView;
    this.meldaLioWebView = meldaLioWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewServiceConnectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewServiceConnectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand below still lets the parent
    // supply layout params; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_webview_service_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewServiceConnectionViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.meldaLioWebView;
      MeldaLioWebView meldaLioWebView = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentWebviewServiceConnectionViewBinding((FrameLayout) rootView, meldaLioWebView);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
