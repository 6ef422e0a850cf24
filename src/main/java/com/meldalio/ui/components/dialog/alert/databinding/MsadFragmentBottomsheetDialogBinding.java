/*
 * Wraps a bottom-sheet alert dialog layout whose root is a NestedScrollView, giving typed
 * references to its check box, image container, static and Lottie image views, title and message
 * text, close icon, inner ConstraintLayout and two nested button-container bindings. Callers can
 * inflate the layout, which builds the tree and hands the new root to bind, or they can call bind
 * directly on a tree that is already inflated. bind resolves every required child once, in a fixed
 * order. The first child it cannot find aborts the call with an exception naming that child's
 * resource, so a returned binding never holds a null looked-up view.
 */
package com.meldalio.ui.components.dialog.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.ui.components.dialog.alert.R;

import androidx.viewbinding.ViewBindings;

public final class MsadFragmentBottomsheetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as NestedScrollView because bind casts
   * the given view to that type.
   */
  private final NestedScrollView rootView;

  public final CheckBox msadAlertDialogCheckBox;

  public final FrameLayout msadAlertDialogImageContainer;

  public final ImageView msadAlertDialogImageView;

  public final LottieAnimationView msadAlertDialogLottieImageView;

  public final TextView msadAlertDialogMessageTextView;

  /**
   * Found by id below the scroll root, so it is a descendant and not the same object as rootView.
   */
  public final ConstraintLayout msadAlertDialogRoot;

  public final TextView msadAlertDialogTitleTextView;

  public final ImageView msadCloseDialogImageView;

  /**
   * Binding over the horizontal button container, built by passing the found container view to
   * that binding's own bind.
   */
  public final MsadBottomsheetDialogHorizontalButtonsBinding msadHorizontalButtonsContainer;

  public final MsadBottomsheetDialogVerticalButtonsBinding msadVerticalButtonsContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * view.
   */
  private MsadFragmentBottomsheetDialogBinding(NestedScrollView rootView,
      CheckBox msadAlertDialogCheckBox, FrameLayout msadAlertDialogImageContainer,
      ImageView msadAlertDialogImageView, LottieAnimationView msadAlertDialogLottieImageView,
      TextView msadAlertDialogMessageTextView, ConstraintLayout msadAlertDialogRoot,
      TextView msadAlertDialogTitleTextView, ImageView msadCloseDialogImageView,
      MsadBottomsheetDialogHorizontalButtonsBinding msadHorizontalButtonsContainer,
      MsadBottomsheetDialogVerticalButtonsBinding msadVerticalButtonsContainer) {
    this.rootView = rootView;
    this.msadAlertDialogCheckBox = msadAlertDialogCheckBox;
    this.msadAlertDialogImageContainer = msadAlertDialogImageContainer;
    this.msadAlertDialogImageView = msadAlertDialogImageView;
    this.msadAlertDialogLottieImageView = msadAlertDialogLottieImageView;
    this.msadAlertDialogMessageTextView = msadAlertDialogMessageTextView;
    this.msadAlertDialogRoot = msadAlertDialogRoot;
    this.msadAlertDialogTitleTextView = msadAlertDialogTitleTextView;
    this.msadCloseDialogImageView = msadCloseDialogImageView;
    this.msadHorizontalButtonsContainer = msadHorizontalButtonsContainer;
    this.msadVerticalButtonsContainer = msadVerticalButtonsContainer;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  public static MsadFragmentBottomsheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsadFragmentBottomsheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so its layout params are applied
    // to the root while attaching is done separately below; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.msad_fragment_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sits inside the labeled block, and a failed lookup breaks out with id still
   * holding the missing view's id. For example, if the check box is found but the image container
   * is absent, id equals R.id.msad_alertDialogImageContainer when the break fires, and the
   * exception names that resource.
   */
  public static MsadFragmentBottomsheetDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.msad_alertDialogCheckBox;
      CheckBox msadAlertDialogCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogCheckBox == null) {
        break missingId;
      }

      id = R.id.msad_alertDialogImageContainer;
      FrameLayout msadAlertDialogImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogImageContainer == null) {
        break missingId;
      }

      id = R.id.msad_alertDialogImageView;
      ImageView msadAlertDialogImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogImageView == null) {
        break missingId;
      }

      id = R.id.msad_alertDialogLottieImageView;
      LottieAnimationView msadAlertDialogLottieImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogLottieImageView == null) {
        break missingId;
      }

      id = R.id.msad_alertDialogMessageTextView;
      TextView msadAlertDialogMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogMessageTextView == null) {
        break missingId;
      }

      id = R.id.msad_alertDialogRoot;
      ConstraintLayout msadAlertDialogRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogRoot == null) {
        break missingId;
      }

      id = R.id.msad_alertDialogTitleTextView;
      TextView msadAlertDialogTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msadAlertDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.msad_closeDialogImageView;
      ImageView msadCloseDialogImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msadCloseDialogImageView == null) {
        break missingId;
      }

      id = R.id.msad_horizontal_buttons_container;
      // The container is looked up as a plain View and then wrapped in its own binding, so its
      // buttons are reached through msadHorizontalButtonsContainer rather than through direct
      // fields.
      View msadHorizontalButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (msadHorizontalButtonsContainer == null) {
        break missingId;
      }
      MsadBottomsheetDialogHorizontalButtonsBinding msadHorizontalButtonsContainerBinding = MsadBottomsheetDialogHorizontalButtonsBinding.bind(msadHorizontalButtonsContainer);

      id = R.id.msad_vertical_buttons_container;
      View msadVerticalButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (msadVerticalButtonsContainer == null) {
        break missingId;
      }
      MsadBottomsheetDialogVerticalButtonsBinding msadVerticalButtonsContainerBinding = MsadBottomsheetDialogVerticalButtonsBinding.bind(msadVerticalButtonsContainer);

      // Reached only when all lookups succeed; the cast throws ClassCastException if the given
      // root is not a NestedScrollView.
      return new MsadFragmentBottomsheetDialogBinding((NestedScrollView) rootView,
          msadAlertDialogCheckBox, msadAlertDialogImageContainer, msadAlertDialogImageView,
          msadAlertDialogLottieImageView, msadAlertDialogMessageTextView, msadAlertDialogRoot,
          msadAlertDialogTitleTextView, msadCloseDialogImageView,
          msadHorizontalButtonsContainerBinding, msadVerticalButtonsContainerBinding);
    }
    // Only reached through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
