/*
 * Binds the target range card: a LinearLayout root holding three ListItem rows, a description
 * TextView, a button inside its own LinearLayout container, and a Space. inflate builds the tree
 * and hands the root to bind. bind looks up all seven views in field order and throws on the first
 * absent ID. A returned binding has every field set.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.ListItem;

public final class SimplifiedSettingsCardTargetRangeBinding implements ViewBinding {
  /**
   * The card root, returned by getRoot. It is a separate view from agpLearnMoreButtonContainer,
   * which is also a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven view fields are public and final, and none is null once bind returns. Their declared
   * types must match the views in the layout, since each lookup result is cast on assignment.
   */
  @NonNull
  public final Space agpBottomSpace;

  @NonNull
  public final AppCompatTextView agpLearnMoreButton;

  @NonNull
  public final LinearLayout agpLearnMoreButtonContainer;

  @NonNull
  public final ListItem hyperListItem;

  @NonNull
  public final ListItem hypoListItem;

  @NonNull
  public final TextView rangeDescription;

  @NonNull
  public final ListItem targetRangeListItem;

  private SimplifiedSettingsCardTargetRangeBinding(@NonNull LinearLayout rootView,
      @NonNull Space agpBottomSpace, @NonNull AppCompatTextView agpLearnMoreButton,
      @NonNull LinearLayout agpLearnMoreButtonContainer, @NonNull ListItem hyperListItem,
      @NonNull ListItem hypoListItem, @NonNull TextView rangeDescription,
      @NonNull ListItem targetRangeListItem) {
    this.rootView = rootView;
    this.agpBottomSpace = agpBottomSpace;
    this.agpLearnMoreButton = agpLearnMoreButton;
    this.agpLearnMoreButtonContainer = agpLearnMoreButtonContainer;
    this.hyperListItem = hyperListItem;
    this.hypoListItem = hypoListItem;
    this.rangeDescription = rangeDescription;
    this.targetRangeListItem = targetRangeListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsCardTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsCardTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually below. If it is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.simplified_settings_card_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsCardTargetRangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // id is updated before every lookup so the error path can name the view that failed.
      // Example: with agpBottomSpace and agpLearnMoreButton present but
      // agpLearnMoreButtonContainer missing, the exception names R.id.agpLearnMoreButtonContainer
      // and the four later views are not looked up.
      id = R.id.agpBottomSpace;
      Space agpBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (agpBottomSpace == null) {
        break missingId;
      }

      id = R.id.agpLearnMoreButton;
      AppCompatTextView agpLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (agpLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.agpLearnMoreButtonContainer;
      LinearLayout agpLearnMoreButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (agpLearnMoreButtonContainer == null) {
        break missingId;
      }

      id = R.id.hyperListItem;
      // hyperListItem, hypoListItem and targetRangeListItem are all typed as ListItem. A view with
      // one of these IDs but a different class throws ClassCastException here instead of breaking.
      ListItem hyperListItem = ViewBindings.findChildViewById(rootView, id);
      if (hyperListItem == null) {
        break missingId;
      }

      id = R.id.hypoListItem;
      ListItem hypoListItem = ViewBindings.findChildViewById(rootView, id);
      if (hypoListItem == null) {
        break missingId;
      }

      id = R.id.rangeDescription;
      TextView rangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rangeDescription == null) {
        break missingId;
      }

      id = R.id.targetRangeListItem;
      ListItem targetRangeListItem = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeListItem == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SimplifiedSettingsCardTargetRangeBinding((LinearLayout) rootView, agpBottomSpace,
          agpLearnMoreButton, agpLearnMoreButtonContainer, hyperListItem, hypoListItem,
          rangeDescription, targetRangeListItem);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
