/*
 * Binds the radio button item layout, whose root is itself a MaterialRadioButton. bind exposes
 * that root both through getRoot and through the option field, and inflate creates the view and
 * calls bind.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.meldalio.logbook.common.connectionflow.shared.device.R;

public final class ViewItemRadiobuttonBinding implements ViewBinding {
  private final MaterialRadioButton rootView;

  public final MaterialRadioButton option;

  private ViewItemRadiobuttonBinding(MaterialRadioButton rootView,
      MaterialRadioButton option) {
    this.rootView = rootView;
    this.option = option;
  }

  @Override
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  public static ViewItemRadiobuttonBinding bind(View rootView) {
    // Casting null never throws, so without this check a null root would produce a binding whose
    // option and root are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // option is the root view itself, not a child, so option == getRoot() holds for every
    // instance.
    MaterialRadioButton option = (MaterialRadioButton) rootView;

    return new ViewItemRadiobuttonBinding((MaterialRadioButton) rootView, option);
  }

  public static ViewItemRadiobuttonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemRadiobuttonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only uses parent for layout params. A true attachToParent
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
