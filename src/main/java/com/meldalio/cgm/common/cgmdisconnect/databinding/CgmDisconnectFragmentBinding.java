/*
 * View binding for the disconnect fragment's layout. inflate builds the view tree and can add it
 * to a parent, then bind looks up the loading view and the overlay by ID and keeps them, with the
 * ConstraintLayout root, in final fields. Instances come only from inflate or bind, and bind
 * throws a NullPointerException that names the first ID it cannot find.
 */
package com.meldalio.cgm.common.cgmdisconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.cgmdisconnect.R;
import com.meldalio.ui.components.loadingview.core.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class CgmDisconnectFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoadingView loadingView;

  public final View overlay;

  private CgmDisconnectFragmentBinding(ConstraintLayout rootView,
      LoadingView loadingView, View overlay) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.overlay = overlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CgmDisconnectFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmDisconnectFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the root is added to parent by hand, so the
    // binding always wraps the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_disconnect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmDisconnectFragmentBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing ID, and
    // the lines after the block turn that ID into the message.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new CgmDisconnectFragmentBinding((ConstraintLayout) rootView, loadingView, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
