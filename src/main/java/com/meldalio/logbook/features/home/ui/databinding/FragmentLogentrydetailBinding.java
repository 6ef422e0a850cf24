/*
 * Binds the fragment_logentrydetail layout: two SpringButton children under the IDs button_delete
 * and button_edit, and a RecyclerView. bind finds them in that order and stops at the first one
 * absent. It builds the binding only when all three are present.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentLogentrydetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camel case of the underscore IDs button_delete and button_edit that bind
   * looks up.
   */
  @NonNull
  public final SpringButton buttonDelete;

  @NonNull
  public final SpringButton buttonEdit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLogentrydetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton buttonDelete, @NonNull SpringButton buttonEdit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogentrydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogentrydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_logentrydetail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogentrydetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_delete;
      // The found view is assigned straight to SpringButton, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view error.
      SpringButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      SpringButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentLogentrydetailBinding((ConstraintLayout) rootView, buttonDelete,
          buttonEdit, recyclerView);
    }
    // The message ends with the missing entry, for example id/button_edit when only the edit
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
