/*
 * Holds typed references to the views of the fragment_agp_learn_more layout: a ConstraintLayout
 * root with a scroll view, a confirm button, a title, a description, and text and line views named
 * for very low, low, target, high and very high ranges. inflate turns the layout into a view tree
 * and delegates to bind. bind looks up each required child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find. Callers read the public
 * fields directly; all are set once in the constructor and never change.
 */
package com.meldalio.logbook.common.agpcolors.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.agpcolors.R;
import com.meldalio.resources.styles.button.SpringButton;


public final class FragmentAgpLearnMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView highDefaultRange;

  public final TextView highText;

  public final SpringButton learnMoreConfirmButton;

  public final TextView learnMoreDescription;

  public final View learnMoreHighLine;

  public final View learnMoreLowLine;

  public final View learnMoreRangeLine;

  public final NestedScrollView learnMoreScrollView;

  public final View learnMoreVeryHighLine;

  public final View learnMoreVeryLowLine;

  public final TextView learnMoretitle;

  public final TextView lowDefaultRange;

  public final TextView lowText;

  public final TextView targetRangeText;

  public final TextView veryHighDefaultRange;

  public final TextView veryHighText;

  public final TextView veryLowDefaultRange;

  public final TextView veryLowText;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null, so
   * every field set here is non-null.
   */
  private FragmentAgpLearnMoreBinding(ConstraintLayout rootView,
      TextView highDefaultRange, TextView highText,
      SpringButton learnMoreConfirmButton, TextView learnMoreDescription,
      View learnMoreHighLine, View learnMoreLowLine,
      View learnMoreRangeLine, NestedScrollView learnMoreScrollView,
      View learnMoreVeryHighLine, View learnMoreVeryLowLine,
      TextView learnMoretitle, TextView lowDefaultRange,
      TextView lowText, TextView targetRangeText,
      TextView veryHighDefaultRange, TextView veryHighText,
      TextView veryLowDefaultRange, TextView veryLowText) {
    this.rootView = rootView;
    this.highDefaultRange = highDefaultRange;
    this.highText = highText;
    this.learnMoreConfirmButton = learnMoreConfirmButton;
    this.learnMoreDescription = learnMoreDescription;
    this.learnMoreHighLine = learnMoreHighLine;
    this.learnMoreLowLine = learnMoreLowLine;
    this.learnMoreRangeLine = learnMoreRangeLine;
    this.learnMoreScrollView = learnMoreScrollView;
    this.learnMoreVeryHighLine = learnMoreVeryHighLine;
    this.learnMoreVeryLowLine = learnMoreVeryLowLine;
    this.learnMoretitle = learnMoretitle;
    this.lowDefaultRange = lowDefaultRange;
    this.lowText = lowText;
    this.targetRangeText = targetRangeText;
    this.veryHighDefaultRange = veryHighDefaultRange;
    this.veryHighText = veryHighText;
    this.veryLowDefaultRange = veryLowDefaultRange;
    this.veryLowText = veryLowText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from any parent
   * container.
   */
  public static FragmentAgpLearnMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAgpLearnMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params for the root without adding it yet. When attachToParent is true, the root is then
    // added explicitly, and parent must not be null in that case or addView throws.
    View root = inflater.inflate(R.layout.fragment_agp_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one made by inflate. The root
   * itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  public static FragmentAgpLearnMoreBinding bind(View rootView) {
    int id;
    // Each step stores the id before looking it up. When a lookup returns null and breaks out of
    // this labelled block, id still names the view that was missing. Lookups run in field order,
    // so only the first missing id is reported. A view found with the right id but the wrong class
    // fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.highDefaultRange;
      TextView highDefaultRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highDefaultRange == null) {
        break missingId;
      }

      id = R.id.highText;
      TextView highText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.learnMoreConfirmButton;
      SpringButton learnMoreConfirmButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreConfirmButton == null) {
        break missingId;
      }

      id = R.id.learnMoreDescription;
      TextView learnMoreDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreDescription == null) {
        break missingId;
      }

      id = R.id.learnMoreHighLine;
      View learnMoreHighLine = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreHighLine == null) {
        break missingId;
      }

      id = R.id.learnMoreLowLine;
      View learnMoreLowLine = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLowLine == null) {
        break missingId;
      }

      id = R.id.learnMoreRangeLine;
      View learnMoreRangeLine = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreRangeLine == null) {
        break missingId;
      }

      // The resource id is learnMore_scroll_view while the field is learnMoreScrollView, so
      // renaming one does not rename the other.
      id = R.id.learnMore_scroll_view;
      NestedScrollView learnMoreScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreScrollView == null) {
        break missingId;
      }

      id = R.id.learnMoreVeryHighLine;
      View learnMoreVeryHighLine = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreVeryHighLine == null) {
        break missingId;
      }

      id = R.id.learnMoreVeryLowLine;
      View learnMoreVeryLowLine = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreVeryLowLine == null) {
        break missingId;
      }

      id = R.id.learnMoretitle;
      TextView learnMoretitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoretitle == null) {
        break missingId;
      }

      id = R.id.lowDefaultRange;
      TextView lowDefaultRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowDefaultRange == null) {
        break missingId;
      }

      id = R.id.lowText;
      TextView lowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.targetRangeText;
      TextView targetRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeText == null) {
        break missingId;
      }

      id = R.id.veryHighDefaultRange;
      TextView veryHighDefaultRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veryHighDefaultRange == null) {
        break missingId;
      }

      id = R.id.veryHighText;
      TextView veryHighText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veryHighText == null) {
        break missingId;
      }

      id = R.id.veryLowDefaultRange;
      TextView veryLowDefaultRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veryLowDefaultRange == null) {
        break missingId;
      }

      id = R.id.veryLowText;
      TextView veryLowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veryLowText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new FragmentAgpLearnMoreBinding((ConstraintLayout) rootView, highDefaultRange, highText,
          learnMoreConfirmButton, learnMoreDescription, learnMoreHighLine, learnMoreLowLine,
          learnMoreRangeLine, learnMoreScrollView, learnMoreVeryHighLine, learnMoreVeryLowLine,
          learnMoretitle, lowDefaultRange, lowText, targetRangeText, veryHighDefaultRange,
          veryHighText, veryLowDefaultRange, veryLowText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
