/*
 * Binds the account settings page layout, whose root is a NestedScrollView, to typed fields for
 * seven of its child views. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Callers then reach the views through the public final fields and reach the scroll
 * container through getRoot.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.meldalio.logbook.feature.settings.R;
import com.meldalio.logbook.ui.component.avatarview.AvatarView;
import com.meldalio.ui.components.roche.button.RocheOutlineButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsFragmentSettingsAccountPageBinding implements ViewBinding {
  /**
   * This is the same object that bind received, so getRoot() returns the top of the inflated tree
   * and not a copy of it.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout msfsAccuChekManageAccountLayout;

  public final AvatarView msfsAvatarView;

  public final TextView msfsEmailTextView;

  public final RocheOutlineButton msfsManageAccountButton;

  public final MaterialDivider msfsMaterialdivider;

  public final TextView msfsNameTextView;

  public final RecyclerView msfsProfileRecyclerView;

  private MsfsFragmentSettingsAccountPageBinding(NestedScrollView rootView,
      ConstraintLayout msfsAccuChekManageAccountLayout, AvatarView msfsAvatarView,
      TextView msfsEmailTextView, RocheOutlineButton msfsManageAccountButton,
      MaterialDivider msfsMaterialdivider, TextView msfsNameTextView,
      RecyclerView msfsProfileRecyclerView) {
    this.rootView = rootView;
    this.msfsAccuChekManageAccountLayout = msfsAccuChekManageAccountLayout;
    this.msfsAvatarView = msfsAvatarView;
    this.msfsEmailTextView = msfsEmailTextView;
    this.msfsManageAccountButton = msfsManageAccountButton;
    this.msfsMaterialdivider = msfsMaterialdivider;
    this.msfsNameTextView = msfsNameTextView;
    this.msfsProfileRecyclerView = msfsProfileRecyclerView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the caller must add getRoot() to a container itself.
   */
  public static MsfsFragmentSettingsAccountPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the parent only supplies layout params. The root is then added
   * explicitly when asked. Passing attachToParent true with a null parent fails in addView.
   */
  public static MsfsFragmentSettingsAccountPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_fragment_settings_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast in the final constructor call throws
   * ClassCastException. findChildViewById searches among the root's descendants, so every required
   * view has to sit below the root.
   */
  public static MsfsFragmentSettingsAccountPageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so if both this layout and the name view are missing, only
      // this layout's id appears in the error.
      id = R.id.msfs_accuChekManageAccountLayout;
      ConstraintLayout msfsAccuChekManageAccountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (msfsAccuChekManageAccountLayout == null) {
        break missingId;
      }

      id = R.id.msfs_avatarView;
      AvatarView msfsAvatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (msfsAvatarView == null) {
        break missingId;
      }

      id = R.id.msfs_emailTextView;
      TextView msfsEmailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsEmailTextView == null) {
        break missingId;
      }

      id = R.id.msfs_manageAccountButton;
      RocheOutlineButton msfsManageAccountButton = (RocheOutlineButton) ViewBindings.findChildViewById(rootView, id);
      if (msfsManageAccountButton == null) {
        break missingId;
      }

      id = R.id.msfs_materialdivider;
      MaterialDivider msfsMaterialdivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (msfsMaterialdivider == null) {
        break missingId;
      }

      id = R.id.msfs_nameTextView;
      TextView msfsNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsNameTextView == null) {
        break missingId;
      }

      id = R.id.msfs_profileRecyclerView;
      RecyclerView msfsProfileRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (msfsProfileRecyclerView == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have returned non-null. Because of that, no
      // field of a constructed binding is ever null.
      return new MsfsFragmentSettingsAccountPageBinding((NestedScrollView) rootView,
          msfsAccuChekManageAccountLayout, msfsAvatarView, msfsEmailTextView,
          msfsManageAccountButton, msfsMaterialdivider, msfsNameTextView, msfsProfileRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout entry is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
