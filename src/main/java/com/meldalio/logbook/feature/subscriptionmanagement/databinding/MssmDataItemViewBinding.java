/*
 * Binds the data-item layout, a ConstraintLayout holding a title TextView and a value TextView, to
 * typed fields. inflate builds the layout without attaching it, optionally adds it to the parent,
 * then calls bind. bind finds both text views by ID and returns them with the root, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.meldalio.logbook.feature.subscriptionmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.subscriptionmanagement.R;

public final class MssmDataItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mssmTitle;

  @NonNull
  public final TextView mssmValue;

  private MssmDataItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mssmTitle,
      @NonNull TextView mssmValue) {
    this.rootView = rootView;
    this.mssmTitle = mssmTitle;
    this.mssmValue = mssmValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssmDataItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssmDataItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attaching happens on
    // the next line only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mssm_data_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssmDataItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // mssm_title is checked before mssm_value, so if both are missing the error names
      // mssm_title.
      id = R.id.mssm_title;
      TextView mssmTitle = ViewBindings.findChildViewById(rootView, id);
      if (mssmTitle == null) {
        break missingId;
      }

      id = R.id.mssm_value;
      TextView mssmValue = ViewBindings.findChildViewById(rootView, id);
      if (mssmValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new MssmDataItemViewBinding((ConstraintLayout) rootView, mssmTitle, mssmValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
