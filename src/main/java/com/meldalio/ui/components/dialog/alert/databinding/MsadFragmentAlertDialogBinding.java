/*
 * Binds the alert dialog fragment layout. inflate builds the LinearLayout root from its resource
 * and may attach it. bind then looks up eight child views by id and stores them, with the root, in
 * public final fields. A lookup that finds nothing stops binding with an exception naming that id,
 * so a returned binding has a non-null reference in every field.
 */
package com.meldalio.ui.components.dialog.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.ui.components.dialog.DialogButtonsView;
import com.meldalio.ui.components.dialog.alert.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsadFragmentAlertDialogBinding implements ViewBinding {
    public final DialogButtonsView msadAlertDialogButtonsLayout;
    public final CheckBox msadAlertDialogCheckBox;
    public final FrameLayout msadAlertDialogImageContainer;
    public final ImageView msadAlertDialogImageView;
    public final LottieAnimationView msadAlertDialogLottieImageView;
    public final TextView msadAlertDialogMessageTextView;
    /**
     * Set from the same LinearLayout as rootView in bind, so both fields refer to one view.
     */
    public final LinearLayout msadAlertDialogRoot;
    public final ScrollView msadAlertDialogScrollView;
    public final TextView msadAlertDialogTitleTextView;
    private final LinearLayout rootView;

    /**
     * textView is the message and textView2 the title. Both are TextView, so swapping them
     * compiles but binds the wrong views.
     */
    private MsadFragmentAlertDialogBinding(LinearLayout linearLayout, DialogButtonsView dialogButtonsView, CheckBox checkBox, FrameLayout frameLayout, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView, LinearLayout linearLayout2, ScrollView scrollView, TextView textView2) {
        this.rootView = linearLayout;
        this.msadAlertDialogButtonsLayout = dialogButtonsView;
        this.msadAlertDialogCheckBox = checkBox;
        this.msadAlertDialogImageContainer = frameLayout;
        this.msadAlertDialogImageView = imageView;
        this.msadAlertDialogLottieImageView = lottieAnimationView;
        this.msadAlertDialogMessageTextView = textView;
        this.msadAlertDialogRoot = linearLayout2;
        this.msadAlertDialogScrollView = scrollView;
        this.msadAlertDialogTitleTextView = textView2;
    }

    /**
     * Lookups run in a fixed order, from the buttons layout first to the title last, and the first
     * missing child ends the search.
     */
    public static MsadFragmentAlertDialogBinding bind(View view) {
        // Each lookup yields null when the child is missing; i keeps the id for the error message.
        int i = R.id.msad_alertDialogButtonsLayout;
        DialogButtonsView dialogButtonsView = (DialogButtonsView) ViewBindings.findChildViewById(view, i);
        if (dialogButtonsView != null) {
            i = R.id.msad_alertDialogCheckBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = R.id.msad_alertDialogImageContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.msad_alertDialogImageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.msad_alertDialogLottieImageView;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                        if (lottieAnimationView != null) {
                            i = R.id.msad_alertDialogMessageTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root is cast only after the six earlier lookups succeed. A
                                // root that is not a LinearLayout throws ClassCastException rather
                                // than the missing-view exception.
                                LinearLayout linearLayout = (LinearLayout) view;
                                i = R.id.msad_alertDialogScrollView;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                if (scrollView != null) {
                                    i = R.id.msad_alertDialogTitleTextView;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        return new MsadFragmentAlertDialogBinding(linearLayout, dialogButtonsView, checkBox, frameLayout, imageView, lottieAnimationView, textView, linearLayout, scrollView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. For example, if the buttons layout is found but the
        // checkbox is not, i was last set to R.id.msad_alertDialogCheckBox, so the message ends
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    public static MsadFragmentAlertDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is inflated detached and added to viewGroup only when z is true, so passing true
     * with a null parent throws NullPointerException.
     */
    public static MsadFragmentAlertDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msad_fragment_alert_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
