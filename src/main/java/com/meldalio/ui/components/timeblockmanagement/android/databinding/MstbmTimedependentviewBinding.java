/*
 * Holds direct references to the views of the mstbm_timedependentview layout, whose root is a
 * NestedScrollView. Callers either use an inflate overload, which delegates to bind, or call bind
 * on a view tree they already have. bind looks up five required children by ID and builds an
 * immutable holder. If any child is missing it throws a NullPointerException naming that resource,
 * so a caller never receives a partly filled binding.
 */
package com.meldalio.ui.components.timeblockmanagement.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.timeblockmanagement.android.R;

import androidx.viewbinding.ViewBindings;

public final class MstbmTimedependentviewBinding implements ViewBinding {
  public final ConstraintLayout buttonNewTimeBlock;

  public final ImageView imageAddTimeBlock;

  public final RecyclerView recyclerViewTimeBlocks;

  private final NestedScrollView rootView;

  public final TextView textAddTimeBlock;

  public final AppCompatTextView textViewBody;

  /**
   * Private, so the only way to get an instance is through bind after all five children have been
   * found non-null.
   */
  private MstbmTimedependentviewBinding(NestedScrollView rootView,
      ConstraintLayout buttonNewTimeBlock, ImageView imageAddTimeBlock,
      RecyclerView recyclerViewTimeBlocks, TextView textAddTimeBlock,
      AppCompatTextView textViewBody) {
    this.rootView = rootView;
    this.buttonNewTimeBlock = buttonNewTimeBlock;
    this.imageAddTimeBlock = imageAddTimeBlock;
    this.recyclerViewTimeBlocks = recyclerViewTimeBlocks;
    this.textAddTimeBlock = textAddTimeBlock;
    this.textViewBody = textViewBody;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's NestedScrollView root, because it is cast to that type when the
   * binding is constructed, after all lookups succeed.
   */
  public static MstbmTimedependentviewBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup assigns id before searching. When break leaves the labeled block, id still holds
    // the ID that was not found. The code after the block runs only on that path, because success
    // returns from inside the block.
    missingId: {
      id = R.id.buttonNewTimeBlock;
      ConstraintLayout buttonNewTimeBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonNewTimeBlock == null) {
        break missingId;
      }

      id = R.id.imageAddTimeBlock;
      ImageView imageAddTimeBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAddTimeBlock == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeBlocks;
      RecyclerView recyclerViewTimeBlocks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeBlocks == null) {
        break missingId;
      }

      id = R.id.textAddTimeBlock;
      TextView textAddTimeBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddTimeBlock == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      AppCompatTextView textViewBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      return new MstbmTimedependentviewBinding((NestedScrollView) rootView, buttonNewTimeBlock,
          imageAddTimeBlock, recyclerViewTimeBlocks, textAddTimeBlock, textViewBody);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and nothing attached, so the returned binding's root stands alone.
   */
  public static MstbmTimedependentviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MstbmTimedependentviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards. The root passed to
    // bind is therefore always the inflated NestedScrollView, and never the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.mstbm_timedependentview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
