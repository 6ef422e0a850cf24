/*
 * Binds the views of the fragment_photos_preview layout: a FrameLayout root holding an indicator
 * TextView, a toolbar and a ViewPager2. inflate creates the view tree and passes it to bind. bind
 * looks up each child by ID and either returns a binding holding all three or throws.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhotosPreviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView indicator;
    public final ToolbarView toolbarView;
    public final ViewPager2 viewPager2;

    private FragmentPhotosPreviewBinding(FrameLayout frameLayout, TextView textView, ToolbarView toolbarView, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.indicator = textView;
        this.toolbarView = toolbarView;
        this.viewPager2 = viewPager2;
    }

    /**
     * The view passed in must be a FrameLayout, or the cast in the success path throws
     * ClassCastException.
     */
    public static FragmentPhotosPreviewBinding bind(View view) {
        // id is reused for each lookup so that, on failure, the message names the first missing
        // view. The lookups are checked in the order indicator, toolbarView, viewPager2.
        int id = R.id.indicator;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.toolbarView;
            ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                id = R.id.viewPager2;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager2 != null) {
                    return new FragmentPhotosPreviewBinding((FrameLayout) view, textView, toolbarView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPhotosPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPhotosPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. With
        // attachToParent true, the view is then added here, so viewGroup must be non-null or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_photos_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
