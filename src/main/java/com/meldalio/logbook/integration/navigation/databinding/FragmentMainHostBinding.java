/*
 * Binds the views of the fragment_main_host layout to typed fields. inflate creates the layout and
 * hands it to bind, which looks up four required children by id and builds the binding only when
 * all of them are present. The root is the inflated view cast to LinearLayout, so the layout's top
 * element must be a LinearLayout, and getRoot returns that view.
 */
package com.meldalio.logbook.integration.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldalio.logbook.integration.navigation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainHostBinding implements ViewBinding {
    public final FrameLayout bottomNavigationItemRootLayout;
    public final ComposeView bottomNavigationViewComposeView;
    public final CoordinatorLayout mainCoordinatorLayout;
    private final LinearLayout rootView;
    public final ComposeView topAppBarComposeView;

    private FragmentMainHostBinding(LinearLayout linearLayout, FrameLayout frameLayout, ComposeView composeView, CoordinatorLayout coordinatorLayout, ComposeView composeView2) {
        this.rootView = linearLayout;
        this.bottomNavigationItemRootLayout = frameLayout;
        this.bottomNavigationViewComposeView = composeView;
        this.mainCoordinatorLayout = coordinatorLayout;
        this.topAppBarComposeView = composeView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Children are checked in a fixed order: item root layout, bottom navigation compose view,
     * coordinator, then top app bar. The variable i holds the id of the last lookup, so a failure
     * names the first missing view. For example, if the coordinator is absent, i equals
     * R.id.mainCoordinatorLayout and the message gives that resource's name.
     */
    public static FragmentMainHostBinding bind(View view) {
        int i = R.id.bottomNavigationItemRootLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.bottomNavigationViewComposeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView != null) {
                i = R.id.mainCoordinatorLayout;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                if (coordinatorLayout != null) {
                    i = R.id.topAppBarComposeView;
                    ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
                    if (composeView2 != null) {
                        return new FragmentMainHostBinding((LinearLayout) view, frameLayout, composeView, coordinatorLayout, composeView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the held id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentMainHostBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the view is inflated detached and gets no layout params derived from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so bind receives the inflated view
     * itself rather than the parent. z then decides whether to add the view to viewGroup, which
     * must be non-null when z is true.
     */
    public static FragmentMainHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_host, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
