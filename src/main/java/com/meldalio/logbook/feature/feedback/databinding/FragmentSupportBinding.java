/*
 * Binds the support fragment's layout: a web view, a support button and the frame layout named
 * supportButtonLayout. inflate() builds the tree from R.layout.fragment_support and passes it to
 * bind(). bind() looks up the three views in order and wraps them with the root LinearLayout. If
 * any view is missing, it throws with that view's resource name instead of returning.
 */
package com.meldalio.logbook.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.feedback.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.web.MeldaLioWebView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSupportBinding implements ViewBinding {
    public final MeldaLioWebView meldaLioWebView;
    private final LinearLayout rootView;
    public final SpringButton supportButton;
    public final FrameLayout supportButtonLayout;

    /**
     * Reached only from bind() after all three lookups succeed, so every field is non-null.
     */
    private FragmentSupportBinding(LinearLayout linearLayout, MeldaLioWebView meldaLioWebView, SpringButton springButton, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.meldaLioWebView = meldaLioWebView;
        this.supportButton = springButton;
        this.supportButtonLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSupportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the tree to viewGroup only if z is true, so z true
     * needs a non-null parent.
     */
    public static FragmentSupportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_support, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up meldaLioWebView, then supportButton, then supportButtonLayout, stopping at the
     * first one that is null. The root must be a LinearLayout for the final cast.
     */
    public static FragmentSupportBinding bind(View view) {
        String resourceName;
        int i = R.id.meldaLioWebView;
        MeldaLioWebView meldaLioWebView = (MeldaLioWebView) ViewBindings.findChildViewById(view, i);
        if (meldaLioWebView != null) {
            i = R.id.supportButton;
            SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
            if (springButton != null) {
                i = R.id.supportButtonLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    return new FragmentSupportBinding((LinearLayout) view, meldaLioWebView, springButton, frameLayout);
                }
            }
        }
        // i still holds the id of the lookup that failed. For example, if supportButton is
        // missing, the message names supportButton, not supportButtonLayout.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
