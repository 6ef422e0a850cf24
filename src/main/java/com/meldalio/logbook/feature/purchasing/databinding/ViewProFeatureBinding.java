/*
 * Binds view_pro_feature, a ConstraintLayout root with an icon, a subtitle and a title, to final
 * fields. inflate may attach the root to a parent after inflation, then always calls bind. bind
 * looks up the three children by id in the order icon, subtitle, title. It either returns a
 * complete binding or throws a NullPointerException for the first one missing.
 */
package com.meldalio.logbook.feature.purchasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.purchasing.R;

public final class ViewProFeatureBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView featureIcon;

  @NonNull
  public final AppCompatTextView featureSubtitle;

  @NonNull
  public final AppCompatTextView featureTitle;

  private ViewProFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView featureIcon, @NonNull AppCompatTextView featureSubtitle,
      @NonNull AppCompatTextView featureTitle) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureSubtitle = featureSubtitle;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pro_feature, parent, false);
    // Adding after inflation keeps the return value of inflate pointing at this layout's root. A
    // null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProFeatureBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Reordering these blocks changes which id is reported when more than one view is missing.
      id = R.id.featureIcon;
      AppCompatImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureSubtitle;
      AppCompatTextView featureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if rootView is some other type.
      return new ViewProFeatureBinding((ConstraintLayout) rootView, featureIcon, featureSubtitle,
          featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
