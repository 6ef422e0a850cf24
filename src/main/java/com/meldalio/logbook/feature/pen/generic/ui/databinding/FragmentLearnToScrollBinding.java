/*
 * Holds typed references to the views of the learn-to-scroll layout, including a Lottie animation
 * view and a ComposeView for the top app bar alongside ordinary text views, a frame, a scroll view
 * and a button. The inflate overloads inflate that layout and pass its root to bind. bind requires
 * nine children by id and constructs the binding only when all nine are found. Otherwise it throws
 * an exception naming the missing id. getRoot returns the root as a ConstraintLayout.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLearnToScrollBinding implements ViewBinding {
    public final AppCompatTextView bolusCalculatorHint;
    public final AppCompatTextView ctaHint;
    public final LottieAnimationView learnToScrollAnimation;
    public final AppCompatTextView safetyHint;
    public final FrameLayout safetyHintFrameLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView titleText;
    public final ComposeView topAppBarComposeView;
    public final SpringButton understandButton;
    /**
     * Private root, exposed through getRoot with the narrowed ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    private FragmentLearnToScrollBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView3, FrameLayout frameLayout, ScrollView scrollView, AppCompatTextView appCompatTextView4, ComposeView composeView, SpringButton springButton) {
        this.rootView = constraintLayout;
        this.bolusCalculatorHint = appCompatTextView;
        this.ctaHint = appCompatTextView2;
        this.learnToScrollAnimation = lottieAnimationView;
        this.safetyHint = appCompatTextView3;
        this.safetyHintFrameLayout = frameLayout;
        this.scrollView = scrollView;
        this.titleText = appCompatTextView4;
        this.topAppBarComposeView = composeView;
        this.understandButton = springButton;
    }

    /**
     * Two of the layout ids, bolus_calculator_hint and cta_hint, use underscores, while their
     * fields are camelCase. Renaming either id means updating the lookup here. Lookups run in a
     * fixed order and stop at the first null. viewId is set before each one, so the message names
     * the failing child. If the animation view is missing, for example, only the two hint lookups
     * succeed and the message names learnToScrollAnimation.
     */
    public static FragmentLearnToScrollBinding bind(View view) {
        int viewId = R.id.bolus_calculator_hint;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.cta_hint;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (appCompatTextView2 != null) {
                viewId = R.id.learnToScrollAnimation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                if (lottieAnimationView != null) {
                    viewId = R.id.safetyHint;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (appCompatTextView3 != null) {
                        viewId = R.id.safetyHintFrameLayout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                        if (frameLayout != null) {
                            viewId = R.id.scrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, viewId);
                            if (scrollView != null) {
                                viewId = R.id.titleText;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                if (appCompatTextView4 != null) {
                                    viewId = R.id.topAppBarComposeView;
                                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, viewId);
                                    if (composeView != null) {
                                        viewId = R.id.understandButton;
                                        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, viewId);
                                        if (springButton != null) {
                                            // The four text views of one type are passed in lookup
                                            // order as bolusCalculatorHint, ctaHint, safetyHint
                                            // and titleText. Swapping any of them compiles but
                                            // binds the wrong view. The root itself must be a
                                            // ConstraintLayout or this cast throws.
                                            return new FragmentLearnToScrollBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, lottieAnimationView, appCompatTextView3, frameLayout, scrollView, appCompatTextView4, composeView, springButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FragmentLearnToScrollBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root unattached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentLearnToScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done afterwards so bind receives
        // the inflated root rather than the parent. With attachToParent true the parent must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_learn_to_scroll, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
