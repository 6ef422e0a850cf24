/*
 * Binds the cgm_status_remote_view layout, whose root is a LinearLayout, to typed references for
 * its trend arrow image and its value text. inflate builds the view tree and hands it to bind.
 * bind looks up both children by id and throws with the resource name of the first one it cannot
 * find.
 */
package com.meldalio.cgm.feature.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.status.R;

public final class CgmStatusRemoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trendArrow;

  @NonNull
  public final TextView value;

  private CgmStatusRemoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trendArrow, @NonNull TextView value) {
    this.rootView = rootView;
    this.trendArrow = trendArrow;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmStatusRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmStatusRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes the root's layout
    // parameters. Attaching happens afterwards through addView, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cgm_status_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmStatusRemoteViewBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out so the id of the missing view can be reported.
    int id;
    missingId: {
      id = R.id.trendArrow;
      ImageView trendArrow = ViewBindings.findChildViewById(rootView, id);
      if (trendArrow == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's LinearLayout; any other root type fails here
      // with ClassCastException.
      return new CgmStatusRemoteViewBinding((LinearLayout) rootView, trendArrow, value);
    }
    // id still holds the last id that was tried, which is exactly the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
