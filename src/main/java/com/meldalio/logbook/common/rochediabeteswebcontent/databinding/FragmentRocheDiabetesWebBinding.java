/*
 * Holds typed references to the close card button, loading indicator and web view of the
 * fragment_roche_diabetes_web layout, whose root is a ConstraintLayout. inflate creates the layout
 * and optionally attaches it, then hands it to bind. bind looks up each child by id and throws on
 * the first one missing.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.rochediabeteswebcontent.R;
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.FadingBackgroundCardButton;
import com.meldalio.logbook.common.web.MeldaLioWebView;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentRocheDiabetesWebBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FadingBackgroundCardButton closeFadingBackgroundCardButton;

  public final LoadingIndicator loadingProgressBar;

  public final MeldaLioWebView meldaLioWebView;

  private FragmentRocheDiabetesWebBinding(ConstraintLayout rootView,
      FadingBackgroundCardButton closeFadingBackgroundCardButton,
      LoadingIndicator loadingProgressBar, MeldaLioWebView meldaLioWebView) {
    this.rootView = rootView;
    this.closeFadingBackgroundCardButton = closeFadingBackgroundCardButton;
    this.loadingProgressBar = loadingProgressBar;
    this.meldaLioWebView = meldaLioWebView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRocheDiabetesWebBinding inflate(LayoutInflater inflater) {
    // The view is inflated with no parent, so the root's XML layout params are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentRocheDiabetesWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand afterwards, so bind always
    // receives the inflated root, never the parent. If attachToParent is true while parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.fragment_roche_diabetes_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRocheDiabetesWebBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.closeFadingBackgroundCardButton;
      FadingBackgroundCardButton closeFadingBackgroundCardButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFadingBackgroundCardButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      LoadingIndicator loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.meldaLioWebView;
      MeldaLioWebView meldaLioWebView = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioWebView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRocheDiabetesWebBinding((ConstraintLayout) rootView,
          closeFadingBackgroundCardButton, loadingProgressBar, meldaLioWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
