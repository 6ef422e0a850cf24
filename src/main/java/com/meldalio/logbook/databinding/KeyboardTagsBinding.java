/*
 * Wraps the keyboard_tags layout, whose root is a RecyclerView, and exposes only that root through
 * getRoot. inflate builds the view, attaching it to parent on request, and bind casts the given
 * view without any child lookups.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.R;

public final class KeyboardTagsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private KeyboardTagsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.keyboard_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    return new KeyboardTagsBinding((RecyclerView) rootView);
  }
}
