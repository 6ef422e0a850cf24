/*
 * Holds typed references to the delete, decimal-separator and ten digit keys of the pump_numberpad
 * layout, whose root is a GridLayout. inflate builds the view hierarchy from that layout and
 * passes its root to bind. bind looks up every key by ID below that root. It either returns a
 * binding that holds all twelve views or throws, naming the first ID it could not find. Callers
 * that already have an inflated view can call bind directly.
 */
package com.meldalio.pumpcontrol.common.numberpad.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.meldalio.pumpcontrol.common.numberpad.android.R;

import androidx.viewbinding.ViewBinding;

public final class PumpNumberpadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to GridLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final GridLayout rootView;

  public final TextView numberPadKeyDelete;

  public final TextView numberpadKeyDecimalSeparator;

  public final TextView numberpadKeyNumber0;

  public final TextView numberpadKeyNumber1;

  public final TextView numberpadKeyNumber2;

  public final TextView numberpadKeyNumber3;

  public final TextView numberpadKeyNumber4;

  public final TextView numberpadKeyNumber5;

  public final TextView numberpadKeyNumber6;

  public final TextView numberpadKeyNumber7;

  public final TextView numberpadKeyNumber8;

  public final TextView numberpadKeyNumber9;

  private PumpNumberpadBinding(GridLayout rootView, TextView numberPadKeyDelete,
      TextView numberpadKeyDecimalSeparator, TextView numberpadKeyNumber0,
      TextView numberpadKeyNumber1, TextView numberpadKeyNumber2,
      TextView numberpadKeyNumber3, TextView numberpadKeyNumber4,
      TextView numberpadKeyNumber5, TextView numberpadKeyNumber6,
      TextView numberpadKeyNumber7, TextView numberpadKeyNumber8,
      TextView numberpadKeyNumber9) {
    this.rootView = rootView;
    this.numberPadKeyDelete = numberPadKeyDelete;
    this.numberpadKeyDecimalSeparator = numberpadKeyDecimalSeparator;
    this.numberpadKeyNumber0 = numberpadKeyNumber0;
    this.numberpadKeyNumber1 = numberpadKeyNumber1;
    this.numberpadKeyNumber2 = numberpadKeyNumber2;
    this.numberpadKeyNumber3 = numberpadKeyNumber3;
    this.numberpadKeyNumber4 = numberpadKeyNumber4;
    this.numberpadKeyNumber5 = numberpadKeyNumber5;
    this.numberpadKeyNumber6 = numberpadKeyNumber6;
    this.numberpadKeyNumber7 = numberpadKeyNumber7;
    this.numberpadKeyNumber8 = numberpadKeyNumber8;
    this.numberpadKeyNumber9 = numberpadKeyNumber9;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root to a
   * container itself.
   */
  public static PumpNumberpadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PumpNumberpadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not the parent;
    // attaching is done by hand below, so bind receives the inflated GridLayout either way.
    View root = inflater.inflate(R.layout.pump_numberpad, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Keys are checked in a fixed order, delete first and digit 9 last. id always holds the ID being
   * checked, so after a failed lookup it names the first missing key.
   */
  public static PumpNumberpadBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the failed lookup.
    missingId: {
      id = R.id.numberPadKeyDelete;
      // Searches the descendants of rootView. A view that has this ID but is not a TextView fails
      // the cast with ClassCastException, not with the missing-ID error.
      TextView numberPadKeyDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberPadKeyDelete == null) {
        break missingId;
      }

      id = R.id.numberpadKeyDecimalSeparator;
      TextView numberpadKeyDecimalSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyDecimalSeparator == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber0;
      TextView numberpadKeyNumber0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber0 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber1;
      TextView numberpadKeyNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber1 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber2;
      TextView numberpadKeyNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber2 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber3;
      TextView numberpadKeyNumber3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber3 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber4;
      TextView numberpadKeyNumber4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber4 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber5;
      TextView numberpadKeyNumber5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber5 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber6;
      TextView numberpadKeyNumber6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber6 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber7;
      TextView numberpadKeyNumber7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber7 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber8;
      TextView numberpadKeyNumber8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber8 == null) {
        break missingId;
      }

      id = R.id.numberpadKeyNumber9;
      TextView numberpadKeyNumber9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberpadKeyNumber9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new PumpNumberpadBinding((GridLayout) rootView, numberPadKeyDelete,
          numberpadKeyDecimalSeparator, numberpadKeyNumber0, numberpadKeyNumber1,
          numberpadKeyNumber2, numberpadKeyNumber3, numberpadKeyNumber4, numberpadKeyNumber5,
          numberpadKeyNumber6, numberpadKeyNumber7, numberpadKeyNumber8, numberpadKeyNumber9);
    }
    // Turns the numeric ID into its full resource name in package:id/entry form, so the message
    // says which key is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
