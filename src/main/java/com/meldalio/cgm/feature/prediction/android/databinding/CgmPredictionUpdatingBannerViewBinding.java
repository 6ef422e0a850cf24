/*
 * Binds the views of the updating banner layout to typed fields. bind takes an already inflated
 * root, looks up the icon, learn more link and text by ID, and fails if any of them is absent.
 * inflate creates the layout from R.layout.cgm_prediction_updating_banner_view and hands it to
 * bind.
 */
package com.meldalio.cgm.feature.prediction.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.prediction.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CgmPredictionUpdatingBannerViewBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout bannerCard;
    public final AppCompatImageView bannerIcon;
    public final TextView bannerLearnMore;
    public final TextView bannerText;
    private final ConstraintLayout rootView;

    private CgmPredictionUpdatingBannerViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.bannerCard = constraintLayout2;
        this.bannerIcon = appCompatImageView;
        this.bannerLearnMore = textView;
        this.bannerText = textView2;
    }

    public static CgmPredictionUpdatingBannerViewBinding bind(View view) {
        // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID of the view just looked up, so the exception below names the first
        // one that was missing. For example, it names bannerLearnMore when the icon was found but
        // the link was not.
        int i = R.id.bannerIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.bannerLearnMore;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.bannerText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new CgmPredictionUpdatingBannerViewBinding(constraintLayout, constraintLayout, appCompatImageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CgmPredictionUpdatingBannerViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CgmPredictionUpdatingBannerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching, so the parent's layout params apply. The view
        // is added by hand only when z is true, and that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.cgm_prediction_updating_banner_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
