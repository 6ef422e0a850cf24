/*
 * Binds a header row, a FrameLayout holding one TextView for the header text. inflate creates the
 * row and calls bind. bind finds the text view by id or throws with the id's resource name.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsItemHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView msfsHeaderTextView;

  private MsfsItemHeaderBinding(FrameLayout rootView,
      TextView msfsHeaderTextView) {
    this.rootView = rootView;
    this.msfsHeaderTextView = msfsHeaderTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MsfsItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In list use, the row is usually inflated with its container as parent and attachToParent
   * false, so the container's layout params apply without the row being added to it.
   */
  public static MsfsItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsfsItemHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msfs_headerTextView;
      TextView msfsHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsHeaderTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the text view was found, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new MsfsItemHeaderBinding((FrameLayout) rootView, msfsHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
