/*
 * Turns the value picker dialog layout into a holder of typed view references: two buttons, a
 * title area, and both a RangePickerView and a ValuePickerView inside a picker container. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up all required children before the private constructor runs. Any missing id
 * makes bind throw a NullPointerException naming it, so both picker views must be present in the
 * layout.
 */
package com.meldalio.ui.components.dialog.valuepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.valuepicker.R;
import com.meldalio.ui.components.dialog.valuepicker.RangePickerView;
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerView;

import androidx.viewbinding.ViewBindings;

public final class MsvpFragmentValuePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout msvpPickerLayout;

  @NonNull
  public final SpringButton msvpPrimaryButton;

  @NonNull
  public final RangePickerView msvpRangePickerView;

  @NonNull
  public final SpringButton msvpSecondaryButton;

  @NonNull
  public final View msvpTitleDivider;

  /**
   * A ConstraintLayout Group found by id like the other children; a missing or differently typed
   * view under this id fails bind.
   */
  @NonNull
  public final Group msvpTitleGroup;

  @NonNull
  public final TextView msvpTitleTextView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout msvpValuePickerRoot;

  @NonNull
  public final ValuePickerView msvpValuePickerView;

  /**
   * Private; only bind constructs it, once every required view is found.
   */
  private MsvpFragmentValuePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout msvpPickerLayout, @NonNull SpringButton msvpPrimaryButton,
      @NonNull RangePickerView msvpRangePickerView, @NonNull SpringButton msvpSecondaryButton,
      @NonNull View msvpTitleDivider, @NonNull Group msvpTitleGroup,
      @NonNull TextView msvpTitleTextView, @NonNull ConstraintLayout msvpValuePickerRoot,
      @NonNull ValuePickerView msvpValuePickerView) {
    this.rootView = rootView;
    this.msvpPickerLayout = msvpPickerLayout;
    this.msvpPrimaryButton = msvpPrimaryButton;
    this.msvpRangePickerView = msvpRangePickerView;
    this.msvpSecondaryButton = msvpSecondaryButton;
    this.msvpTitleDivider = msvpTitleDivider;
    this.msvpTitleGroup = msvpTitleGroup;
    this.msvpTitleTextView = msvpTitleTextView;
    this.msvpValuePickerRoot = msvpValuePickerRoot;
    this.msvpValuePickerView = msvpValuePickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvpFragmentValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvpFragmentValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout's own root comes back; a supplied parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.msvp_fragment_value_picker, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvpFragmentValuePickerBinding bind(@NonNull View rootView) {
    // Records the id being tried, so the message after a break names the view that was absent.
    int id;
    // A failed lookup breaks out of this labeled block to the throw; success leaves only through
    // the return.
    missingId: {
      id = R.id.msvp_pickerLayout;
      FrameLayout msvpPickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msvpPickerLayout == null) {
        break missingId;
      }

      id = R.id.msvp_primaryButton;
      SpringButton msvpPrimaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (msvpPrimaryButton == null) {
        break missingId;
      }

      id = R.id.msvp_rangePickerView;
      RangePickerView msvpRangePickerView = (RangePickerView) ViewBindings.findChildViewById(rootView, id);
      if (msvpRangePickerView == null) {
        break missingId;
      }

      id = R.id.msvp_secondaryButton;
      SpringButton msvpSecondaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (msvpSecondaryButton == null) {
        break missingId;
      }

      id = R.id.msvp_titleDivider;
      View msvpTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (msvpTitleDivider == null) {
        break missingId;
      }

      id = R.id.msvp_titleGroup;
      Group msvpTitleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (msvpTitleGroup == null) {
        break missingId;
      }

      id = R.id.msvp_titleTextView;
      TextView msvpTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msvpTitleTextView == null) {
        break missingId;
      }

      // Cast after the title lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id error.
      ConstraintLayout msvpValuePickerRoot = (ConstraintLayout) rootView;

      // The value picker view is checked last; its absence is reported only once all earlier ids
      // were found.
      id = R.id.msvp_valuePickerView;
      ValuePickerView msvpValuePickerView = (ValuePickerView) ViewBindings.findChildViewById(rootView, id);
      if (msvpValuePickerView == null) {
        break missingId;
      }

      return new MsvpFragmentValuePickerBinding((ConstraintLayout) rootView, msvpPickerLayout,
          msvpPrimaryButton, msvpRangePickerView, msvpSecondaryButton, msvpTitleDivider,
          msvpTitleGroup, msvpTitleTextView, msvpValuePickerRoot, msvpValuePickerView);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
