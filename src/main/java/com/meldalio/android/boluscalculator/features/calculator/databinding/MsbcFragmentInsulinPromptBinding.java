/*
 * Holds typed references to the close, yes and no controls and the title of the
 * msbc_fragment_insulin_prompt layout, under a LinearLayout root. inflate builds the tree and
 * calls bind. bind resolves four children by id and either returns a fully populated instance or
 * throws on the first one that is absent.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentInsulinPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SpringButton noButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SpringButton yesButton;

  /**
   * Called only by bind, so every argument is non-null.
   */
  private MsbcFragmentInsulinPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull SpringButton noButton,
      @NonNull TextView titleTextView, @NonNull SpringButton yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentInsulinPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentInsulinPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view handed to bind is the layout root. The optional
    // attach happens with addView.
    View root = inflater.inflate(R.layout.msbc_fragment_insulin_prompt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks closeButton, noButton, titleTextView and yesButton, in that order. A missing view stops
   * the checks, and the views after it are never searched.
   */
  @NonNull
  public static MsbcFragmentInsulinPromptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id records the current lookup, so a break leaves the missing id behind for the error path.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      SpringButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      SpringButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new MsbcFragmentInsulinPromptBinding((LinearLayout) rootView, closeButton, noButton,
          titleTextView, yesButton);
    }
    // For example, a missing yesButton leaves id equal to R.id.yesButton, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
