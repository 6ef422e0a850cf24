/*
 * Wraps the fragment_insight_confirm_code_on_pump layout in a binding object. inflate builds the
 * view tree and hands it to bind. bind checks five required views under a ConstraintLayout root
 * and returns them as public fields, or throws with the name of the first view it cannot find.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.meldalio.logbook.feature.pump.accuchekinsight.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInsightConfirmCodeOnPumpBinding implements ViewBinding {
  /**
   * Root held privately and returned by getRoot; bind casts the inflated root to ConstraintLayout
   * before storing it.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout content;

  /**
   * The two hint fields are separate views with distinct ids. bind looks up hint 1 before hint 2,
   * so if both are missing only hint 1 is reported.
   */
  public final TextView insightCodeOnPumpHint1TextView;

  public final TextView insightCodeOnPumpHint2TextView;

  public final ImageView insightConfirmCodeImageView;

  public final TextView insightConfirmCodeOnPumpTitleTextView;

  private FragmentInsightConfirmCodeOnPumpBinding(ConstraintLayout rootView,
      LinearLayout content, TextView insightCodeOnPumpHint1TextView,
      TextView insightCodeOnPumpHint2TextView,
      ImageView insightConfirmCodeImageView,
      TextView insightConfirmCodeOnPumpTitleTextView) {
    this.rootView = rootView;
    this.content = content;
    this.insightCodeOnPumpHint1TextView = insightCodeOnPumpHint1TextView;
    this.insightCodeOnPumpHint2TextView = insightCodeOnPumpHint2TextView;
    this.insightConfirmCodeImageView = insightConfirmCodeImageView;
    this.insightConfirmCodeOnPumpTitleTextView = insightConfirmCodeOnPumpTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentInsightConfirmCodeOnPumpBinding inflate(LayoutInflater inflater) {
    // Null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  public static FragmentInsightConfirmCodeOnPumpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent, if given, only informs the inflater. addView
    // attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insight_confirm_code_on_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInsightConfirmCodeOnPumpBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below the block, with id left on the missing view. For
    // example, a layout lacking only insightConfirmCodeImageView passes three lookups, fails the
    // fourth, and reports that id.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.insightCodeOnPumpHint1TextView;
      TextView insightCodeOnPumpHint1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightCodeOnPumpHint1TextView == null) {
        break missingId;
      }

      id = R.id.insightCodeOnPumpHint2TextView;
      TextView insightCodeOnPumpHint2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightCodeOnPumpHint2TextView == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeImageView;
      ImageView insightConfirmCodeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeImageView == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeOnPumpTitleTextView;
      TextView insightConfirmCodeOnPumpTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeOnPumpTitleTextView == null) {
        break missingId;
      }

      return new FragmentInsightConfirmCodeOnPumpBinding((ConstraintLayout) rootView, content,
          insightCodeOnPumpHint1TextView, insightCodeOnPumpHint2TextView, insightConfirmCodeImageView,
          insightConfirmCodeOnPumpTitleTextView);
    }
    // Turns the numeric id into its full resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
