/*
 * Gives typed access to one single-choice list row: an icon ImageView and a CheckedTextView under
 * a ConstraintLayout root. inflate creates the row from the item layout and passes it to bind,
 * which requires both children and throws a NullPointerException naming the first one missing.
 */
package com.meldalio.ui.components.dialog.singlechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.dialog.singlechoice.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsscdItemSinglechoiceBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView msscdItemIcon;
    public final CheckedTextView msscdItemTextView;

    private MsscdItemSinglechoiceBinding(ConstraintLayout constraintLayout, ImageView imageView, CheckedTextView checkedTextView) {
        rootView = constraintLayout;
        msscdItemIcon = imageView;
        msscdItemTextView = checkedTextView;
    }

    /**
     * Looks up the icon first, then the text view, with i tracking the current ID so the message
     * reports the right one. The row's root view must be a ConstraintLayout, or the cast in the
     * return throws.
     */
    public static MsscdItemSinglechoiceBinding bind(View view) {
        int i = R.id.msscd_itemIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.msscd_itemTextView;
            CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, i);
            if (checkedTextView != null) {
                return new MsscdItemSinglechoiceBinding((ConstraintLayout) view, imageView, checkedTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MsscdItemSinglechoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The row is inflated unattached and optionally added afterwards, so a non-null viewGroup is
     * needed when attachToParent is true.
     */
    public static MsscdItemSinglechoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.msscd_item_singlechoice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
