/*
 * Exposes the four child views of the cgm_primary_alarm_override_dnd_binding_view layout, whose
 * root is a NestedScrollView, as final fields so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * looks up each required child by ID in a fixed order and throws on the first one it cannot find.
 * The private constructor means instances come only from bind.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;

import androidx.viewbinding.ViewBindings;

public final class CgmPrimaryAlarmOverrideDndBindingViewBinding implements ViewBinding {
  /**
   * bind casts the incoming view to NestedScrollView, so a root of any other type fails there with
   * ClassCastException.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout contentHolder;

  public final ImageView imageView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private CgmPrimaryAlarmOverrideDndBindingViewBinding(NestedScrollView rootView,
      ConstraintLayout contentHolder, ImageView imageView,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmPrimaryAlarmOverrideDndBindingViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmPrimaryAlarmOverrideDndBindingViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterward, so parent still supplies
    // layout params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cgm_primary_alarm_override_dnd_binding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmPrimaryAlarmOverrideDndBindingViewBinding bind(View rootView) {
    // id holds the view ID that was last looked up, so the error names the missing one.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. Only reaching
    // the return inside the block avoids the throw below.
    missingId: {
      id = R.id.contentHolder;
      ConstraintLayout contentHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CgmPrimaryAlarmOverrideDndBindingViewBinding((NestedScrollView) rootView,
          contentHolder, imageView, tvDescription, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name. For example, if tvTitle is
    // absent, the message names the tvTitle resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
