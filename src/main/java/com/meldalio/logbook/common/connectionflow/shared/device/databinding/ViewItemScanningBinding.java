/*
 * Binds the scanning item layout: a FrameLayout root holding a LoadingIndicator with id
 * loadingIndicator. inflate creates the layout and bind looks up that indicator, failing if it is
 * absent.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;


public final class ViewItemScanningBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LoadingIndicator loadingIndicator;

  private ViewItemScanningBinding(FrameLayout rootView,
      LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The single required lookup is loadingIndicator. If it is missing, the break reaches the throw
   * with the id's resource name. A view with that id but another type fails the cast with
   * ClassCastException, as does a root that is not a FrameLayout.
   */
  public static ViewItemScanningBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ViewItemScanningBinding((FrameLayout) rootView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemScanningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemScanningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root parent-appropriate layout params. It is
    // attached below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
