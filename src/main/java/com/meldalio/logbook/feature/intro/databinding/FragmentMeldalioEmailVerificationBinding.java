/*
 * Connects the views of the fragment_meldalio_email_verification layout to typed fields. inflate
 * creates the layout unattached, optionally adds it to the given parent, then hands the root to
 * bind. bind looks up each required child by id, and only when all nine are found does it call the
 * private constructor, which stores them together with the root. Callers reach the root through
 * getRoot and the children through the public final fields, which never change after construction.
 */
package com.meldalio.logbook.feature.intro.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.VerifyCodeInputView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_meldalio_email_verification. The top view must be ViewBinding ScrollView, and all nine
 * children are required.
 */
public final class FragmentMeldalioEmailVerificationBinding implements ViewBinding {
    /**
     * Despite its name, this field holds the child whose id is appCompatTextView3, found by the
     * first lookup in bind, and not the constructor parameter of the same name.
     */
    public final AppCompatTextView appCompatTextView3;
    public final ImageButton backImageButton;
    public final AppCompatTextView emailVerificationTitleTextView;
    public final LoadingIndicator loadingIndicator;
    public final SpringButton resendEmailButton;
    /**
     * Holds the view bind was called with, cast to ScrollView, and is exposed only through
     * getRoot.
     */
    private final ScrollView rootView;
    public final AppCompatTextView userEmailLabelTextView;
    public final AppCompatTextView userEmailTextView;
    public final VerifyCodeInputView verifyCodeInputView;
    public final AppCompatTextView wrongCodeTextView;

    /**
     * Passes a null parent, so the root is not attached and gets no layout params from a parent.
     */
    public static FragmentMeldalioEmailVerificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with the parent but with attachToParent false lets the root's XML layout params be
     * built for that parent, while the code keeps control of when the view is added.
     */
    public static FragmentMeldalioEmailVerificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meldalio_email_verification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a required child is missing the inflated view is
        // already in the parent when the NullPointerException is thrown.
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Parameters map by position, not by name. The first AppCompatTextView fills the
     * appCompatTextView3 field, and the parameter named appCompatTextView3 fills
     * userEmailLabelTextView. Five parameters share the AppCompatTextView type, so ViewBinding reorder
     * compiles silently.
     */
    private FragmentMeldalioEmailVerificationBinding(ScrollView scrollView, AppCompatTextView appCompatTextView, ImageButton imageButton, AppCompatTextView appCompatTextView2, LoadingIndicator loadingIndicator, SpringButton springButton, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, VerifyCodeInputView verifyCodeInputView, AppCompatTextView appCompatTextView5) {
        // Only the root is private. Every child is stored as given, with no null checks, because
        // bind has already rejected nulls.
        this.rootView = scrollView;
        this.appCompatTextView3 = appCompatTextView;
        this.backImageButton = imageButton;
        this.emailVerificationTitleTextView = appCompatTextView2;
        this.loadingIndicator = loadingIndicator;
        this.resendEmailButton = springButton;
        this.userEmailLabelTextView = appCompatTextView3;
        this.userEmailTextView = appCompatTextView4;
        this.verifyCodeInputView = verifyCodeInputView;
        this.wrongCodeTextView = appCompatTextView5;
    }

    /**
     * The lookups run in ViewBinding fixed order. id is updated before each one, so ViewBinding failure reports the
     * first missing view rather than the last one checked.
     */
    public static FragmentMeldalioEmailVerificationBinding bind(View view) {
        // findChildViewById searches only below view, so the root itself never satisfies a lookup.
        // Each result is cast to the field's type, and a view with the right id but the wrong
        // class throws ClassCastException instead of the missing-view exception.
        int id = R.id.appCompatTextView3;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.backImageButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (imageButton != null) {
                id = R.id.emailVerificationTitleTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    id = R.id.loadingIndicator;
                    LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
                    if (loadingIndicator != null) {
                        id = R.id.resendEmailButton;
                        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                        if (springButton != null) {
                            id = R.id.userEmailLabelTextView;
                            // This local holds the userEmailLabelTextView view. It goes to the
                            // constructor's seventh parameter, which is also named
                            // appCompatTextView3 and is stored in userEmailLabelTextView.
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView3 != null) {
                                id = R.id.userEmailTextView;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (appCompatTextView4 != null) {
                                    id = R.id.verifyCodeInputView;
                                    VerifyCodeInputView verifyCodeInputView = (VerifyCodeInputView) ViewBindings.findChildViewById(view, id);
                                    if (verifyCodeInputView != null) {
                                        id = R.id.wrongCodeTextView;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        // This is the last check. For example, if only
                                        // wrongCodeTextView is absent, all eight earlier lookups
                                        // succeed, id is left as R.id.wrongCodeTextView and the
                                        // exception message names that resource.
                                        if (appCompatTextView5 != null) {
                                            // This cast throws ClassCastException if the layout's
                                            // top view is not ViewBinding ScrollView.
                                            return new FragmentMeldalioEmailVerificationBinding((ScrollView) view, appCompatTextView, imageButton, appCompatTextView2, loadingIndicator, springButton, appCompatTextView3, appCompatTextView4, verifyCodeInputView, appCompatTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when ViewBinding lookup returned null. The message carries the resource name
        // of the id that was current at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
