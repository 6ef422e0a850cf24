/*
 * Binds a bullet-point layout that is inflated straight into a parent ViewGroup, so the binding's
 * root is that parent rather than a view of its own. bind then finds the icon and label inside it.
 */
package com.meldalio.logbook.feature.subscription.subscribe.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.subscription.subscribe.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProFeatureBulletPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView label;

  private ViewProFeatureBulletPointBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProFeatureBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null annotation at run time, failing before inflation if no parent is
    // given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind receives parent, so getRoot
    // returns the caller's container.
    inflater.inflate(R.layout.view_pro_feature_bullet_point, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProFeatureBulletPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ViewProFeatureBulletPointBinding(rootView, icon, label);
    }
    // id is R.id.label here when the icon was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
