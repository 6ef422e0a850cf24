/*
 * Binds the pattern-card layout to typed view references. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up the nested pattern item
 * and the last-occurrence text by ID and wraps them with the CardView root. The nested item is
 * bound through CgmViewPatternItemBinding.bind, so that class's own lookups also run here. A
 * missing required view ends binding with a NullPointerException naming that view's resource.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.pattern.android.R;

public final class CgmViewPatternCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CgmViewPatternItemBinding cgmPatternItem;

  @NonNull
  public final TextView cgmPatternLastOccurrence;

  private CgmViewPatternCardBinding(@NonNull CardView rootView,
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
  public static CgmViewPatternCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmViewPatternCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent, and attaching is done by hand below; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cgm_view_pattern_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmViewPatternCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found, so one error
    // path serves both views.
    missingId: {
      id = R.id.cgm_pattern_item;
      View cgmPatternItem = ViewBindings.findChildViewById(rootView, id);
      if (cgmPatternItem == null) {
        break missingId;
      }
      CgmViewPatternItemBinding binding_cgmPatternItem = CgmViewPatternItemBinding.bind(cgmPatternItem);

      id = R.id.cgm_pattern_last_occurrence;
      TextView cgmPatternLastOccurrence = ViewBindings.findChildViewById(rootView, id);
      if (cgmPatternLastOccurrence == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new CgmViewPatternCardBinding((CardView) rootView, binding_cgmPatternItem,
          cgmPatternLastOccurrence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
