/*
 * Wraps the content layout of the simplified settings dialog, whose root is a ConstraintLayout. It
 * binds six children: a colored background container, a card title, a card stack view, a
 * completion hint, a next button text view and a nested scroll view. Both inflate overloads pass
 * the inflated root to bind, which resolves each child by ID in a fixed order. bind fails on the
 * first child it cannot find, so a caller gets either a fully populated binding or an exception,
 * never a partly filled one.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.logbook.feature.simplifiedsettings.view.CardStackView;
import com.meldalio.logbook.feature.simplifiedsettings.view.ColoredContainerView;

public final class SimplifiedSettingsDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColoredContainerView dialogSimplifiedSettingsBackgroundView;

  @NonNull
  public final AppCompatTextView dialogSimplifiedSettingsCardTitle;

  @NonNull
  public final CardStackView dialogSimplifiedSettingsCardstackview;

  @NonNull
  public final AppCompatTextView dialogSimplifiedSettingsCompletionHint;

  @NonNull
  public final AppCompatTextView dialogSimplifiedSettingsNextButton;

  @NonNull
  public final NestedScrollView dialogSimplifiedSettingsScrollView;

  /**
   * Private, so instances are built only by bind after all six lookups have succeeded, which keeps
   * every public field non-null.
   */
  private SimplifiedSettingsDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColoredContainerView dialogSimplifiedSettingsBackgroundView,
      @NonNull AppCompatTextView dialogSimplifiedSettingsCardTitle,
      @NonNull CardStackView dialogSimplifiedSettingsCardstackview,
      @NonNull AppCompatTextView dialogSimplifiedSettingsCompletionHint,
      @NonNull AppCompatTextView dialogSimplifiedSettingsNextButton,
      @NonNull NestedScrollView dialogSimplifiedSettingsScrollView) {
    this.rootView = rootView;
    this.dialogSimplifiedSettingsBackgroundView = dialogSimplifiedSettingsBackgroundView;
    this.dialogSimplifiedSettingsCardTitle = dialogSimplifiedSettingsCardTitle;
    this.dialogSimplifiedSettingsCardstackview = dialogSimplifiedSettingsCardstackview;
    this.dialogSimplifiedSettingsCompletionHint = dialogSimplifiedSettingsCompletionHint;
    this.dialogSimplifiedSettingsNextButton = dialogSimplifiedSettingsNextButton;
    this.dialogSimplifiedSettingsScrollView = dialogSimplifiedSettingsScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the layout_ attributes on the layout's root element have no parent to
   * resolve against. Use the three-argument overload when those attributes matter.
   */
  @NonNull
  public static SimplifiedSettingsDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters. The view
    // is attached by addView only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.simplified_settings_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsDialogContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID the error names. If both the card title and the next
    // button are missing, only the card title is reported, because the break happens at its check
    // and the later lookups never run.
    missingId: {
      id = R.id.dialog_simplified_settings_background_view;
      ColoredContainerView dialogSimplifiedSettingsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsBackgroundView == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_card_title;
      AppCompatTextView dialogSimplifiedSettingsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsCardTitle == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_cardstackview;
      CardStackView dialogSimplifiedSettingsCardstackview = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsCardstackview == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_completion_hint;
      AppCompatTextView dialogSimplifiedSettingsCompletionHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsCompletionHint == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_nextButton;
      AppCompatTextView dialogSimplifiedSettingsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsNextButton == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_scroll_view;
      NestedScrollView dialogSimplifiedSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsScrollView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type passed to
      // bind throws ClassCastException.
      return new SimplifiedSettingsDialogContentBinding((ConstraintLayout) rootView,
          dialogSimplifiedSettingsBackgroundView, dialogSimplifiedSettingsCardTitle,
          dialogSimplifiedSettingsCardstackview, dialogSimplifiedSettingsCompletionHint,
          dialogSimplifiedSettingsNextButton, dialogSimplifiedSettingsScrollView);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view by its resource name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
