/*
 * Binds the keyboard_double_picker layout: a LinearLayout root holding an AppCompatTextView and
 * two NumberPicker wheels. Either inflate overload hands the inflated root to bind. bind resolves
 * the text view and both wheels and throws a NullPointerException naming the first one that is
 * absent. wheelKeyboardContainer and the private root field hold the same LinearLayout, because
 * bind takes the container from the root instead of searching for it.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

public final class KeyboardDoublePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout wheelKeyboardContainer;

  public final AppCompatTextView wheelKeyboardTextColum;

  public final NumberPicker wheelKeyboardWheelLeft;

  public final NumberPicker wheelKeyboardWheelRight;

  private KeyboardDoublePickerBinding(LinearLayout rootView,
      LinearLayout wheelKeyboardContainer,
      AppCompatTextView wheelKeyboardTextColum,
      NumberPicker wheelKeyboardWheelLeft,
      NumberPicker wheelKeyboardWheelRight) {
    this.rootView = rootView;
    this.wheelKeyboardContainer = wheelKeyboardContainer;
    this.wheelKeyboardTextColum = wheelKeyboardTextColum;
    this.wheelKeyboardWheelLeft = wheelKeyboardWheelLeft;
    this.wheelKeyboardWheelRight = wheelKeyboardWheelRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KeyboardDoublePickerBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, parent is neither used for layout params nor dereferenced.
    return inflate(inflater, null, false);
  }

  public static KeyboardDoublePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens by hand below, so
    // the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.keyboard_double_picker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static KeyboardDoublePickerBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The container is the root itself, so it has no id lookup and no null check. A root that is
      // not a LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout wheelKeyboardContainer = (LinearLayout) rootView;

      id = R.id.wheel_keyboard_text_colum;
      AppCompatTextView wheelKeyboardTextColum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wheelKeyboardTextColum == null) {
        break missingId;
      }

      // The wheels are checked left then right, so when both are missing the error names
      // wheel_keyboard_wheelLeft and the right wheel is never searched.
      id = R.id.wheel_keyboard_wheelLeft;
      NumberPicker wheelKeyboardWheelLeft = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (wheelKeyboardWheelLeft == null) {
        break missingId;
      }

      id = R.id.wheel_keyboard_wheelRight;
      NumberPicker wheelKeyboardWheelRight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (wheelKeyboardWheelRight == null) {
        break missingId;
      }

      return new KeyboardDoublePickerBinding((LinearLayout) rootView, wheelKeyboardContainer,
          wheelKeyboardTextColum, wheelKeyboardWheelLeft, wheelKeyboardWheelRight);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into the
    // package:id/name form that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
