/*
 * Gives typed access to a section header row in the single-choice list: a FrameLayout root holding
 * one TextView. bind checks only that TextView and throws a NullPointerException naming its ID if
 * it is absent; inflate builds the view from the section layout first.
 */
package com.meldalio.ui.components.dialog.singlechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.ui.components.dialog.singlechoice.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsscdSectionSinglechoiceBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final TextView msscdSectionTextView;

    private MsscdSectionSinglechoiceBinding(FrameLayout frameLayout, TextView textView) {
        rootView = frameLayout;
        msscdSectionTextView = textView;
    }

    public static MsscdSectionSinglechoiceBinding bind(View view) {
        int i = R.id.msscd_sectionTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // Fails with ClassCastException if the layout root is not a FrameLayout.
            return new MsscdSectionSinglechoiceBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MsscdSectionSinglechoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches by hand only if asked, which needs a non-null
     * viewGroup.
     */
    public static MsscdSectionSinglechoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.msscd_section_singlechoice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
