/*
 * Gives typed access to the views of the fragment_delete_data_point_id layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and hand its root to bind, which finds
 * each required child by id and passes them to the private constructor. bind can also be used on a
 * tree inflated elsewhere.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteDataPointIdBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpringButton buttonDelete;

  @NonNull
  public final LinearLayout deleteLinearLayout;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final FrameLayout sourceTypeLayout;

  private FragmentDeleteDataPointIdBinding(@NonNull ScrollView rootView,
      @NonNull SpringButton buttonDelete, @NonNull LinearLayout deleteLinearLayout,
      @NonNull TextView idTextView, @NonNull LoadingIndicator loadingIndicator,
      @NonNull FrameLayout sourceTypeLayout) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.deleteLinearLayout = deleteLinearLayout;
    this.idTextView = idTextView;
    this.loadingIndicator = loadingIndicator;
    this.sourceTypeLayout = sourceTypeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteDataPointIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteDataPointIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without adding
    // the view. The add below happens only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_data_point_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteDataPointIdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in field order. The first one that returns null leaves this block with id naming
    // that view, so the constructor is never reached.
    missingId: {
      id = R.id.buttonDelete;
      SpringButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.deleteLinearLayout;
      LinearLayout deleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinearLayout == null) {
        break missingId;
      }

      id = R.id.idTextView;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sourceTypeLayout;
      FrameLayout sourceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when every child
      // was found.
      return new FragmentDeleteDataPointIdBinding((ScrollView) rootView, buttonDelete,
          deleteLinearLayout, idTextView, loadingIndicator, sourceTypeLayout);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking idTextView gives a
    // message ending in id/idTextView instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
