/*
 * Gives typed access to every required view of the message screen layout. These are the nested app
 * bar binding, the scroll container, the linear content area, the headline, the image, the
 * instruction list, two body texts, two buttons and a space. inflate creates the layout and passes
 * its root to bind. bind checks each child in turn and builds the binding only when all eleven are
 * found; otherwise it throws a NullPointerException naming the first missing id. The app bar is
 * kept as its own AppbarMessageBinding rather than a raw view, so callers reach the toolbar
 * through appbarLayout.toolbarView.
 */
package com.meldalio.ui.components.messageview.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.instructionview.android.InstructionView;
import com.meldalio.ui.components.messageview.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMessageBinding implements ViewBinding {
    /**
     * A binding of the included app bar rather than a view. Its root is the view found under
     * R.id.appbarLayout.
     */
    public final AppbarMessageBinding appbarLayout;
    public final LinearLayout contentLinearLayout;
    public final NestedScrollView contentScrollView;
    public final AppCompatTextView headlineText;
    public final ImageView imgView;
    public final InstructionView instructions;
    public final AppCompatTextView primaryBodyText;
    public final SpringButton primaryButton;
    public final AppCompatTextView secondaryBodyText;
    public final SpringButton secondaryButton;
    public final Space space;
    /**
     * The root of the screen. bind casts the view it is given to CoordinatorLayout, so the
     * layout's root must be one.
     */
    private final CoordinatorLayout rootView;

    private FragmentMessageBinding(CoordinatorLayout rootView, AppbarMessageBinding appbarLayout, LinearLayout contentLinearLayout, NestedScrollView contentScrollView, AppCompatTextView headlineText, ImageView imgView, InstructionView instructions, AppCompatTextView primaryBodyText, SpringButton primaryButton, AppCompatTextView secondaryBodyText, SpringButton secondaryButton, Space space) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.contentLinearLayout = contentLinearLayout;
        this.contentScrollView = contentScrollView;
        this.headlineText = headlineText;
        this.imgView = imgView;
        this.instructions = instructions;
        this.primaryBodyText = primaryBodyText;
        this.primaryButton = primaryButton;
        this.secondaryBodyText = secondaryBodyText;
        this.secondaryButton = secondaryButton;
        this.space = space;
    }

    public static FragmentMessageBinding bind(View view) {
        // id holds the view that is looked up, so a missing one can be named in the exception
        int id = R.id.appbarLayout;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            // This nested bind runs before the remaining lookups and throws its own exception
            // naming toolbarView if the app bar lacks it. That error can therefore surface even
            // when later views are also missing, and id is not updated for it.
            AppbarMessageBinding appbarLayout = AppbarMessageBinding.bind(appbarView);
            id = R.id.contentLinearLayout;
            LinearLayout contentLinearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (contentLinearLayout != null) {
                id = R.id.contentScrollView;
                NestedScrollView contentScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                if (contentScrollView != null) {
                    id = R.id.headlineText;
                    AppCompatTextView headlineText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (headlineText != null) {
                        id = R.id.imgView;
                        ImageView imgView = (ImageView)ViewBindings.findChildViewById(view, id);
                        // Example: if the headline is present but imgView is absent, the chain
                        // stops here with id equal to R.id.imgView, and the views after it are
                        // never looked up.
                        if (imgView != null) {
                            id = R.id.instructions;
                            InstructionView instructions = (InstructionView)ViewBindings.findChildViewById(view, id);
                            if (instructions != null) {
                                id = R.id.primaryBodyText;
                                AppCompatTextView primaryBodyText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                if (primaryBodyText != null) {
                                    id = R.id.primaryButton;
                                    SpringButton primaryButton = (SpringButton)ViewBindings.findChildViewById(view, id);
                                    if (primaryButton != null) {
                                        id = R.id.secondaryBodyText;
                                        AppCompatTextView secondaryBodyText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                        if (secondaryBodyText != null) {
                                            id = R.id.secondaryButton;
                                            SpringButton secondaryButton = (SpringButton)ViewBindings.findChildViewById(view, id);
                                            if (secondaryButton != null) {
                                                id = R.id.space;
                                                Space space = (Space)ViewBindings.findChildViewById(view, id);
                                                if (space != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // CoordinatorLayout cast happens last, so a wrong
                                                    // root type shows up as ClassCastException only when
                                                    // no child is missing.
                                                    return new FragmentMessageBinding((CoordinatorLayout)view, appbarLayout, contentLinearLayout, contentScrollView, headlineText, imgView, instructions, primaryBodyText, primaryButton, secondaryBodyText, secondaryButton, space);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the missing view's id, because each assignment directly precedes its lookup and
        // the chain stops at the first failure.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the CoordinatorLayout root itself instead of parent,
        // which bind needs. parent, when given, still supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_message, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
