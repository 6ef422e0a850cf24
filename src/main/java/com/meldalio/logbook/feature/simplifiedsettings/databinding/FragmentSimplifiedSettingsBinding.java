/*
 * Binds the fragment_simplified_settings layout. It has a CoordinatorLayout root whose descendants
 * include an AppBarLayout, a ToolbarView, a NestedScrollView, a CardStackView, two text views, the
 * nextButton ImageView and an included start screen. The inflate methods inflate and optionally
 * attach the root, then call bind. bind looks up the nine children by ID in a fixed order and
 * throws on the first one not found. The start_content view is not stored itself: bind wraps it in
 * SimplifiedSettingsStartScreenBinding, so the nested layout is bound in the same call.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.logbook.feature.simplifiedsettings.view.CardStackView;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class FragmentSimplifiedSettingsBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout's root element must be a CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final ConstraintLayout content;

  public final AppCompatTextView dialogSimplifiedSettingsCardTitle;

  public final CardStackView dialogSimplifiedSettingsCardstackview;

  public final AppCompatTextView dialogSimplifiedSettingsCompletionHint;

  public final ImageView dialogSimplifiedSettingsNextButton;

  public final NestedScrollView dialogSimplifiedSettingsScrollView;

  public final AppBarLayout simplifiedSettingsAppbar;

  public final ToolbarView simplifiedSettingsToolbar;

  /**
   * A nested binding built in bind from the view with ID start_content, rather than a plain View
   * field.
   */
  public final SimplifiedSettingsStartScreenBinding startContent;

  private FragmentSimplifiedSettingsBinding(CoordinatorLayout rootView, ConstraintLayout content,
      AppCompatTextView dialogSimplifiedSettingsCardTitle,
      CardStackView dialogSimplifiedSettingsCardstackview,
      AppCompatTextView dialogSimplifiedSettingsCompletionHint,
      ImageView dialogSimplifiedSettingsNextButton,
      NestedScrollView dialogSimplifiedSettingsScrollView, AppBarLayout simplifiedSettingsAppbar,
      ToolbarView simplifiedSettingsToolbar, SimplifiedSettingsStartScreenBinding startContent) {
    this.rootView = rootView;
    this.content = content;
    this.dialogSimplifiedSettingsCardTitle = dialogSimplifiedSettingsCardTitle;
    this.dialogSimplifiedSettingsCardstackview = dialogSimplifiedSettingsCardstackview;
    this.dialogSimplifiedSettingsCompletionHint = dialogSimplifiedSettingsCompletionHint;
    this.dialogSimplifiedSettingsNextButton = dialogSimplifiedSettingsNextButton;
    this.dialogSimplifiedSettingsScrollView = dialogSimplifiedSettingsScrollView;
    this.simplifiedSettingsAppbar = simplifiedSettingsAppbar;
    this.simplifiedSettingsToolbar = simplifiedSettingsToolbar;
    this.startContent = startContent;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSimplifiedSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSimplifiedSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, if any, only supplies layout
    // parameters. addView below attaches the root when requested and throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_simplified_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSimplifiedSettingsBinding bind(View rootView) {
    // Tracks the ID currently being looked up, so the error after the block can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_card_title;
      AppCompatTextView dialogSimplifiedSettingsCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsCardTitle == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_cardstackview;
      // A view found under this ID that is not a CardStackView fails the cast with
      // ClassCastException instead of producing the missing-view error.
      CardStackView dialogSimplifiedSettingsCardstackview = (CardStackView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsCardstackview == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_completion_hint;
      AppCompatTextView dialogSimplifiedSettingsCompletionHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsCompletionHint == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_nextButton;
      ImageView dialogSimplifiedSettingsNextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsNextButton == null) {
        break missingId;
      }

      id = R.id.dialog_simplified_settings_scroll_view;
      NestedScrollView dialogSimplifiedSettingsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSimplifiedSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.simplified_settings_appbar;
      AppBarLayout simplifiedSettingsAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsAppbar == null) {
        break missingId;
      }

      id = R.id.simplified_settings_toolbar;
      ToolbarView simplifiedSettingsToolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.start_content;
      // Looked up as a plain View because only its presence is checked here; its typed access
      // comes from the nested bind.
      View startContent = ViewBindings.findChildViewById(rootView, id);
      if (startContent == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, since this call is not guarded by
      // a break.
      SimplifiedSettingsStartScreenBinding binding_startContent = SimplifiedSettingsStartScreenBinding.bind(startContent);

      // Reached only after all nine lookups and the nested bind have completed.
      return new FragmentSimplifiedSettingsBinding((CoordinatorLayout) rootView, content,
          dialogSimplifiedSettingsCardTitle, dialogSimplifiedSettingsCardstackview,
          dialogSimplifiedSettingsCompletionHint, dialogSimplifiedSettingsNextButton,
          dialogSimplifiedSettingsScrollView, simplifiedSettingsAppbar, simplifiedSettingsToolbar,
          binding_startContent);
    }
    // For example, if content and the card title are found but the card stack view is not, id
    // holds R.id.dialog_simplified_settings_cardstackview and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
