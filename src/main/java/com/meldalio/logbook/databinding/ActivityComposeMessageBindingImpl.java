/*
 * Implements the compose-message binding with no layout expressions. The constructor maps the view
 * tree into six slots, stores them, marks the binding dirty and requests a rebind. Rebinding only
 * clears the dirty flags, because no view property depends on the view model. The view model is
 * stored for callers but never pushed into views.
 */
package com.meldalio.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.product.R;

public class ActivityComposeMessageBindingImpl extends ActivityComposeMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root, so the
    // IDs take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(com.meldalio.logbook.R.id.toLabel, 2);
    sViewsWithIds.put(com.meldalio.android.companion.R.id.toName, 3);
    sViewsWithIds.put(com.meldalio.logbook.R.id.input, 4);
    sViewsWithIds.put(com.meldalio.android.companion.R.id.messageEditText, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityComposeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityComposeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable local fields, which is why onFieldChange never has anything to handle; the
    // slots are reordered here to match the superclass parameters (input is slot 4, toolbar slot
    // 1).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.meldalio.ui.components.toolbar.ToolbarView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout placed on the root view; setRootTag then stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 2 is the id of the viewModel variable
      if (2 == variableId) {
        setViewModel((com.meldalio.logbook.coach.ComposeMessageViewModel) variable);
      }
      else {
        // Any other ID is not a variable of this layout, so false tells the caller nothing was
        // set.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.meldalio.logbook.coach.ComposeMessageViewModel ViewModel) {
    // Only stores the model: no dirty flag is set and no rebind is requested, since no expression
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a rebind only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
