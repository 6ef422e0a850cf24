/*
 * Holds typed references to the two text views of the previous-injection item layout. inflate
 * builds that layout and hands its root to bind. bind checks both ids and fails on the first
 * absent one. The root must be a LinearLayout, since bind casts it before constructing the
 * binding.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.boluscalculator.features.calculationexplanation.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcViewPreviousInjectionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView previousInjectionTitleTextView;

  public final TextView previousInjectionValueTextView;

  private MsbcViewPreviousInjectionItemBinding(LinearLayout rootView,
      TextView previousInjectionTitleTextView, TextView previousInjectionValueTextView) {
    this.rootView = rootView;
    this.previousInjectionTitleTextView = previousInjectionTitleTextView;
    this.previousInjectionValueTextView = previousInjectionValueTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MsbcViewPreviousInjectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcViewPreviousInjectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the item's own view, not parent. Attaching,
    // if requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.msbc_view_previous_injection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call wraps one item tree, so every inflated item needs its own binding.
   */
  public static MsbcViewPreviousInjectionItemBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      // The title is checked before the value, so if both are missing, the error names
      // previousInjectionTitleTextView.
      id = R.id.previousInjectionTitleTextView;
      TextView previousInjectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previousInjectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.previousInjectionValueTextView;
      TextView previousInjectionValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previousInjectionValueTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new MsbcViewPreviousInjectionItemBinding((LinearLayout) rootView,
          previousInjectionTitleTextView, previousInjectionValueTextView);
    }
    // The name has package:type/entry form. An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
