/*
 * View binding for fragment_bottom_navigation_item_root, whose root view is itself the FrameLayout
 * exposed as navigationRootLayout. inflate inflates the layout and hands the result to bind, which
 * rejects null and casts.
 */
package com.meldalio.logbook.integration.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.integration.navigation.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomNavigationItemRootBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout navigationRootLayout;

    private FragmentBottomNavigationItemRootBinding(FrameLayout rootView, FrameLayout navigationRootLayout) {
        this.rootView = rootView;
        this.navigationRootLayout = navigationRootLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomNavigationItemRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBottomNavigationItemRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with false lets the parent supply layout params, and
        // attaching is then done by hand below; attachToParent true with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.fragment_bottom_navigation_item_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBottomNavigationItemRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only bound view, so the same object fills both rootView and
        // navigationRootLayout; a root that is not a FrameLayout throws ClassCastException.
        FrameLayout navigationRootLayout = (FrameLayout) rootView;

        return new FragmentBottomNavigationItemRootBinding((FrameLayout) rootView, navigationRootLayout);
    }
}
