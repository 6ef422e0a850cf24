package com.meldalio.logbook.editentry.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.meldalio.android.view.custom.ConsumeTouchFrameLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.extension.android.ViewExtensionsKt;
import com.meldalio.logbook.editentry.customkeyboards.BaseCustomKeyBoard;
import com.meldalio.logbook.feature.editentry.PointsAnimator;
import com.meldalio.logbook.feature.editentry.PointsAnimatorHelperKt;
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.ModifyLogEntryFeedbackToUserDialogsKt;
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryEditFormatter;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.util.VerificationState;
import com.meldalio.ui.components.dialog.alert.AlertDialogDataShowExtKt;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Custom view for use in the log entry edit view. It is configured from an
 * {@link ILogEntryEditFormatter} and then refreshed from it. It features an edittext and
 * drawables to show points.
 */
public class LogbookEditTextView extends LogBookDragDropView implements PointsAnimator {

    // formatters
    protected ImageView iconTextView;
    protected TextView descriptionTextView;
    protected TextView unitTextView;

    protected View dateLayout;
    protected TextView dateTextView;

    protected TextView timeTextView;
    protected EditText inputEditText;

    protected ImageView drawableEnd;
    protected ConstraintLayout logbookEditTextInputView;

    // Error handling
    protected View errorView;
    protected TextView errorTextView;

    private BaseCustomKeyBoard customKeyBoard;

    private VerifiedLayout verifiedLayout;

    private ConsumeTouchFrameLayout consumeTouchLayout;
    /**
     * Events are pushed by showAsUnverified and exposed read-only through verificationChange.
     */
    private PublishSubject<VerificationState> _verificationChange = PublishSubject.create();
    public Observable<VerificationState> verificationChange = _verificationChange.asObservable();

    private ObjectAnimator shakeAnimator;

    private ILogEntryEditFormatter formatter;

    /**
     * Controls whether the system keyboard is shown when there is no custom keyboard.
     */
    private Boolean shouldLogKeyboard = true;

    public LogbookEditTextView(Context context) {
        this(context, null);
    }

    public LogbookEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs, false);

        // Optional: Set end drawable of input view
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LogbookEditTextView);

        // drawableEnd is assigned only in onViewCreated, so this relies on the superclass
        // constructor having run onViewCreated before returning. Index 0 is the first attribute of
        // the LogbookEditTextView styleable.
        Drawable endDrawable = ta.getDrawable(0);
        if (endDrawable != null) {
            drawableEnd.setImageDrawable(endDrawable);
            drawableEnd.setVisibility(View.VISIBLE);
        } else {
            drawableEnd.setVisibility(View.GONE);
        }

        // The TypedArray must be recycled once read and must not be used afterwards.
        ta.recycle();
    }

    /**
     * Configures the layout for a supplied {@link BaseCustomKeyBoard} onto the given container.
     *
     * @param container The container {@link FrameLayout} to inflate the CustomKeyBoard into.
     * @param customKeyBoard The CustomKeyBoard to inflate into the container.
     */
    public void configCustomKeyBoard(final FrameLayout container, final BaseCustomKeyBoard customKeyBoard) {
        this.customKeyBoard = customKeyBoard;

        // Posting defers the sizing until the container has been laid out, so getHeight() is real
        // rather than 0. The keyboard height is the smaller of half the container and 250dp. For
        // example, with a 1200px container at density 3, half is 600px and 250dp is 750px, so the
        // height is 600px.
        container.post(new Runnable() {
            public void run() {
                final int customKeyBoardHeight = Math.min(container.getHeight() / 2, GuiUtil.getPixelFromDp(getContext(), 250));
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                        , customKeyBoardHeight
                        , Gravity.BOTTOM);
                // This reads the field when the runnable runs, not the parameter, so a later call
                // to configCustomKeyBoard before the post executes decides which keyboard is
                // added.
                container.addView(LogbookEditTextView.this.customKeyBoard, params);
                // The keyboard is bottom-aligned and at most half the container tall, so moving it
                // down by half the container height places it fully below the visible area.
                LogbookEditTextView.this.customKeyBoard.setTranslationY((float)container.getHeight() / 2);
            }
        });
    }

    /**
     * Sets the texts and drawable icon for input of a specific formatters.
     *
     * @param formatter The {@link ILogEntryEditFormatter} that holds information about the
     *                  formatter.
     */
    public void configLogbookEditTextFromFormatter(ILogEntryEditFormatter formatter) {
        this.formatter = formatter;

        descriptionTextView.setText(formatter.getTileDescription());
        iconTextView.setImageResource(formatter.getTileShape());
        iconTextView.setColorFilter(formatter.getDefaultTileShapeColor(), PorterDuff.Mode.SRC_IN);

        unitTextView.setText(formatter.getTileValueUnit());
        unitTextView.setTextColor(formatter.getDefaultTileUnitColor());
    }

    /**
     * Defines if the formatters view is editable or not and on editable click leads to an
     * {@link AlertDialog} for edit locked.
     *
     * @param shouldBeVerified Boolean indicator to show if formatters layout verified or not.
     */
    public void forbidEditingCauseVerified(final boolean shouldBeVerified) {
        forbidEditingCauseVerified(shouldBeVerified, true);
    }

    /**
     * Defines if the formatters view is editable or not and on editable click leads to an
     * {@link AlertDialog} for edit locked.
     *
     * @param shouldBeVerified Boolean indicator to show if formatters layout verified or not.
     * @param animateWhenEditForbidden A boolean value indicating if the view should "shake" if a
     *                                 user tries to edit a logbook entry that's locked.
     */
    public void forbidEditingCauseVerified(final boolean shouldBeVerified
            , final boolean animateWhenEditForbidden) {
        forbidEditingCauseVerified(shouldBeVerified, animateWhenEditForbidden, null);
    }

    /**
     * Defines if the formatters view is editable or not and on editable click leads to an
     * {@link AlertDialog} for edit locked.
     *
     * @param shouldBeVerified Boolean indicator to show if formatters layout verified or not.
     * @param clickListener The {@link View.OnClickListener} to trigger an action that prevents user
     *                      from editing the entry.
     */
    public void forbidEditingCauseVerified(final boolean shouldBeVerified
            , @Nullable final OnClickListener clickListener) {
        // Passing a listener always disables the shake, since the shake exists only in the default
        // listener.
        forbidEditingCauseVerified(shouldBeVerified, false, clickListener);
    }

    /**
     * Defines if the formatters view is editable or not and on editable click leads to an
     * {@link AlertDialog} for edit locked.
     *
     * @param shouldForbidEditing Boolean indicator to show if formatters layout verified or not.
     * @param animateWhenEditForbidden A boolean value indicating if the view should "shake" if a
     *                                 user tries to edit a logbook entry that's locked.
     * @param clickListener The {@link View.OnClickListener} to trigger an action that prevents user
    *                       from editing the entry.
     */
    private void forbidEditingCauseVerified(final boolean shouldForbidEditing
            , final boolean animateWhenEditForbidden, @Nullable OnClickListener clickListener) {
        // While consume is on, touches are taken by this overlay instead of reaching the input
        // beneath.
        consumeTouchLayout.setConsume(shouldForbidEditing);
        if (shouldForbidEditing) {
            // The default shake-and-dialog listener is used only when no listener is supplied. A
            // caller's listener replaces both, so animateWhenEditForbidden has no effect then.
            if (clickListener == null) {
                clickListener = v -> {
                    if(animateWhenEditForbidden) {
                        shake();
                    }
                    AlertDialogDataShowExtKt.showIn(ModifyLogEntryFeedbackToUserDialogsKt.buildEditNotAvailableDialog(),
                            (FragmentActivity) getContext(), false, null);
                };
            }

            consumeTouchLayout.setOnClickListener(clickListener);
        } else {
            // Unlocking only makes the layer non-clickable. The previous click listener stays
            // attached but is no longer reached.
            consumeTouchLayout.setClickable(false);
        }
    }

    private void shake() {
        // A shake already running is left alone, so repeated taps do not stack animators on the
        // same property.
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            return;
        }
        // With a single value, the animation runs from the current X to an absolute X of 20dp. It
        // does not run to an offset of 20dp.
        shakeAnimator = ObjectAnimator.ofFloat(this, View.X, GuiUtil.getPixelFromDp(getContext(), 20));
        shakeAnimator.setDuration(50);
        shakeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // Seven repeats give 8 runs of 50ms, or 400ms in total. With REVERSE mode an even number
        // of runs ends on a backward pass, so the view returns to its starting X. Keep the repeat
        // count odd to preserve that.
        shakeAnimator.setRepeatCount(7);
        shakeAnimator.start();
    }

    @Override
    public void animatePoints(int points) {
        PointsAnimatorHelperKt.animatePointsFadeout(logbookEditTextInputView, points);
    }

    /**
     * @return String representing the attribute of underlying {@link ILogEntryEditFormatter}.
     */
    public String getAttributeName() {
        return formatter.getAttributeName();
    }

    @Override
    public int getContainerLayoutId() {
        return R.layout.logbook_edittext_layout;
    }

    /**
     * Method to get the date layout of the edittext.
     *
     * @return {@link View} in which the date and time are written.
     */
    public View getDateLayout() {
        return dateLayout;
    }

    /**
     * Method to get the text view for the date.
     *
     * @return {@link TextView} in which the date is written.
     */
    public TextView getDateTextView() {
        return dateTextView;
    }

    /**
     * Method to get the description text view of the edittext.
     *
     * @return {@link TextView} in which the edit description is written.
     */
    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    /**
     * Method to get the drawable end.
     *
     * @return {@link ImageView} as drawable for end of edittext.
     */
    public ImageView getDrawableEnd() {
        return drawableEnd;
    }

    /**
     * Method to get the edit text view of the edittext.
     *
     * @return {@link EditText} which represents the edittext.
     */
    public EditText getEditText() {
        return inputEditText;
    }

    @Override
    public View getFocusableView() {
        // Returns null when the input is gone or the verified overlay is visible, so neither case
        // can receive focus.
        if (inputEditText.getVisibility() == View.GONE) {
            return null;
        }
        // verifiedLayout is set in onViewCreated, so this must not be called before then.
        if (verifiedLayout.getVisibility() == VISIBLE) {
            return null;
        }

        return inputEditText;
    }

    /**
     * Method to get the icon text view of the edittext.
     *
     * @return {@link ImageView} as icon for the edittext.
     */
    public ImageView getIconTextView() {
        return iconTextView;
    }

    /**
     * Method to get the textview for the displayed time.
     *
     * @return {@link TextView} in which the time can bet set.
     */
    public TextView getTimeTextView() {
        return timeTextView;
    }

    /**
     * Method to get the unit text view of the edittext.
     *
     * @return {@link TextView} as unit of the edittext.
     */
    public TextView getUnitTextView() {
        return unitTextView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animator from driving a detached view. Clearing the field
        // lets the next shake create a fresh one.
        if (this.shakeAnimator != null) {
            this.shakeAnimator.cancel();
            this.shakeAnimator = null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (customKeyBoard != null) {
                // The system keyboard is hidden and suppressed on focus so that only the custom
                // keyboard appears.
                ViewExtensionsKt.hideKeyboard(view);
                inputEditText.setShowSoftInputOnFocus(false);
                customKeyBoard.animKeyBoardIn();
            } else {
                if (shouldLogKeyboard) {
                    ViewExtensionsKt.showKeyboardAndRequestFocus(view);
                }
                // This places the cursor after the existing text so typing appends to it.
                getEditText().setSelection(getEditText().getText().toString().length());
            }
            iconTextView.animate().scaleX(1.2F);
            iconTextView.animate().scaleY(1.2F);
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_3));
        } else {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
            iconTextView.animate().scaleX(1F);
            iconTextView.animate().scaleY(1F);
            if (customKeyBoard != null) {
                inputEditText.setShowSoftInputOnFocus(false);
                customKeyBoard.animKeyBoardOut();
            }
        }

        // The registered listeners are notified after this view has restyled itself, for both
        // gaining and losing focus.
        for(OnFocusChangeListener focusChangeListener : getOnFocusChangeListenerList()) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    public void onValueUpdate(boolean isError, int defaultTileShapeColor, int defaultTileUnitColor) {
        if (isError) {

            errorView.setVisibility(View.VISIBLE);

            iconTextView.setColorFilter(ContextCompat.getColor(getContext(), R.color.ui_grey_30), PorterDuff.Mode.SRC_IN);
            inputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.myhypodark));
            unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.myhypodark));

        } else {

            // INVISIBLE keeps the error view's space, so the row height does not change when
            // errors toggle.
            errorView.setVisibility(View.INVISIBLE);

            iconTextView.setColorFilter(defaultTileShapeColor, PorterDuff.Mode.SRC_IN);
            // The input text takes the unit colour, not the shape colour.
            inputEditText.setTextColor(defaultTileUnitColor);

            // An empty input shows the unit in the mynight colour instead of the tile unit colour.
            boolean valueSet = inputEditText.getText().length() != 0;
            unitTextView.setTextColor(valueSet ? defaultTileUnitColor
                                               : ContextCompat.getColor(getContext(), R.color.mynight));

        }
    }

    @Override
    public void onViewCreated() {
        inputEditText = findViewById(R.id.logbook_edittext_input);
        iconTextView = findViewById(R.id.logbook_edittext_icon);
        unitTextView = findViewById(R.id.logbook_edittext_unit);
        dateLayout = findViewById(R.id.logbook_edittext_date_layout);
        dateTextView = findViewById(R.id.logbook_edittext_text_date);
        timeTextView = findViewById(R.id.logbook_edittext_text_time);
        drawableEnd = findViewById(R.id.logbook_edittext_drawable_end);
        errorView = findViewById(R.id.logbook_edittext_error_view);
        errorTextView = findViewById(R.id.logbook_error_textview);
        descriptionTextView = findViewById(R.id.logbook_edittext_description);
        logbookEditTextInputView = findViewById(R.id.logbook_edittext_input_view);

        descriptionTextView.setOnClickListener(v -> inputEditText.requestFocus());
        logbookEditTextInputView.setOnClickListener(v -> {
            inputEditText.requestFocus();
            // The system keyboard is shown only when there is no custom keyboard and keyboard
            // display is enabled.
            if (customKeyBoard == null && shouldLogKeyboard) {
                ViewExtensionsKt.showKeyboardAndRequestFocus(getEditText());
            }
        });

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7_trans));

        // forbidEditingCauseVerified, getFocusableView, the verification methods and
        // setContainerItemsAlpha all depend on these lookups.
        verifiedLayout = findViewById(R.id.logbook_edittext_verified_view);
        verifiedLayout.setVerifiedText(findViewById(R.id.logbook_edittext_verified_by));

        consumeTouchLayout = findViewById(R.id.logbook_edittext_consume_view);
    }

    /**
     * An animation that pops up the log value, scales back to normal.
     */
    public void popText() {
        // getEditText() is null until onViewCreated has run.
        if (getEditText() != null) {

            ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(getEditText(), View.SCALE_X, 1f, 1.2f);
            ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(getEditText(), View.SCALE_Y, 1f, 1.2f);

            ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(getEditText(), View.SCALE_X, 1.2f, 1f);
            ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(getEditText(), View.SCALE_Y, 1.2f, 1f);

            AnimatorSet scaleUpSet = new AnimatorSet();
            AnimatorSet scaleDownSet = new AnimatorSet();

            scaleUpSet.playTogether(scaleUpX, scaleUpY);
            scaleDownSet.playTogether(scaleDownX, scaleDownY);

            AnimatorSet scaleUpDown = new AnimatorSet();
            // The scale-down starts only after both scale-up animators finish. Both use the
            // default duration.
            scaleUpDown.playSequentially(scaleUpSet, scaleDownSet);
            scaleUpDown.start();
        }
    }

    public void refresh() {
        // Requires configLogbookEditTextFromFormatter to have been called first. The same applies
        // to getAttributeName and showAsUnverified.
        inputEditText.setText(formatter.getTileValueAsString());
    }

    /**
     * Makes the input and verified views transparent or opaque.
     *
     * @param isVerified Whether the views should be shown transparent.
     */
    @Override
    public void setContainerItemsAlpha(boolean isVerified) {

        // Both views use the same alpha, 0.3 when verified and fully opaque otherwise.
        logbookEditTextInputView.setAlpha(isVerified ? 0.3f : 1f);
        verifiedLayout.setAlpha(isVerified ? 0.3F : 1f);
    }

    /**
     * Set view for error in edit text view layout.
     *
     * @param isError A {@link Boolean} indicating the error state.
     * @param stringId The integer id of given string to display error message.
     */
    public void setError(boolean isError, int stringId) {
        if (isError) {
            logbookEditTextInputView.setBackgroundResource(R.color.myhypo_85);
            dateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.myhypodark));
            timeTextView.setTextColor(ContextCompat.getColor(getContext(),  R.color.myhypodark));
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(stringId);
        } else {
            // Resource id 0 removes the background.
            logbookEditTextInputView.setBackgroundResource(0);
            dateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mynight));
            timeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mynight));
            errorTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFocusChangedListenerToCorrespondedView(OnFocusChangeListener onFocusChangeListener) {
        inputEditText.setOnFocusChangeListener(onFocusChangeListener);
        dateLayout.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Method to set the next focus item and requests the focus after we click on next.
     *
     * @param nextFocusableView The view that should request the focus next.
     * @param fallbackFocusableView The next view that should request the focus.
     */
    @Override
    public void setNextFocusView(View nextFocusableView, View fallbackFocusableView) {
        // With a custom keyboard, next-focus handling is delegated entirely, and no IME action
        // listener is set on the input.
        if (customKeyBoard != null) {
            customKeyBoard.setNextFocusView(nextFocusableView, fallbackFocusableView);
        } else {
            if (nextFocusableView == null) {
                // DONE is offered only when there is no next view. Focus then goes to
                // fallbackFocusableView, which must be non-null in that case.
                inputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                inputEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
            inputEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (nextFocusableView == null) {
                        fallbackFocusableView.requestFocus();
                    } else {
                        nextFocusableView.requestFocus();
                    }
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (nextFocusableView == null) {
                        fallbackFocusableView.requestFocus();
                    } else {
                        nextFocusableView.requestFocus();
                    }
                    // Only DONE hides the keyboard. NEXT just moves focus.
                    if (v != null) {
                        ViewExtensionsKt.hideKeyboard(v);
                    }
                }
                // Returning true consumes every editor action, including ones other than NEXT and
                // DONE.
                return true;
            });
        }
    }

    /**
     * The value is unboxed in focus and click handling, so null would throw there.
     */
    public void setUsesKeyboard(@Nonnull Boolean shouldLogKeyboard) {
        this.shouldLogKeyboard = shouldLogKeyboard;
    }

    public void showAsUnverified() {
        // This emits only on a change from verified to unverified. Calling it while already
        // unverified does nothing.
        if(showsAsVerfied()) {
            verifiedLayout.setVisibility(GONE);
            // Restores the tile shape icon from the formatter when leaving the verified state.
            iconTextView.setImageResource(formatter.getTileShape());
            _verificationChange.onNext(new VerificationState(false, formatter.getAttributeName()));
        }
    }

    /**
     * No verification event is emitted here. Only showAsUnverified publishes to
     * verificationChange.
     */
    public void showAsVerified(String spitterName) {
        verifiedLayout.setVisibility(VISIBLE);
        verifiedLayout.setVerifiedBy(spitterName);
    }

    public boolean showsAsVerfied() {
        return verifiedLayout.getVisibility() == VISIBLE;
    }

}
