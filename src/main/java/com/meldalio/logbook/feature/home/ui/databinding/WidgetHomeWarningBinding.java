/*
 * Binds the views of the widget_home_warning layout, a CardView root holding two TextViews and an
 * ImageView looked up by id. Callers can go through inflate, which inflates the layout and hands
 * the new view to bind. They can also pass an already inflated view straight to bind. Both paths
 * end in one holder whose final public fields give direct access to the child views.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.home.ui.R;

public final class WidgetHomeWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final ImageView warningImgView;

  private WidgetHomeWarningBinding(@NonNull CardView rootView, @NonNull TextView button,
      @NonNull TextView textBody, @NonNull ImageView warningImgView) {
    this.rootView = rootView;
    this.button = button;
    this.textBody = textBody;
    this.warningImgView = warningImgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so parent supplies layout params but
    // is not yet changed. It is added below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_home_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeWarningBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path below.
    // Lookups run in field order, so if button and textBody are both absent, the message names
    // button.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textBody;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.warningImgView;
      ImageView warningImgView = ViewBindings.findChildViewById(rootView, id);
      if (warningImgView == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a CardView; any other root type fails here
      // with ClassCastException.
      return new WidgetHomeWarningBinding((CardView) rootView, button, textBody, warningImgView);
    }
    // id still holds the last id tried, which is the one that was not found, so the message shows
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
