/*
 * Wraps the keyboard_double_picker layout so callers reach its text view and two NumberPickers
 * through typed fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks each required child up by id and throws on the first one absent. A returned binding
 * therefore has every field set, and getRoot gives back the top LinearLayout, which also serves as
 * the container field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class KeyboardDoublePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for
   * it by id.
   */
  @NonNull
  public final LinearLayout wheelKeyboardContainer;

  @NonNull
  public final AppCompatTextView wheelKeyboardTextColum;

  @NonNull
  public final NumberPicker wheelKeyboardWheelLeft;

  @NonNull
  public final NumberPicker wheelKeyboardWheelRight;

  private KeyboardDoublePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wheelKeyboardContainer,
      @NonNull AppCompatTextView wheelKeyboardTextColum,
      @NonNull NumberPicker wheelKeyboardWheelLeft,
      @NonNull NumberPicker wheelKeyboardWheelRight) {
    this.rootView = rootView;
    this.wheelKeyboardContainer = wheelKeyboardContainer;
    this.wheelKeyboardTextColum = wheelKeyboardTextColum;
    this.wheelKeyboardWheelLeft = wheelKeyboardWheelLeft;
    this.wheelKeyboardWheelRight = wheelKeyboardWheelRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardDoublePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while attachment is
    // decided below, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.keyboard_double_picker, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardDoublePickerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child is
      // searched.
      LinearLayout wheelKeyboardContainer = (LinearLayout) rootView;

      id = R.id.wheel_keyboard_text_colum;
      AppCompatTextView wheelKeyboardTextColum = ViewBindings.findChildViewById(rootView, id);
      if (wheelKeyboardTextColum == null) {
        break missingId;
      }

      id = R.id.wheel_keyboard_wheelLeft;
      NumberPicker wheelKeyboardWheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (wheelKeyboardWheelLeft == null) {
        break missingId;
      }

      id = R.id.wheel_keyboard_wheelRight;
      NumberPicker wheelKeyboardWheelRight = ViewBindings.findChildViewById(rootView, id);
      if (wheelKeyboardWheelRight == null) {
        break missingId;
      }

      return new KeyboardDoublePickerBinding((LinearLayout) rootView, wheelKeyboardContainer,
          wheelKeyboardTextColum, wheelKeyboardWheelLeft, wheelKeyboardWheelRight);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
