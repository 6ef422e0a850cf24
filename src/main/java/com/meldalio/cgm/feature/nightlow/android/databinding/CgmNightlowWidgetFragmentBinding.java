/*
 * Binds the night-low widget layout, a ConstraintLayout holding an icon and two texts, to typed
 * fields. inflate builds the tree and hands it to bind. bind finds the three children by id and
 * throws with the missing view's resource name if any is absent.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import com.meldalio.cgm.feature.nightlow.android.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;


public final class CgmNightlowWidgetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Refers to the same ConstraintLayout as rootView, so viewRoot and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private CgmNightlowWidgetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvHeader,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmNightlowWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmNightlowWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_nightlow_widget_fragment, parent, false);
    // parent must be non-null when attachToParent is true; the inflater itself never attaches and
    // only uses parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmNightlowWidgetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      // Children are checked icon, description, header; the first absent one ends the search and
      // is the one named in the exception.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // No lookup is done for viewRoot because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new CgmNightlowWidgetFragmentBinding((ConstraintLayout) rootView, ivIcon,
          tvDescription, tvHeader, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
