/*
 * Wraps the root view of the meldalio_architecture_android_layout_test layout so callers get a
 * typed handle to it. Both inflate overloads end in bind, which casts the root and builds the
 * holder through the private constructor. As a result, rootView and frameLayout always refer to
 * the same FrameLayout object.
 */
package com.meldalio.architecture.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.architecture.android.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("checkstyle:all")
public final class MeldalioArchitectureAndroidLayoutTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private MeldalioArchitectureAndroidLayoutTestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldalioArchitectureAndroidLayoutTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeldalioArchitectureAndroidLayoutTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meldalio_architecture_android_layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldalioArchitectureAndroidLayoutTestBinding bind(@NonNull View rootView) {
    // The explicit check is kept because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the FrameLayout itself, so passing a view of any other type throws
    // ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new MeldalioArchitectureAndroidLayoutTestBinding((FrameLayout) rootView, frameLayout);
  }
}
