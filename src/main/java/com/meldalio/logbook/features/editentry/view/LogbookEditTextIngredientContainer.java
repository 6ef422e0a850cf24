/*
 * Turns the inherited edit-text field into a nutrition field whose input is a container of tag
 * tiles instead of typed text. Focusing the container hides the soft keyboard and animates a
 * nutritional tag keyboard in, and losing focus animates it out. Every registered focus listener
 * is told of the change either way. onViewCreated must run first to find the container and the
 * Flow helper. configMealTagBoard must run before any focus change, since onFocusChange calls the
 * board directly. Each tile is added to and removed from both the container and the Flow helper.
 */
package com.meldalio.logbook.features.editentry.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.extension.android.ViewExtensionsKt;
import com.meldalio.logbook.features.editentry.customkeyboards.BaseCustomKeyBoardKt;
import com.meldalio.logbook.features.editentry.customkeyboards.NutritionalTagKeyBoard;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.GenericTagTile;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.NutritionTagTile;

import java.util.ArrayList;

public class LogbookEditTextIngredientContainer extends LogbookEditTextView {

  /**
   * Receives each selection forwarded from the tag keyboard: the tile view, its tag identifier,
   * and the board's isAdding flag passed on as isSelected.
   */
  public interface OnMealTagSelectedListener {
    void onMealTagSelected(View tagId, String tag, boolean isSelected);
  }

  private ConstraintLayout tagTilesContainer;
  private NutritionalTagKeyBoard mealNutritionalTagKeyBoard;
  /**
   * Arranges the tiles inside the container, so it must reference the same tiles that the
   * container holds.
   */
  private Flow flowHelper;

  public LogbookEditTextIngredientContainer(Context context) {
    super(context);
  }

  /**
   * On gaining focus, hides the soft keyboard because the field takes no typed input, animates the
   * board in, lightens the background and scales the icon to 120%. Losing focus reverses each
   * step. Listeners from getOnFocusChangeListenerList are called afterwards in both cases.
   */
  @Override
  public void onFocusChange(View view, boolean b) {
    if (b) {
      ViewExtensionsKt.hideKeyboard(view);
      mealNutritionalTagKeyBoard.animKeyBoardIn();
      this.setBackgroundColor(
          getContext().getColor(com.meldalio.resources.colors.R.color.mylight));

      iconTextView.animate().scaleX(1.2f);
      iconTextView.animate().scaleY(1.2f);

    } else {
      mealNutritionalTagKeyBoard.animKeyBoardOut();
      this.setBackgroundColor(
          getContext().getColor(com.meldalio.resources.colors.R.color.mygray_90));

      iconTextView.animate().scaleX(1f);
      iconTextView.animate().scaleY(1f);
    }

    for (View.OnFocusChangeListener focusChangeListener : getOnFocusChangeListenerList()) {
      focusChangeListener.onFocusChange(view, b);
    }
  }

  /**
   * Relabels the inherited views as the nutrition field and redirects clicks on the input view,
   * the description and the container itself to focus the tag container.
   */
  @Override
  public void onViewCreated() {
    super.onViewCreated();

    unitTextView.setVisibility(GONE);
    descriptionTextView.setText(getResources().getString(
        com.meldalio.logbook.common.strings.R.string.entriesItemNameNutrition));
    inputEditText.setText(getContext().getString(
        com.meldalio.logbook.common.strings.R.string.entriesItemNameNutrition));
    // Input type 0 sets no text input class, so the edit text only shows the label and cannot be
    // typed into.
    inputEditText.setInputType(0);
    errorView.setVisibility(GONE);

    iconTextView.setImageResource(com.meldalio.logbook.features.editentry.R.drawable.ic_nutrition);

    iconTextView.setColorFilter(
        this.getContext().getColor(com.meldalio.resources.colors.R.color.mycarbsdark),
        PorterDuff.Mode.SRC_IN);

    tagTilesContainer = findViewById(
        com.meldalio.logbook.features.editentry.R.id.logbook_edittext_flowlayout);
    tagTilesContainer.setVisibility(VISIBLE);
    tagTilesContainer.setOnClickListener(view -> tagTilesContainer.requestFocus());

    flowHelper = findViewById(com.meldalio.logbook.features.editentry.R.id.flowHelper);

    logbookEditTextInputView.setOnClickListener(view -> tagTilesContainer.requestFocus());
    descriptionTextView.setOnClickListener(view -> tagTilesContainer.requestFocus());
  }

  @Override
  public View getFocusableView() {
    return tagTilesContainer;
  }

  /**
   * Does nothing until configMealTagBoard has supplied the board, which then handles the
   * next-focus target.
   */
  @Override
  public void setNextFocusView(View currentView, View nextTargetView) {
    if (mealNutritionalTagKeyBoard != null) {
      mealNutritionalTagKeyBoard.setNextFocusView(currentView, nextTargetView);
    }
  }

  @Override
  public void setFocusChangedListenerToCorrespondedView(
      OnFocusChangeListener focusChangedListener) {
    tagTilesContainer.setOnFocusChangeListener(focusChangedListener);
  }

  public View getTagTilesContainer() {
    return tagTilesContainer;
  }

  /**
   * When selected, the input, icon, tiles and description are dimmed to 30% opacity; otherwise
   * they return to full opacity.
   */
  @Override
  public void setContainerItemsAlpha(boolean isSelected) {
    if (isSelected) {
      inputEditText.setAlpha(0.3f);
      iconTextView.setAlpha(0.3f);
      tagTilesContainer.setAlpha(0.3f);
      descriptionTextView.setAlpha(0.3f);
    } else {
      inputEditText.setAlpha(1f);
      iconTextView.setAlpha(1f);
      tagTilesContainer.setAlpha(1f);
      descriptionTextView.setAlpha(1f);
    }
  }

  /**
   * Removes the first nutrition tag tile whose current tag identifier matches, ignoring case,
   * from the tag tiles container and from the flow helper.
   *
   * @param tagIdToRemove The identifier of the tag to be removed.
   */
  public void removeTagViewByIdentifier(String tagIdToRemove) {
    // Matches are collected first and removed after the loop, so no child is removed while the
    // children are being indexed. The break limits removal to one tile, so a duplicate identifier
    // leaves the later tiles in place.
    ArrayList<GenericTagTile> viewsToRemove = new ArrayList<>();

    for (int i = 0; i < tagTilesContainer.getChildCount(); i++) {
      if (tagTilesContainer.getChildAt(i) instanceof NutritionTagTile) {
        NutritionTagTile currentChildView = (NutritionTagTile) tagTilesContainer.getChildAt(i);
        if (currentChildView.getCurrentTagId().equalsIgnoreCase(tagIdToRemove)) {
          viewsToRemove.add(currentChildView);
          break;
        }
      }
    }
    for (View viewToRemove : viewsToRemove) {
      tagTilesContainer.removeView(viewToRemove);
      // Removing the tile from the Flow helper as well stops the helper from referencing a view
      // that has left the container.
      flowHelper.removeView((viewToRemove));
    }
  }

  public void addTagView(NutritionTagTile tagTile, ViewGroup.LayoutParams layoutParams) {
    // A fresh id is assigned because the Flow helper refers to the views it arranges by id.
    tagTile.setId(View.generateViewId());
    tagTilesContainer.addView(tagTile, layoutParams);
    flowHelper.addView(tagTile);
  }

  public void configMealTagBoard(FrameLayout tagKeyBoardContainer,
      NutritionalTagKeyBoard mealNutritionalTagKeyBoard,
      OnMealTagSelectedListener OnMealTagSelectedListener) {

    this.mealNutritionalTagKeyBoard = mealNutritionalTagKeyBoard;

    // Posted to the container's message queue, so the board is added and the height is read after
    // earlier queued work. The board then starts half the container's height lower, using integer
    // division: an 801 px container gives a 400 px offset.
    tagKeyBoardContainer.post(() -> {

      // add & display board on top
      tagKeyBoardContainer.addView(
          this.mealNutritionalTagKeyBoard,
          new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              BaseCustomKeyBoardKt.calculateBaseCustomKeyBoardHeightInPixels(
                  tagKeyBoardContainer),
              Gravity.BOTTOM));

      // translate away from the display
      this.mealNutritionalTagKeyBoard.setTranslationY(tagKeyBoardContainer.getHeight() / 2);
    });

    // forward tag selections from the board to the listener
    this.mealNutritionalTagKeyBoard.setOnTagSelectionListener((selectedNutritionTagView,
        selectedTagId, isAdding) -> {
      // A selection is dropped when no listener was given or when the board reports a null view or
      // a null tag identifier.
      if (OnMealTagSelectedListener != null && selectedNutritionTagView != null
          && selectedTagId != null) {
        OnMealTagSelectedListener
            .onMealTagSelected(selectedNutritionTagView, selectedTagId, isAdding);
      }
    });
  }
}
