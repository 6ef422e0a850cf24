/*
 * Binds the grid_view_logbook_list_footer layout, a RelativeLayout holding two text views that
 * callers reach through the two public fields. inflate creates the tree, and bind checks that both
 * children exist before building the wrapper, so a returned instance never has a null field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class GridViewLogbookListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView listFooterLove;

  @NonNull
  public final AppCompatTextView listFooterLoveText;

  private GridViewLogbookListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView listFooterLove, @NonNull AppCompatTextView listFooterLoveText) {
    this.rootView = rootView;
    this.listFooterLove = listFooterLove;
    this.listFooterLoveText = listFooterLoveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewLogbookListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewLogbookListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives back the footer's root; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.grid_view_logbook_list_footer, parent, false);
    if (attachToParent) {
      // Parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewLogbookListFooterBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in declared order; if list_footer_love is missing, list_footer_love_text
    // is never searched for and the message names the first.
    missingId: {
      id = R.id.list_footer_love;
      AppCompatTextView listFooterLove = ViewBindings.findChildViewById(rootView, id);
      if (listFooterLove == null) {
        break missingId;
      }

      id = R.id.list_footer_love_text;
      AppCompatTextView listFooterLoveText = ViewBindings.findChildViewById(rootView, id);
      if (listFooterLoveText == null) {
        break missingId;
      }

      // Casting rootView assumes it is a RelativeLayout, so bind must be given this layout's root,
      // not a child or another layout.
      return new GridViewLogbookListFooterBinding((RelativeLayout) rootView, listFooterLove,
          listFooterLoveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
