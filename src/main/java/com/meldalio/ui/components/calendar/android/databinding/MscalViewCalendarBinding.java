/*
 * Gives typed access to the mscal_view_calendar layout: a ConstraintLayout root with a header
 * barrier, previous and next image buttons, a title TextView and a ViewPager2. inflate() builds
 * the root, and bind() looks up the five children in a fixed order, stopping at the first one that
 * is absent.
 */
package com.meldalio.ui.components.calendar.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meldalio.ui.components.calendar.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MscalViewCalendarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Barrier barrierHeader;
    public final AppCompatImageView btnNext;
    public final AppCompatImageView btnPrevious;
    public final TextView title;
    public final ViewPager2 viewPager;

    private MscalViewCalendarBinding(ConstraintLayout rootView,
            Barrier barrierHeader, AppCompatImageView btnNext,
            AppCompatImageView btnPrevious, TextView title,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.barrierHeader = barrierHeader;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MscalViewCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view to parent itself, so bind() receives
     * the layout root rather than the parent in both cases.
     */
    public static MscalViewCalendarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mscal_view_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MscalViewCalendarBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves this block, id holds
        // the first missing child in the order barrierHeader, btnNext, btnPrevious, title,
        // viewPager. For example, if btnNext and title are both absent, the message names btnNext
        // and title is never searched.
        missingId: {
            id = R.id.barrierHeader;
            Barrier barrierHeader = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierHeader == null) {
                break missingId;
            }
            id = R.id.btnNext;
            AppCompatImageView btnNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnPrevious;
            AppCompatImageView btnPrevious = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new MscalViewCalendarBinding((ConstraintLayout) rootView, barrierHeader, btnNext,
                    btnPrevious, title, viewPager);
        }
        // getResourceName turns the int id into its full resource name for the message. This line
        // is reached only through a break, since a complete lookup returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
