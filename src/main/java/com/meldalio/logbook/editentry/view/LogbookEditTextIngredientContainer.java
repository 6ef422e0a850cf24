/*
 * Turns the edit-text row into a picker for nutrition tags. The text field is made non-editable
 * and tapping the row moves focus to a container of tag tiles, whose focus changes reach
 * onFocusChange. Gaining focus hides the system keyboard and slides in a custom tag keyboard,
 * which configMealTagBoard adds at the bottom of a parent container. Losing focus slides it out
 * again. Focus changes are then passed on to the listeners registered with the base class. Tag
 * tiles are added to and removed from both the container and its Flow helper, so layout and
 * membership stay in step.
 */
package com.meldalio.logbook.editentry.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.extension.android.ViewExtensionsKt;
import com.meldalio.logbook.editentry.customkeyboards.NutritionalTagKeyBoard;
import com.meldalio.logbook.tilefamily.presentationtile.NutritionTagTile;
import com.meldalio.android.util.GuiUtil;

import java.util.ArrayList;

public class LogbookEditTextIngredientContainer extends LogbookEditTextView {


    private ConstraintLayout tagTilesContainer;

    private Flow flowHelper;
    private NutritionalTagKeyBoard mealNutritionalTagKeyBoard;

    public interface OnMealTagSelectedListener {
        void onMealTagSelected(View view, String tagId, boolean isSelected);
    }

    public LogbookEditTextIngredientContainer(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        unitTextView.setVisibility(GONE);
        descriptionTextView.setText(getResources().getString(R.string.entriesItemNameNutrition));

        inputEditText.setText(getContext().getString(R.string.entriesItemNameNutrition));
        // TYPE_NULL keeps the field from taking typed text, so the label set above stays as it is.
        inputEditText.setInputType(InputType.TYPE_NULL);

        errorView.setVisibility(GONE);

        iconTextView.setImageResource(R.drawable.ic_nutrition);
        iconTextView.setColorFilter(ContextCompat.getColor(getContext(), R.color.car_dark_yellow), PorterDuff.Mode.SRC_IN);

        tagTilesContainer = findViewById(R.id.logbook_edittext_flowlayout);
        tagTilesContainer.setVisibility(VISIBLE);

        // Clicks on the tag container, the input view and the description all send focus to the
        // tag container, so every tap on the row ends in the focus handling below.
        tagTilesContainer.setOnClickListener(v -> tagTilesContainer.requestFocus());

        flowHelper = findViewById(R.id.flowHelper);

        logbookEditTextInputView.setOnClickListener(v -> tagTilesContainer.requestFocus());

        descriptionTextView.setOnClickListener(v -> tagTilesContainer.requestFocus());
    }

    @Override
    public void setFocusChangedListenerToCorrespondedView(OnFocusChangeListener listener) {
        tagTilesContainer.setOnFocusChangeListener(listener);
    }

    /**
     * Must be called before the row can gain focus, because onFocusChange uses the stored keyboard
     * without a null check.
     */
    public void configMealTagBoard(FrameLayout parentKeyboardContainer, NutritionalTagKeyBoard mealNutritionalTagKeyBoard, OnMealTagSelectedListener onMealTagSelectedListener) {

        this.mealNutritionalTagKeyBoard = mealNutritionalTagKeyBoard;
        // Posted so the parent has been measured and getHeight is not 0. Height is the smaller of
        // half the parent and the pixel value that GuiUtil gives for 250 dp. For example, a 1200
        // px parent where that value is 750 px gets a 600 px keyboard. The keyboard is then moved
        // down by half the parent's height.
        parentKeyboardContainer.post(() -> {
            int keyboardHeight = Math.min(parentKeyboardContainer.getHeight() / 2, GuiUtil.getPixelFromDp(getContext(), 250));
            parentKeyboardContainer.addView(this.mealNutritionalTagKeyBoard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, Gravity.BOTTOM));
            this.mealNutritionalTagKeyBoard.setTranslationY(parentKeyboardContainer.getHeight() / 2);
        });
        this.mealNutritionalTagKeyBoard.setOnTagSelectionListener((v, s, b) -> {
            // Selections with a null view or null tag id are dropped and not passed on.
            if (onMealTagSelectedListener != null && v != null && s != null) {
                onMealTagSelectedListener.onMealTagSelected(v, s, b);
            }
        });
    }

    @Override
    public View getFocusableView() {
        return tagTilesContainer;
    }

    @Override
    public void setContainerItemsAlpha(boolean on) {
        // 0.3 dims the field, icon and tiles while the drag overlay shows; 1 restores them. The
        // description stays at full opacity.
        float alpha = on ? 0.3f : 1;
        inputEditText.setAlpha(alpha);
        iconTextView.setAlpha(alpha);
        tagTilesContainer.setAlpha(alpha);

    }

    @Override
    public void setNextFocusView(View view, View nextFocusView) {
        // Does nothing until configMealTagBoard has set the keyboard.
        NutritionalTagKeyBoard keyBoard = this.mealNutritionalTagKeyBoard;
        if (keyBoard != null) {
            keyBoard.setNextFocusView(view, nextFocusView);
        }
    }

    public View getTagTilesContainer() {
        return tagTilesContainer;
    }

    public void addTagView(NutritionTagTile tagTile, ViewGroup.LayoutParams layoutParams) {
        // Flow refers to its views by id, so each tile gets a fresh unique id before it is added
        // to both the container and the Flow.
        int randomTempTagTileId = View.generateViewId();
        tagTile.setId(randomTempTagTileId);

        tagTilesContainer.addView(tagTile, layoutParams);
        flowHelper.addView(tagTile);
    }

    /**
     * Only the first tile whose tag id matches, ignoring case, is removed. Removal waits until the
     * scan is over, so the child list does not change while it is being indexed.
     */
    public void removeTagViewByIdentifier(String tagIdentifier) {
        ArrayList<View> viewsToWaste = new ArrayList<>();
        for (int i = 0; i < tagTilesContainer.getChildCount(); i++) {
            if (tagTilesContainer.getChildAt(i) instanceof NutritionTagTile) {
                NutritionTagTile tile = (NutritionTagTile) tagTilesContainer.getChildAt(i);
                if (tile.getCurrentTagId().equalsIgnoreCase(tagIdentifier)) {
                    viewsToWaste.add(tile);
                    break;
                }
            }
        }

        for (View deletedView : viewsToWaste) {
            tagTilesContainer.removeView(deletedView);
            flowHelper.removeView(deletedView);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewExtensionsKt.hideKeyboard(v);
            mealNutritionalTagKeyBoard.animKeyBoardIn();

            //chain animation
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_3));
            iconTextView.animate().scaleX(1.2f);
            iconTextView.animate().scaleY(1.2f);
        } else {
            mealNutritionalTagKeyBoard.animKeyBoardOut();
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
            //chain animation
            iconTextView.animate().scaleX(1f);
            iconTextView.animate().scaleY(1f);
        }
        // Registered listeners run after this row's own keyboard, background and icon changes, and
        // get the same view and focus state.
        for (OnFocusChangeListener listener : getOnFocusChangeListenerList()) {
            listener.onFocusChange(v, hasFocus);
        }
    }

}
