/*
 * Binds one bullet row, an icon next to a text, so code filling the bullet list can set each row's
 * image and text through two fields. Both inflate overloads end in bind, which requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ActivityOrderAccuchekBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bulletIcon;

  @NonNull
  public final AppCompatTextView bulletText;

  private ActivityOrderAccuchekBulletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bulletIcon, @NonNull AppCompatTextView bulletText) {
    this.rootView = rootView;
    this.bulletIcon = bulletIcon;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccuchekBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccuchekBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same rule as the order screen binding: inflated detached, then added by addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_accuchek_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccuchekBulletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bulletIcon is looked up first, so if both views are missing the message names bulletIcon,
    // not bulletText.
    missingId: {
      id = R.id.bulletIcon;
      ImageView bulletIcon = ViewBindings.findChildViewById(rootView, id);
      if (bulletIcon == null) {
        break missingId;
      }

      id = R.id.bulletText;
      AppCompatTextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityOrderAccuchekBulletBinding((LinearLayout) rootView, bulletIcon,
          bulletText);
    }
    // Only a failed lookup reaches this line, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
