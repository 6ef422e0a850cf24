/*
 * Binds one multiple-choice row, a FrameLayout root wrapping a single CheckedTextView. inflate
 * builds the row from its layout, optionally attaches it to a parent, and passes it to bind. bind
 * finds the text view by id, or throws a NullPointerException carrying that view's resource name.
 */
package com.meldalio.ui.components.dialog.multiplechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.dialog.multiplechoice.R;

import androidx.viewbinding.ViewBindings;

public final class MsmcdItemMultiplechoiceBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A CheckedTextView, so a single view carries both the row's label and its checked state.
   */
  public final CheckedTextView msmcdItemTextView;

  private MsmcdItemMultiplechoiceBinding(FrameLayout rootView, CheckedTextView msmcdItemTextView) {
    this.rootView = rootView;
    this.msmcdItemTextView = msmcdItemTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MsmcdItemMultiplechoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsmcdItemMultiplechoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.msmcd_item_multiplechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsmcdItemMultiplechoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.msmcd_itemTextView;
      CheckedTextView msmcdItemTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (msmcdItemTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a FrameLayout.
      return new MsmcdItemMultiplechoiceBinding((FrameLayout) rootView, msmcdItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
