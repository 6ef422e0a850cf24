/*
 * Gives typed access to the multiple-choice dialog's title item layout. inflate creates the view
 * tree and passes its root to bind. bind looks up the title TextView by id and wraps it together
 * with the root, which is cast to FrameLayout. A missing title view makes bind fail with the
 * resource name of the absent id.
 */
package com.meldalio.ui.components.dialog.multiplechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.ui.components.dialog.multiplechoice.R;

public final class MsmcdItemMultiplechoiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msscdMultipleChoiceDialogTitleTextView;

  private MsmcdItemMultiplechoiceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView msscdMultipleChoiceDialogTitleTextView) {
    this.rootView = rootView;
    this.msscdMultipleChoiceDialogTitleTextView = msscdMultipleChoiceDialogTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsmcdItemMultiplechoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsmcdItemMultiplechoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added to
    // the parent here, before binding.
    View root = inflater.inflate(R.layout.msmcd_item_multiplechoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsmcdItemMultiplechoiceTitleBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return and reaches the error path, where id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.msscd_multipleChoiceDialogTitleTextView;
      TextView msscdMultipleChoiceDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (msscdMultipleChoiceDialogTitleTextView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new MsmcdItemMultiplechoiceTitleBinding((FrameLayout) rootView,
          msscdMultipleChoiceDialogTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name so that the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
