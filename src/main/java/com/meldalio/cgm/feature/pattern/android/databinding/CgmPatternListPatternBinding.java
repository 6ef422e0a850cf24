/*
 * Binds the cgm_pattern_list_pattern layout, a CardView root that contains a last-occurrence
 * TextView and an included pattern item. The pattern item is wrapped in its own
 * CgmViewPatternItemBinding. inflate creates the card unattached, optionally adds it to the
 * parent, and calls bind. bind finds the included view, binds it through
 * CgmViewPatternItemBinding.bind, and then looks up the last-occurrence text. A missing view at
 * either level ends in a NullPointerException naming that view's resource.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternListPatternBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CgmViewPatternItemBinding cgmPatternItem;

  @NonNull
  public final TextView cgmPatternLastOccurrence;

  private CgmPatternListPatternBinding(@NonNull CardView rootView,
      @NonNull CgmViewPatternItemBinding cgmPatternItem,
      @NonNull TextView cgmPatternLastOccurrence) {
    this.rootView = rootView;
    this.cgmPatternItem = cgmPatternItem;
    this.cgmPatternLastOccurrence = cgmPatternLastOccurrence;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternListPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternListPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.cgm_pattern_list_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternListPatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cgm_pattern_item;
      // The included item is fetched as a plain View because its own binding class does the typing
      // and the lookups of its children.
      View cgmPatternItem = ViewBindings.findChildViewById(rootView, id);
      if (cgmPatternItem == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if one of the item's five children is
      // missing. That error comes before the last-occurrence check, so it is reported even when
      // both are absent.
      CgmViewPatternItemBinding binding_cgmPatternItem = CgmViewPatternItemBinding.bind(cgmPatternItem);

      id = R.id.cgm_pattern_last_occurrence;
      TextView cgmPatternLastOccurrence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cgmPatternLastOccurrence == null) {
        break missingId;
      }

      // The outer root is cast to CardView only here, after both children are resolved.
      return new CgmPatternListPatternBinding((CardView) rootView, binding_cgmPatternItem,
          cgmPatternLastOccurrence);
    }
    // Covers only the two ids of this layout. Missing views inside the nested item are reported by
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
