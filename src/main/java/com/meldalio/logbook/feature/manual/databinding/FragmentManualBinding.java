/*
 * Wraps the fragment_manual layout, whose root is a ConstraintLayout holding one WebView. inflate
 * builds the view tree and bind looks up the WebView, so a binding is only created when that child
 * is present.
 */
package com.meldalio.logbook.feature.manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.manual.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentManualBinding implements ViewBinding {
    public final WebView manualWebView;
    private final ConstraintLayout rootView;

    private FragmentManualBinding(ConstraintLayout constraintLayout, WebView webView) {
        this.rootView = constraintLayout;
        this.manualWebView = webView;
    }

    public static FragmentManualBinding bind(View view) {
        int i = R.id.manualWebView;
        // findChildViewById searches the children of view for the id; a null result means the
        // layout lacks the WebView, which leads to the exception below.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
        if (webView != null) {
            return new FragmentManualBinding((ConstraintLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentManualBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentManualBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets viewGroup supply layout params, while z
        // alone decides whether the view is attached; when z is true, viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_manual, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
