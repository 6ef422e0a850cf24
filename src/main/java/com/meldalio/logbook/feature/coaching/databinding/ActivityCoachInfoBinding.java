/*
 * Holds typed references to the views of the activity_coach_info layout: a CardView root with five
 * named children, namely a close image, a coach image, and text views for the name, qualification
 * and about text. inflate() builds the view tree and always passes it through bind(). bind() looks
 * up each child by id and creates the binding only when all five are present; otherwise it throws.
 */
package com.meldalio.logbook.feature.coaching.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.coaching.R;

public final class ActivityCoachInfoBinding implements ViewBinding {
    /**
     * These public fields are final, and once bind() succeeds none of them is null. They point at
     * views inside the inflated tree.
     */
    public final AppCompatTextView coachAbout;
    public final ImageView coachClose;
    public final ImageView coachImage;
    public final AppCompatTextView coachName;
    public final AppCompatTextView coachQualification;
    private final CardView rootView;

    public static ActivityCoachInfoBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes get no parent-generated
        // LayoutParams, and the view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCoachInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and addView does the attaching below. This
        // way bind() receives the layout's own root rather than the parent. The parent is still
        // passed so that layout params are generated from it. If attachToParent is true, viewGroup
        // must not be null.
        View root = layoutInflater.inflate(R.layout.activity_coach_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    private ActivityCoachInfoBinding(CardView rootView, AppCompatTextView coachAbout, ImageView coachClose, ImageView coachImage, AppCompatTextView coachName, AppCompatTextView coachQualification) {
        this.rootView = rootView;
        this.coachAbout = coachAbout;
        this.coachClose = coachClose;
        this.coachImage = coachImage;
        this.coachName = coachName;
        this.coachQualification = coachQualification;
    }

    /**
     * Looks up the children in a fixed order and stops at the first one for which ViewBindings.n returns
     * null. The root is cast to CardView, so a layout with a different root type fails with a
     * ClassCastException.
     */
    public static ActivityCoachInfoBinding bind(View rootView) {
        // id is rewritten before each lookup, so when a lookup returns null it still holds the
        // failing id. For example, with coachAbout and coachClose found but coachImage absent, the
        // exception names coachImage.
        int id = R.id.coachAbout;
        AppCompatTextView coachAbout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (coachAbout != null) {
            id = R.id.coachClose;
            ImageView coachClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coachClose != null) {
                id = R.id.coachImage;
                ImageView coachImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (coachImage != null) {
                    id = R.id.coachName;
                    AppCompatTextView coachName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (coachName != null) {
                        id = R.id.coachQualification;
                        AppCompatTextView coachQualification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (coachQualification != null) {
                            return new ActivityCoachInfoBinding((CardView) rootView, coachAbout, coachClose, coachImage, coachName, coachQualification);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved int id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
