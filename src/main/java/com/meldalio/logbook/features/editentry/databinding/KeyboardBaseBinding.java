/*
 * Binds the keyboard_base layout, either by inflating it or from a root that was already inflated,
 * and keeps the root LinearLayout together with the SpringButton and FrameLayout found beneath it.
 * Both inflate overloads end in bind, so every instance has passed the same check for required
 * views. A missing child shows up as a NullPointerException that names that child's resource.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class KeyboardBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SpringButton customKeyboardBtnDone;

  public final FrameLayout customKeyboardContainer;

  private KeyboardBaseBinding(LinearLayout rootView,
      SpringButton customKeyboardBtnDone,
      FrameLayout customKeyboardContainer) {
    this.rootView = rootView;
    this.customKeyboardBtnDone = customKeyboardBtnDone;
    this.customKeyboardContainer = customKeyboardContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KeyboardBaseBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent,
    // and parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  public static KeyboardBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only, so inflate returns the
    // layout's own root, and that root is what bind receives.
    View root = inflater.inflate(R.layout.keyboard_base, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static KeyboardBaseBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.custom_keyboard_btn_done;
      SpringButton customKeyboardBtnDone = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtnDone == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_container;
      FrameLayout customKeyboardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new KeyboardBaseBinding((LinearLayout) rootView, customKeyboardBtnDone,
          customKeyboardContainer);
    }
    // This is reached only through a break, so id still holds the lookup that failed; a missing
    // done button gives a message ending in :id/custom_keyboard_btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
