/*
 * Wraps the login web view layout, whose root is a MeldaLioWebView. inflate creates the layout
 * detached, optionally adds it to a parent, and bind casts the root to the web view type. Callers
 * reach the web view through getRoot().
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.web.MeldaLioWebView;
import com.meldalio.logbook.features.rochediabetescareplatform.link.R;

/**
 * The layout's root is itself the MeldaLioWebView, so this binding has no child fields.
 */
public final class FragmentRdcpLoginWebviewBinding implements ViewBinding {
  @NonNull
  private final MeldaLioWebView rootView;

  private FragmentRdcpLoginWebviewBinding(@NonNull MeldaLioWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MeldaLioWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdcpLoginWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdcpLoginWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the web view itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_rdcp_login_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRdcpLoginWebviewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with an exception
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new FragmentRdcpLoginWebviewBinding((MeldaLioWebView) rootView);
  }
}
