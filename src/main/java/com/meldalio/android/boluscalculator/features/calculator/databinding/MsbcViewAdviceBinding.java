/*
 * Holds typed references to the msbc_view_advice layout's text, details button and title, under a
 * ConstraintLayout root. bind looks up three children by id and throws on the first absent one.
 * adviceView is not looked up: it is the root itself. So adviceView and getRoot() refer to the
 * same object.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcViewAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviceTextView;

  /**
   * The same view as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout adviceView;

  @NonNull
  public final SpringButton detailsButton;

  @NonNull
  public final TextView titleTextView;

  private MsbcViewAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviceTextView, @NonNull ConstraintLayout adviceView,
      @NonNull SpringButton detailsButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adviceTextView = adviceTextView;
    this.adviceView = adviceView;
    this.detailsButton = detailsButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcViewAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcViewAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that bind receives this root rather than parent. It is attached
    // afterwards with addView if asked.
    View root = inflater.inflate(R.layout.msbc_view_advice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcViewAdviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.adviceTextView;
      TextView adviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adviceTextView == null) {
        break missingId;
      }

      // This cannot take the missing-view path, because the root itself is used. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException before detailsButton is looked
      // up.
      ConstraintLayout adviceView = (ConstraintLayout) rootView;

      id = R.id.detailsButton;
      SpringButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor means adviceTextView, detailsButton and this view
      // were all found.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsbcViewAdviceBinding((ConstraintLayout) rootView, adviceTextView, adviceView,
          detailsButton, titleTextView);
    }
    // For example, a missing detailsButton leaves id equal to R.id.detailsButton, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
