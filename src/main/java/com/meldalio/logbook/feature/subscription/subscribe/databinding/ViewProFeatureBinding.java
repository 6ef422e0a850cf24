/*
 * Binds the view_pro_feature layout, a MaterialCardView holding an icon, a title and a subtitle.
 * inflate creates the tree, and bind checks the three children in the order icon, subtitle, title,
 * throwing for the first one that is missing.
 */
package com.meldalio.logbook.feature.subscription.subscribe.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.subscription.subscribe.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProFeatureBinding implements ViewBinding {
  /**
   * The card passed to bind, exposed by getRoot. bind's cast requires the layout root to be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView featureIcon;

  @NonNull
  public final AppCompatTextView featureSubtitle;

  @NonNull
  public final AppCompatTextView featureTitle;

  private ViewProFeatureBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView featureIcon, @NonNull AppCompatTextView featureSubtitle,
      @NonNull AppCompatTextView featureTitle) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureSubtitle = featureSubtitle;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_pro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the statements after this block, with id naming the missing view.
    missingId: {
      id = R.id.featureIcon;
      AppCompatImageView featureIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureSubtitle;
      AppCompatTextView featureSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      AppCompatTextView featureTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // Reached only once all three children are found. The cast then throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ViewProFeatureBinding((MaterialCardView) rootView, featureIcon, featureSubtitle,
          featureTitle);
    }
    // For example, without featureTitle the first two lookups pass and the message names the
    // featureTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
