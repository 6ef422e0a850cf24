/*
 * Binds the single-choice dialog layout's views into typed fields. inflate builds the view tree
 * from the dialog layout and hands it to bind, which looks up each required child by ID and throws
 * if one is absent. The root is cast to LinearLayout and stored twice, as rootView and as
 * msscdSingleChoiceDialogRoot. Callers read the public fields once bind or inflate returns.
 */
package com.meldalio.ui.components.dialog.singlechoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.ui.components.dialog.DialogButtonsView;
import com.meldalio.ui.components.dialog.singlechoice.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsscdFragmentSinglechoiceDialogBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final View msscdSingleChoiceDialogBottomDivider;
    public final DialogButtonsView msscdSingleChoiceDialogButtonView;
    public final RecyclerView msscdSingleChoiceDialogItemsRecyclerView;
    public final LinearLayout msscdSingleChoiceDialogRoot;
    public final TextView msscdSingleChoiceDialogSubtitleTextView;
    public final TextView msscdSingleChoiceDialogTitleTextView;
    public final View msscdSingleChoiceDialogTopDivider;

    /**
     * Private, so instances come only from bind, which has already checked that each child view is
     * present.
     */
    private MsscdFragmentSinglechoiceDialogBinding(LinearLayout linearLayout, View view, DialogButtonsView dialogButtonsView, RecyclerView recyclerView, LinearLayout linearLayout2,
                                                   TextView textView, TextView textView2, View topDivider) {
        rootView = linearLayout;
        msscdSingleChoiceDialogBottomDivider = view;
        msscdSingleChoiceDialogButtonView = dialogButtonsView;
        msscdSingleChoiceDialogItemsRecyclerView = recyclerView;
        msscdSingleChoiceDialogRoot = linearLayout2;
        msscdSingleChoiceDialogSubtitleTextView = textView;
        msscdSingleChoiceDialogTitleTextView = textView2;
        msscdSingleChoiceDialogTopDivider = topDivider;
    }

    /**
     * Checks children in a fixed order (bottom divider, button view, recycler view, subtitle,
     * title, top divider) and stops at the first one missing. Variable i always holds the ID being
     * checked, so the exception names that view; for example, if the title is absent, i is
     * msscd_singleChoiceDialogTitleTextView when the throw runs.
     */
    public static MsscdFragmentSinglechoiceDialogBinding bind(View view) {
        int i = R.id.msscd_singleChoiceDialogBottomDivider;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.msscd_singleChoiceDialogButtonView;
            DialogButtonsView dialogButtonsView = (DialogButtonsView) ViewBindings.findChildViewById(view, i);
            if (dialogButtonsView != null) {
                i = R.id.msscd_singleChoiceDialogItemsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // The passed view itself becomes the root, so it must be a LinearLayout or
                    // this cast throws ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.msscd_singleChoiceDialogSubtitleTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.msscd_singleChoiceDialogTitleTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.msscd_singleChoiceDialogTopDivider;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById2 != null) {
                                return new MsscdFragmentSinglechoiceDialogBinding(linearLayout, findChildViewById, dialogButtonsView, recyclerView, linearLayout, textView, textView2, findChildViewById2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MsscdFragmentSinglechoiceDialogBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so layout params still come from viewGroup, then adds the
     * view by hand only when asked. viewGroup must be non-null if attachToParent is true, or
     * addView throws NullPointerException.
     */
    public static MsscdFragmentSinglechoiceDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.msscd_fragment_singlechoice_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
