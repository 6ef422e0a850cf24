/*
 * Binds the consent management fragment layout to typed fields, one for each required child view,
 * plus the FrameLayout root. inflate() turns the layout resource into a view tree and hands it to
 * bind(). bind() looks up each child by ID and passes them all to the private constructor. bind()
 * can also be used on its own for a view inflated elsewhere. Lookups stop at the first missing
 * child, so a binding exists only when every listed view is present. The fields are final and set
 * once, so they reflect the tree as it was at bind time.
 */
package com.meldalio.logbook.feature.consentmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.consentmanagement.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.web.offlineview.OfflineView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MsconsentmgmtFragmentConsentManagementBinding implements ViewBinding {
    public final AppCompatTextView accuChekConsentsItemTextView;
    public final AppCompatTextView accuChekConsentsTitleTextView;
    public final View accuChekHorizontalDivider;
    public final ConstraintLayout consentsConstraintLayout;
    public final ScrollView consentsScrollView;
    public final View horizontalDivider;
    public final LoadingIndicator loadingIndicator;
    public final OfflineView offlineView;
    public final LinearLayout optionalConsentsHost;
    public final AppCompatTextView optionalConsentsTitle;
    /**
     * The root is kept private and exposed through getRoot(), typed as FrameLayout to match the
     * cast in bind().
     */
    private final FrameLayout rootView;
    public final LinearLayout requiredConsentsHost;
    public final AppCompatTextView requiredConsentsTitle;

    /**
     * Arguments are positional and several share a type (four AppCompatTextView, two View, two
     * LinearLayout). Swapping two of them in bind() would still compile but bind the wrong views.
     */
    private MsconsentmgmtFragmentConsentManagementBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view, ConstraintLayout constraintLayout, ScrollView scrollView, View view2, LoadingIndicator loadingIndicator, OfflineView offlineView, LinearLayout linearLayout, AppCompatTextView appCompatTextView3, LinearLayout linearLayout2, AppCompatTextView appCompatTextView4) {
        this.rootView = frameLayout;
        this.accuChekConsentsItemTextView = appCompatTextView;
        this.accuChekConsentsTitleTextView = appCompatTextView2;
        this.accuChekHorizontalDivider = view;
        this.consentsConstraintLayout = constraintLayout;
        this.consentsScrollView = scrollView;
        this.horizontalDivider = view2;
        this.loadingIndicator = loadingIndicator;
        this.offlineView = offlineView;
        this.optionalConsentsHost = linearLayout;
        this.optionalConsentsTitle = appCompatTextView3;
        this.requiredConsentsHost = linearLayout2;
        this.requiredConsentsTitle = appCompatTextView4;
    }

    public static MsconsentmgmtFragmentConsentManagementBinding bind(View view) {
        // i always holds the ID of the lookup in progress and is reassigned before every lookup.
        // When a lookup returns null, the exception below can then name exactly that view.
        int i = R.id.accuChekConsentsItemTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.accuChekConsentsTitleTextView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.accuChekHorizontalDivider;
                // Both dividers are plain View, so no cast is applied and a view of any type with
                // these IDs is accepted.
                View accuChekHorizontalDividerView = ViewBindings.findChildViewById(view, i);
                if (accuChekHorizontalDividerView != null) {
                    i = R.id.consentsConstraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.consentsScrollView;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                        if (scrollView != null) {
                            i = R.id.horizontalDivider;
                            View horizontalDividerView = ViewBindings.findChildViewById(view, i);
                            if (horizontalDividerView != null) {
                                i = R.id.loadingIndicator;
                                LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, i);
                                if (loadingIndicator != null) {
                                    i = R.id.offlineView;
                                    OfflineView offlineView = (OfflineView) ViewBindings.findChildViewById(view, i);
                                    if (offlineView != null) {
                                        i = R.id.optionalConsentsHost;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.optionalConsentsTitle;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.requiredConsentsHost;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    i = R.id.requiredConsentsTitle;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView4 != null) {
                                                        // Reached only when all twelve lookups found a view.
                                                        // The root must itself be a FrameLayout, or this
                                                        // cast throws ClassCastException even though every
                                                        // child was found.
                                                        return new MsconsentmgmtFragmentConsentManagementBinding((FrameLayout) view, appCompatTextView, appCompatTextView2, accuChekHorizontalDividerView, constraintLayout, scrollView, horizontalDividerView, loadingIndicator, offlineView, linearLayout, appCompatTextView3, linearLayout2, appCompatTextView4);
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
            }
        }
        // Example: if the layout lacks offlineView, the chain stops right after loadingIndicator
        // is found. i still holds R.id.offlineView, and the message ends with that view's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MsconsentmgmtFragmentConsentManagementBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static MsconsentmgmtFragmentConsentManagementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A parent, when given, is used only to build the
        // root's layout params, and attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.msconsentmgmt_fragment_consent_management, viewGroup, false);
        if (z) {
            // The view is attached before bind(), so it stays in the parent even if bind() then
            // throws. A null viewGroup with z true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
