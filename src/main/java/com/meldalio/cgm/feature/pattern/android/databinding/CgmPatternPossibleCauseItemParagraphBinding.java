/*
 * Binds a paragraph item layout, a LinearLayout with body, header and sectionHeader TextViews, to
 * typed fields. inflate creates the tree and defers to bind. bind finds the three text views by ID
 * and builds the binding only when all of them exist. Otherwise it throws with the missing view's
 * resource name.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternPossibleCauseItemParagraphBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView body;

  public final TextView header;

  public final TextView sectionHeader;

  private CgmPatternPossibleCauseItemParagraphBinding(LinearLayout rootView,
      TextView body, TextView header, TextView sectionHeader) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.sectionHeader = sectionHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CgmPatternPossibleCauseItemParagraphBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmPatternPossibleCauseItemParagraphBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is the item root; attachToParent true
    // requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.cgm_pattern_possible_cause_item_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmPatternPossibleCauseItemParagraphBinding bind(View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // The checks run body, then header, then sectionHeader. If header is missing, id holds
    // R.id.header at the break and sectionHeader is never searched.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      return new CgmPatternPossibleCauseItemParagraphBinding((LinearLayout) rootView, body, header,
          sectionHeader);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
