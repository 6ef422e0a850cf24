/*
 * Binds a layout whose root is itself a single AppCompatTextView, so the root and bulletText are
 * the same view object. The inflate overloads turn the layout into that view, and bind wraps it
 * without searching for any child.
 */
package com.meldalio.logbook.feature.accuchekorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.accuchekorder.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBulletPointBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView bulletText;

  private ViewBulletPointBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bulletText) {
    this.rootView = rootView;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach-by-hand pattern as the summary binding, so bind receives the text view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulletPointBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView, since the @NonNull
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the layout's root is not an
    // AppCompatTextView.
    AppCompatTextView bulletText = (AppCompatTextView) rootView;

    return new ViewBulletPointBinding((AppCompatTextView) rootView, bulletText);
  }
}
