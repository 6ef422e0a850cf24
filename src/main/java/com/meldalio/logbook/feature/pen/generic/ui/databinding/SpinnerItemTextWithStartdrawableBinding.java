/*
 * Binds spinner_item_text_with_startdrawable, a LinearLayout holding an ImageView icon and a
 * TextView item. Both inflate overloads end in bind, which requires both children and throws
 * NullPointerException naming the first one not found, so a returned binding always has non-null
 * icon and item.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.pen.generic.ui.R;

import androidx.viewbinding.ViewBindings;

public final class SpinnerItemTextWithStartdrawableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView item;

  private SpinnerItemTextWithStartdrawableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView item) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTextWithStartdrawableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTextWithStartdrawableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the view passed to bind is the LinearLayout and
    // not the parent. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.spinner_item_text_with_startdrawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTextWithStartdrawableBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked before item; on a break, id holds whichever lookup failed, and that id is
    // turned into a resource name for the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new SpinnerItemTextWithStartdrawableBinding((LinearLayout) rootView, icon, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
