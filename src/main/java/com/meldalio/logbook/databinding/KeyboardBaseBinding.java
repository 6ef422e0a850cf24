/*
 * Binds the keyboard_base layout, a LinearLayout holding a SpringButton and a FrameLayout
 * container, and exposes both as fields. inflate builds the tree and passes it to bind, which
 * resolves the button first and the container second. bind throws on the first ID that is absent.
 * Later code uses the fields directly without repeated lookups.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class KeyboardBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton customKeyboardBtnDone;

  /**
   * A FrameLayout below the root, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout customKeyboardContainer;

  private KeyboardBaseBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton customKeyboardBtnDone,
      @NonNull FrameLayout customKeyboardContainer) {
    this.rootView = rootView;
    this.customKeyboardBtnDone = customKeyboardBtnDone;
    this.customKeyboardContainer = customKeyboardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's root, which bind casts; parent only sets layout
    // params.
    View root = inflater.inflate(R.layout.keyboard_base, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_keyboard_btn_done;
      SpringButton customKeyboardBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtnDone == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_container;
      FrameLayout customKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, matching this layout's root.
      return new KeyboardBaseBinding((LinearLayout) rootView, customKeyboardBtnDone,
          customKeyboardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
