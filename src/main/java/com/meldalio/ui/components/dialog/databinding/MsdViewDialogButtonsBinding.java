/*
 * Holds typed references to a dialog button row whose ConstraintLayout root contains a Flow helper
 * and two SpringButton views. inflate builds the tree from its layout and delegates to bind. bind
 * resolves the three children by id and throws with the resource name of the first missing id,
 * rather than returning a partly filled binding.
 */
package com.meldalio.ui.components.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.R;

import androidx.viewbinding.ViewBindings;

public final class MsdViewDialogButtonsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Flow virtual-layout helper in the row; which views it arranges is set by the
   * layout, not here.
   */
  public final Flow dialogButtonFlow;

  public final SpringButton dialogPrimaryButton;

  public final SpringButton dialogSecondaryButton;

  private MsdViewDialogButtonsBinding(ConstraintLayout rootView, Flow dialogButtonFlow,
      SpringButton dialogPrimaryButton, SpringButton dialogSecondaryButton) {
    this.rootView = rootView;
    this.dialogButtonFlow = dialogButtonFlow;
    this.dialogPrimaryButton = dialogPrimaryButton;
    this.dialogSecondaryButton = dialogSecondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsdViewDialogButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsdViewDialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the parent only supplies layout params; attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.msd_view_dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order flow, primary button, secondary button, and id is set before each one
   * so the message after the block names the view that broke the chain. A root that is not a
   * ConstraintLayout fails the cast at construction.
   */
  public static MsdViewDialogButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialogButtonFlow;
      Flow dialogButtonFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonFlow == null) {
        break missingId;
      }

      id = R.id.dialogPrimaryButton;
      SpringButton dialogPrimaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryButton == null) {
        break missingId;
      }

      id = R.id.dialogSecondaryButton;
      SpringButton dialogSecondaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryButton == null) {
        break missingId;
      }

      return new MsdViewDialogButtonsBinding((ConstraintLayout) rootView, dialogButtonFlow,
          dialogPrimaryButton, dialogSecondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
