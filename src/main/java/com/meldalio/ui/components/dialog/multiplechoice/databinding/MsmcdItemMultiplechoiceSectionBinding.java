/*
 * Binds a section row in the multiple-choice list, a FrameLayout root with one TextView. inflate
 * and bind work as in the choice-row binding, except that the single required child is a plain
 * TextView rather than a checkable one.
 */
package com.meldalio.ui.components.dialog.multiplechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.dialog.multiplechoice.R;

import androidx.viewbinding.ViewBindings;

public final class MsmcdItemMultiplechoiceSectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView msmcdSectionTextView;

  private MsmcdItemMultiplechoiceSectionBinding(FrameLayout rootView, TextView msmcdSectionTextView) {
    this.rootView = rootView;
    this.msmcdSectionTextView = msmcdSectionTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MsmcdItemMultiplechoiceSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsmcdItemMultiplechoiceSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.msmcd_item_multiplechoice_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block ends either by returning or by breaking with id equal
   * to R.id.msmcd_sectionTextView, which the exception message then names.
   */
  public static MsmcdItemMultiplechoiceSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.msmcd_sectionTextView;
      TextView msmcdSectionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msmcdSectionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the section root is not a FrameLayout.
      return new MsmcdItemMultiplechoiceSectionBinding((FrameLayout) rootView, msmcdSectionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
