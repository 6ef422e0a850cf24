/*
 * Inflates the manual fragment layout and binds its one WebView, so callers reach it through a
 * typed field instead of a lookup. Both inflate overloads end in bind, which either builds the
 * binding or throws when the WebView is absent, and getRoot then hands back the inflated root as a
 * ConstraintLayout.
 */
package com.meldalio.manual.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.manual.navigation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView manualWebView;

  private FragmentManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView manualWebView) {
    this.rootView = rootView;
    this.manualWebView = manualWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes the returned view the
    // layout root rather than the parent; passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, which reports the
    // resource name of the missing id.
    missingId: {
      id = R.id.manualWebView;
      WebView manualWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (manualWebView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentManualBinding((ConstraintLayout) rootView, manualWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
