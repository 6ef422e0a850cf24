/*
 * Binds the multiple-choice dialog layout: a LinearLayout root holding title and subtitle text,
 * top and bottom divider views, a RecyclerView for the items and a DialogButtonsView. inflate
 * builds the tree and hands it to bind, which resolves the children by id in a fixed order. bind
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * root is exposed twice, through getRoot and through the msscdMultipleChoiceDialogRoot field, and
 * both refer to the same view.
 */
package com.meldalio.ui.components.dialog.multiplechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.dialog.DialogButtonsView;
import com.meldalio.ui.components.dialog.multiplechoice.R;

import androidx.viewbinding.ViewBindings;

public final class MsmcdFragmentMultiplechoiceDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as plain View, and bind applies no cast to it, so any view type carrying this id is
   * accepted.
   */
  public final View msscdMultipleChoiceDialogBottomDivider;

  public final DialogButtonsView msscdMultipleChoiceDialogButtonView;

  /**
   * List view for the choices; this binding only finds it and sets no adapter or layout manager.
   */
  public final RecyclerView msscdMultipleChoiceDialogItemsRecyclerView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a child lookup.
   */
  public final LinearLayout msscdMultipleChoiceDialogRoot;

  public final TextView msscdMultipleChoiceDialogSubtitleTextView;

  public final TextView msscdMultipleChoiceDialogTitleTextView;

  public final View msscdMultipleChoiceDialogTopDivider;

  private MsmcdFragmentMultiplechoiceDialogBinding(LinearLayout rootView,
      View msscdMultipleChoiceDialogBottomDivider, DialogButtonsView msscdMultipleChoiceDialogButtonView,
      RecyclerView msscdMultipleChoiceDialogItemsRecyclerView,
      LinearLayout msscdMultipleChoiceDialogRoot, TextView msscdMultipleChoiceDialogSubtitleTextView,
      TextView msscdMultipleChoiceDialogTitleTextView, View msscdMultipleChoiceDialogTopDivider) {
    this.rootView = rootView;
    this.msscdMultipleChoiceDialogBottomDivider = msscdMultipleChoiceDialogBottomDivider;
    this.msscdMultipleChoiceDialogButtonView = msscdMultipleChoiceDialogButtonView;
    this.msscdMultipleChoiceDialogItemsRecyclerView = msscdMultipleChoiceDialogItemsRecyclerView;
    this.msscdMultipleChoiceDialogRoot = msscdMultipleChoiceDialogRoot;
    this.msscdMultipleChoiceDialogSubtitleTextView = msscdMultipleChoiceDialogSubtitleTextView;
    this.msscdMultipleChoiceDialogTitleTextView = msscdMultipleChoiceDialogTitleTextView;
    this.msscdMultipleChoiceDialogTopDivider = msscdMultipleChoiceDialogTopDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MsmcdFragmentMultiplechoiceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsmcdFragmentMultiplechoiceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.msmcd_fragment_multiplechoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the bottom divider, button view and items list, then the subtitle, title and top
   * divider, setting id before each check. For example, if the title view is absent, every earlier
   * lookup succeeds, id is R.id.msscd_multipleChoiceDialogTitleTextView when the break fires, and
   * the exception names that resource.
   */
  public static MsmcdFragmentMultiplechoiceDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.msscd_multipleChoiceDialogBottomDivider;
      View msscdMultipleChoiceDialogBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogBottomDivider == null) {
        break missingId;
      }

      id = R.id.msscd_multipleChoiceDialogButtonView;
      DialogButtonsView msscdMultipleChoiceDialogButtonView = (DialogButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogButtonView == null) {
        break missingId;
      }

      id = R.id.msscd_multipleChoiceDialogItemsRecyclerView;
      RecyclerView msscdMultipleChoiceDialogItemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogItemsRecyclerView == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by a direct cast instead of a child
      // lookup. id is not updated here and still holds the RecyclerView id until the subtitle
      // lookup reassigns it.
      LinearLayout msscdMultipleChoiceDialogRoot = (LinearLayout) rootView;

      id = R.id.msscd_multipleChoiceDialogSubtitleTextView;
      TextView msscdMultipleChoiceDialogSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.msscd_multipleChoiceDialogTitleTextView;
      TextView msscdMultipleChoiceDialogTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.msscd_multipleChoiceDialogTopDivider;
      View msscdMultipleChoiceDialogTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogTopDivider == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts act on the same object, so rootView and
      // msscdMultipleChoiceDialogRoot are identical.
      return new MsmcdFragmentMultiplechoiceDialogBinding((LinearLayout) rootView,
          msscdMultipleChoiceDialogBottomDivider, msscdMultipleChoiceDialogButtonView,
          msscdMultipleChoiceDialogItemsRecyclerView, msscdMultipleChoiceDialogRoot,
          msscdMultipleChoiceDialogSubtitleTextView, msscdMultipleChoiceDialogTitleTextView,
          msscdMultipleChoiceDialogTopDivider);
    }
    // Only reached through a break, so id is the first required child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
