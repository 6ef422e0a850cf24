/*
 * Builds and binds the ask-support screen layout. inflate() creates the view tree from
 * R.layout.activity_ask_support and hands it to bind(). bind() looks up ten child views by id and,
 * together with the root LinearLayout, stores them in an object whose fields are all final. Either
 * every view is found and a complete binding is returned, or an exception names the first missing
 * id, so callers never receive a partly filled binding.
 */
package com.meldalio.logbook.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.feedback.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per looked-up view. Because the fields are final, a binding always describes
 * the tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityAskSupportBinding implements ViewBinding {
    public final SpringButton callUsButton;
    public final AppCompatTextView callUsTextView;
    public final ConstraintLayout contentLayout;
    public final LoadingIndicator loadingIndicator;
    public final TextInputEditText messageTextInputEditText;
    public final TextInputLayout messageTextInputLayout;
    /**
     * Private, and exposed only through getRoot(). Its LinearLayout type comes from the cast in
     * bind(), so the layout's top-level element must be a LinearLayout.
     */
    private final LinearLayout rootView;
    public final ScrollView scrollView;
    public final SpringButton sendButton;
    public final AppCompatTextView sendMessageTextView;
    public final ComposeView topAppBarComposeView;

    /**
     * Only bind() calls this, and only after every lookup returned non-null, so none of the fields
     * can be null. The parameter order must match bind()'s call exactly. The two SpringButton and
     * two AppCompatTextView parameters share types, so swapping them would compile but bind the
     * wrong views.
     */
    private ActivityAskSupportBinding(LinearLayout linearLayout, SpringButton springButton, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, LoadingIndicator loadingIndicator, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ScrollView scrollView, SpringButton springButton2, AppCompatTextView appCompatTextView2, ComposeView composeView) {
        this.rootView = linearLayout;
        this.callUsButton = springButton;
        this.callUsTextView = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.messageTextInputEditText = textInputEditText;
        this.messageTextInputLayout = textInputLayout;
        this.scrollView = scrollView;
        this.sendButton = springButton2;
        this.sendMessageTextView = appCompatTextView2;
        this.topAppBarComposeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it somewhere.
     */
    public static ActivityAskSupportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the new tree comes back as its own root. The parent
     * still lets LayoutInflater apply its layout parameters. The tree is added to viewGroup only
     * when z is true, which needs a non-null viewGroup.
     */
    public static ActivityAskSupportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_ask_support, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Searches the children of view by id. The final cast of view to LinearLayout throws
     * ClassCastException if the inflated root has another type.
     */
    public static ActivityAskSupportBinding bind(View view) {
        String resourceName;
        // i always holds the id currently being looked up. When a lookup returns null, the nested
        // ifs fall through with i still set to that id. For example, if callUsButton and
        // callUsTextView are found but contentLayout is missing, i equals R.id.contentLayout and
        // the error names it.
        int i = R.id.callUsButton;
        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
        if (springButton != null) {
            i = R.id.callUsTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.contentLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.loadingIndicator;
                    LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, i);
                    if (loadingIndicator != null) {
                        i = R.id.messageTextInputEditText;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                        if (textInputEditText != null) {
                            i = R.id.messageTextInputLayout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                            if (textInputLayout != null) {
                                i = R.id.scrollView;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                if (scrollView != null) {
                                    i = R.id.sendButton;
                                    SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                                    if (springButton2 != null) {
                                        i = R.id.sendMessageTextView;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.topAppBarComposeView;
                                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                                            if (composeView != null) {
                                                return new ActivityAskSupportBinding((LinearLayout) view, springButton, appCompatTextView, constraintLayout, loadingIndicator, textInputEditText, textInputLayout, scrollView, springButton2, appCompatTextView2, composeView);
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
        // Turns the numeric id into its full resource name for the message. The failure is
        // reported as a NullPointerException rather than returning null.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
