/*
 * View binding for the status screen layout. inflate builds the layout, then bind looks up the
 * image and statusInfoList children by id and wraps them with the root RelativeLayout. Callers use
 * getRoot as the content view and reach the two child views through the public fields.
 */
package com.meldalio.logbook.feature.appstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.appstatus.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code fragment_status.xml}.
 */
public final class FragmentStatusBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final RecyclerView statusInfoList;

  private FragmentStatusBinding(RelativeLayout rootView,
      ImageView image, RecyclerView statusInfoList) {
    this.rootView = rootView;
    this.image = image;
    this.statusInfoList = statusInfoList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentStatusBinding inflate(
      LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static FragmentStatusBinding inflate(
      LayoutInflater layoutInflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the method returns
    // the layout root and not the parent. Passing attachToRoot true with a null root throws
    // NullPointerException at addView.
    View view = layoutInflater.inflate(R.layout.fragment_status, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static FragmentStatusBinding bind(View rootView) {
    int id;
    // Each lookup records its id before searching. When a break leaves the block, id still names
    // the first missing view, and that id goes into the exception.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.statusInfoList;
      RecyclerView statusInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statusInfoList == null) {
        break missingId;
      }

      return new FragmentStatusBinding((RelativeLayout) rootView, image, statusInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
