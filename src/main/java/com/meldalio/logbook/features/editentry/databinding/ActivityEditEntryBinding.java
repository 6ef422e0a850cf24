/*
 * View binding for the edit-entry activity layout: inflate builds the layout, and bind looks up
 * each required child by id. It keeps typed references to the button container, the bottom-sheet
 * and top-bar Compose hosts, the customize, show-all and save buttons, the draggable entry
 * container, the scroll view and the sync loading view. bind needs every one of these children,
 * and the first one missing aborts with an exception naming its resource id. The root is the
 * inflated FrameLayout itself, also exposed as activityEditEntryRoot.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;

import com.meldalio.logbook.feature.boluscalculator.SyncLoadingView;
import com.meldalio.logbook.feature.editentry.view.DragLinearLayout;
import com.meldalio.logbook.features.editentry.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditEntryBinding implements ViewBinding {
    public final LinearLayout activityEditEntryButtoncontainer;
    public final FrameLayout activityEditEntryRoot;
    public final ComposeView bottomSheetHolder;
    public final SpringButton customizeCellsButton;
    public final DragLinearLayout editEntryContainer;
    public final ScrollView editEntryScrollview;
    private final FrameLayout rootView;
    public final SpringButton saveEntryButton;
    public final SpringButton showAllFieldsButton;
    public final SyncLoadingView syncLoadingView;
    public final ComposeView topAppBarComposeView;

    private ActivityEditEntryBinding(FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, ComposeView composeView, SpringButton springButton, DragLinearLayout dragLinearLayout, ScrollView scrollView, SpringButton springButton2, SpringButton springButton3, SyncLoadingView syncLoadingView, ComposeView composeView2) {
        this.rootView = frameLayout;
        this.activityEditEntryButtoncontainer = linearLayout;
        this.activityEditEntryRoot = frameLayout2;
        this.bottomSheetHolder = composeView;
        this.customizeCellsButton = springButton;
        this.editEntryContainer = dragLinearLayout;
        this.editEntryScrollview = scrollView;
        this.saveEntryButton = springButton2;
        this.showAllFieldsButton = springButton3;
        this.syncLoadingView = syncLoadingView;
        this.topAppBarComposeView = composeView2;
    }

    /**
     * Each lookup stores its id in i before searching, so on failure the exception names exactly
     * the child that was absent, and the nesting stops at the first null. For example, if the
     * layout lacks saveEntryButton, i holds R.id.saveEntryButton when control falls out of the
     * nesting. The message then ends with that resource's name.
     */
    public static ActivityEditEntryBinding bind(View view) {
        int i = R.id.activity_edit_entry_buttoncontainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The root is cast to FrameLayout only after the first child is found. A missing
            // button container is therefore reported by id before a wrong root type could throw
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.bottomSheetHolder;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView != null) {
                i = R.id.customizeCellsButton;
                SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
                if (springButton != null) {
                    i = R.id.edit_entry_container;
                    DragLinearLayout dragLinearLayout = (DragLinearLayout) ViewBindings.findChildViewById(view, i);
                    if (dragLinearLayout != null) {
                        i = R.id.edit_entry_scrollview;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                        if (scrollView != null) {
                            i = R.id.saveEntryButton;
                            SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                            if (springButton2 != null) {
                                i = R.id.showAllFieldsButton;
                                SpringButton springButton3 = (SpringButton) ViewBindings.findChildViewById(view, i);
                                if (springButton3 != null) {
                                    i = R.id.syncLoadingView;
                                    SyncLoadingView syncLoadingView = (SyncLoadingView) ViewBindings.findChildViewById(view, i);
                                    if (syncLoadingView != null) {
                                        i = R.id.topAppBarComposeView;
                                        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
                                        if (composeView2 != null) {
                                            // frameLayout is passed twice, so rootView and
                                            // activityEditEntryRoot refer to the same object.
                                            return new ActivityEditEntryBinding(frameLayout, linearLayout, frameLayout, composeView, springButton, dragLinearLayout, scrollView, springButton2, springButton3, syncLoadingView, composeView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds the id of that failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityEditEntryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view itself when z is true. In that case viewGroup
     * must be non-null or addView throws NullPointerException; the one-argument overload passes
     * null and false, which avoids that. The parent is still handed to inflate so the root
     * element's layout params can be generated for it.
     */
    public static ActivityEditEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_edit_entry, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
