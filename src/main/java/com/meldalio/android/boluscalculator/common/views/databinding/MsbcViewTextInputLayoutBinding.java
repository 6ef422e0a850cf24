/*
 * Wraps the text input layout and its edit text from the input row layout in typed fields. inflate
 * builds the views and passes them to bind, which requires both children before it returns an
 * instance. getRoot exposes the enclosing ConstraintLayout.
 */
package com.meldalio.android.boluscalculator.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.android.boluscalculator.common.views.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcViewTextInputLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;

    private MsbcViewTextInputLayoutBinding(ConstraintLayout rootView, TextInputEditText editText, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * editText is looked up before textInputLayout, and id is updated before each lookup. If
     * editText exists but textInputLayout does not, the exception names textInputLayout. A root
     * that is not a ConstraintLayout fails at the cast.
     */
    public static MsbcViewTextInputLayoutBinding bind(View view) {
        int id = R.id.editText;
        TextInputEditText findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.textInputLayout;
            TextInputLayout findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                return new MsbcViewTextInputLayoutBinding((ConstraintLayout) view, findChildViewById, findChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses no parent and no attachment, so the caller must add the returned root to a container
     * itself.
     */
    public static MsbcViewTextInputLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done through addView instead of the inflater's own attach flag, so the returned
     * binding is always built on the inflated root.
     */
    public static MsbcViewTextInputLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msbc_view_text_input_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
