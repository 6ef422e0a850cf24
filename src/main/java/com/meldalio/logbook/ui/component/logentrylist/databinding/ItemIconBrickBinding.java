/*
 * Wraps the inflated item_icon_brick layout, whose root must be an ImageView and is the only view
 * the binding holds. inflate() creates the view and bind() wraps it. ListItemHomeSimpleStatBinding
 * reuses bind() for its icon.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldalio.logbook.ui.component.logentrylist.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIconBrickBinding implements ViewBinding {
  private final ImageView rootView;

  private ItemIconBrickBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemIconBrickBinding inflate(LayoutInflater inflater) {
    // With no parent, the view gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  public static ItemIconBrickBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, so bind()
    // receives the ImageView. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_icon_brick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIconBrickBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemIconBrickBinding((ImageView) rootView);
  }
}
