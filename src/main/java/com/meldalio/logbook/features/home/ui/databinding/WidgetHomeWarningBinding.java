/*
 * Binds the widget_home_warning layout to typed fields: a CardView root holding a button text
 * view, a body text view and a warning image. inflate builds the view tree and passes its root to
 * bind. bind checks the three children in a fixed order and throws an exception that names the
 * first one missing.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

public final class WidgetHomeWarningBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView button;

  public final TextView textBody;

  public final ImageView warningImgView;

  /**
   * Called only from bind, after all three children were found.
   */
  private WidgetHomeWarningBinding(CardView rootView, TextView button, TextView textBody,
      ImageView warningImgView) {
    this.rootView = rootView;
    this.button = button;
    this.textBody = textBody;
    this.warningImgView = warningImgView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static WidgetHomeWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetHomeWarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.widget_home_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetHomeWarningBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception below can name the view that was not
      // found.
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

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new WidgetHomeWarningBinding((CardView) rootView, button, textBody, warningImgView);
    }
    // Reached only by breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
