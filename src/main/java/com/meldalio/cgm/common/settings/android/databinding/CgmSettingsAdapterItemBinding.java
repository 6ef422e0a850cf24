/*
 * Inflates the cgm_settings_adapter_item layout and binds its children to typed fields: a
 * ConstraintLayout root holding a guideline, an icon image and a label text. Both inflate()
 * overloads inflate the layout and then pass the root to bind(). bind() looks up each required
 * child by its ID and throws if any of them is absent, so a binding that is returned always has
 * all three fields set.
 */
package com.meldalio.cgm.common.settings.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.settings.android.R;

import androidx.viewbinding.ViewBindings;

public final class CgmSettingsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView labelTextView;

  private CgmSettingsAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView iconImageView,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmSettingsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmSettingsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, while a non-null parent
    // still supplies the layout params. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.cgm_settings_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmSettingsAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup breaks out, id still names the first view
    // that was missing, and the exception below reports that name.
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new CgmSettingsAdapterItemBinding((ConstraintLayout) rootView, guidelineStart,
          iconImageView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
