package com.meldalio.android.view.custom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 *
 * This OnClickListener can be set on a view in order to delegate focus to one of its descendants
 * identified by its resourceId or tag. If that view is an EditText, the soft keyboard is shown.
 *
 */
public class DelegateFocusOnClickListener implements View.OnClickListener {

    private int resourceId;
    private Object tag;
    private View.OnClickListener onClickListener;

    /**
     * Clicking the view in which this OnClickListener is set delegates focus to the descendant with the given id
     * @param resourceId of the descendant to which to delegate focus
     */
    public DelegateFocusOnClickListener(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Clicking the view in which this OnClickListener is set delegates focus to the descendant with the given id
     * @param resourceId of the descendant to which to delegate focus
     * @param onClickListener listener invoked after focus has been delegated
     */
    public DelegateFocusOnClickListener(int resourceId, View.OnClickListener onClickListener) {
        this.resourceId = resourceId;
        this.onClickListener = onClickListener;
    }

    /**
     * Clicking the view in which this OnClickListener is set delegates focus to the descendant with the given tag
     * @param tag of the descendant to which to delegate focus
     */
    public DelegateFocusOnClickListener(Object tag) {
        this.tag = tag;
    }

    /**
     * Clicking the view in which this OnClickListener is set delegates focus to the descendant with the given tag
     * @param tag of the descendant to which to delegate focus
     * @param onClickListener listener invoked after focus has been delegated
     */
    public DelegateFocusOnClickListener(Object tag, View.OnClickListener onClickListener) {
        this.tag = tag;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {

        // A non-null tag takes precedence over resourceId. Both searches include v itself. If
        // nothing matches, focusView is null and requestFocus throws a NullPointerException.
        View focusView = tag != null ? v.findViewWithTag(tag) : v.findViewById(resourceId);

        focusView.requestFocus();

        Context context = focusView.getContext();
        // Only EditText targets get the soft keyboard. Any other view just takes focus.
        if (focusView instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
        }

        if (onClickListener != null) {
            // The extra listener receives the clicked view, not the descendant that received
            // focus.
            onClickListener.onClick(v);
        }
    }
}
