/*
 * Holds typed references to the views of the fragment_more layout so callers skip repeated
 * lookups. inflate creates the layout and hands its root to bind. bind finds seventeen required
 * children by ID in a fixed order, casts each to its expected type, and builds the binding only if
 * none is missing. The root must itself be a ScrollView. It is stored twice: as the private root
 * returned by getRoot and as the public scrollView field. All fields are final, so a binding keeps
 * the same view objects for its whole life.
 */
package com.meldalio.logbook.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.more.MoreItemView;
import com.meldalio.logbook.feature.more.R;
import com.meldalio.logbook.ui.component.avatarview.AvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentMoreBinding implements ViewBinding {
    /**
     * Every public view field is non-null, because bind throws before construction if any lookup
     * returns null.
     */
    public final LinearLayout appSyncInfoLayout;
    public final AppCompatTextView appVersionInfo;
    public final LinearLayout avatarAndNameContainer;
    public final AvatarView avatarView;
    public final AppCompatTextView lastSyncInfo;
    public final MoreItemView moreItemAccountAndSettings;
    public final MoreItemView moreItemBolusCalculatorSettings;
    public final MoreItemView moreItemCgmSettings;
    public final MoreItemView moreItemChallenges;
    public final MoreItemView moreItemDataSharing;
    public final MoreItemView moreItemManual;
    public final MoreItemView moreItemRecommend;
    public final MoreItemView moreItemRemotePatientMonitoring;
    public final MoreItemView moreItemStats;
    public final MoreItemView moreItemSupportAndFeedback;
    public final MoreItemView moreItemTestSection;
    public final AppCompatTextView nameOrEmailAddress;
    /**
     * Same object as scrollView; it is kept separately so getRoot can return it under the
     * ViewBinding contract.
     */
    private final ScrollView rootView;
    public final ScrollView scrollView;

    /**
     * Private; only bind calls it, after all seventeen child lookups have succeeded.
     */
    private FragmentMoreBinding(ScrollView rootView, LinearLayout appSyncInfoLayout, AppCompatTextView appVersionInfo, LinearLayout avatarAndNameContainer, AvatarView avatarView, AppCompatTextView lastSyncInfo, MoreItemView moreItemAccountAndSettings, MoreItemView moreItemBolusCalculatorSettings, MoreItemView moreItemCgmSettings, MoreItemView moreItemChallenges, MoreItemView moreItemDataSharing, MoreItemView moreItemManual, MoreItemView moreItemRecommend, MoreItemView moreItemRemotePatientMonitoring, MoreItemView moreItemStats, MoreItemView moreItemSupportAndFeedback, MoreItemView moreItemTestSection, AppCompatTextView nameOrEmailAddress, ScrollView scrollView) {
        this.rootView = rootView;
        this.appSyncInfoLayout = appSyncInfoLayout;
        this.appVersionInfo = appVersionInfo;
        this.avatarAndNameContainer = avatarAndNameContainer;
        this.avatarView = avatarView;
        this.lastSyncInfo = lastSyncInfo;
        this.moreItemAccountAndSettings = moreItemAccountAndSettings;
        this.moreItemBolusCalculatorSettings = moreItemBolusCalculatorSettings;
        this.moreItemCgmSettings = moreItemCgmSettings;
        this.moreItemChallenges = moreItemChallenges;
        this.moreItemDataSharing = moreItemDataSharing;
        this.moreItemManual = moreItemManual;
        this.moreItemRecommend = moreItemRecommend;
        this.moreItemRemotePatientMonitoring = moreItemRemotePatientMonitoring;
        this.moreItemStats = moreItemStats;
        this.moreItemSupportAndFeedback = moreItemSupportAndFeedback;
        this.moreItemTestSection = moreItemTestSection;
        this.nameOrEmailAddress = nameOrEmailAddress;
        this.scrollView = scrollView;
    }

    /**
     * Inflates with no parent. The inflater then has no container to derive layout params from,
     * and the view is not attached anywhere.
     */
    public static FragmentMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself only when attachToParent is
     * true. In that case viewGroup must be non-null, or addView throws NullPointerException. A
     * non-null viewGroup also lets the inflater create matching layout params. The view is added
     * before bind runs, so if bind then throws, the inflated view stays in the parent.
     */
    public static FragmentMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below view, not view itself.
     * id always holds the ID most recently looked up. When a lookup returns null, the nested ifs
     * fall through to the throw with id still set to that ID. For example, if avatarView is
     * absent, the four earlier lookups succeed and the exception names avatarView. If a view has
     * the right ID but the wrong type, the cast throws ClassCastException instead.
     */
    public static FragmentMoreBinding bind(View view) {
        int id = R.id.appSyncInfoLayout;
        LinearLayout appSyncInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (appSyncInfoLayout != null) {
            id = R.id.appVersionInfo;
            AppCompatTextView appVersionInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appVersionInfo != null) {
                id = R.id.avatarAndNameContainer;
                LinearLayout avatarAndNameContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (avatarAndNameContainer != null) {
                    id = R.id.avatarView;
                    AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, id);
                    if (avatarView != null) {
                        id = R.id.lastSyncInfo;
                        AppCompatTextView lastSyncInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (lastSyncInfo != null) {
                            id = R.id.moreItemAccountAndSettings;
                            MoreItemView moreItemAccountAndSettings = (MoreItemView) ViewBindings.findChildViewById(view, id);
                            if (moreItemAccountAndSettings != null) {
                                id = R.id.moreItemBolusCalculatorSettings;
                                MoreItemView moreItemBolusCalculatorSettings = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                if (moreItemBolusCalculatorSettings != null) {
                                    id = R.id.moreItemCgmSettings;
                                    MoreItemView moreItemCgmSettings = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                    if (moreItemCgmSettings != null) {
                                        id = R.id.moreItemChallenges;
                                        MoreItemView moreItemChallenges = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                        if (moreItemChallenges != null) {
                                            id = R.id.moreItemDataSharing;
                                            MoreItemView moreItemDataSharing = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                            if (moreItemDataSharing != null) {
                                                id = R.id.moreItemManual;
                                                MoreItemView moreItemManual = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                if (moreItemManual != null) {
                                                    id = R.id.moreItemRecommend;
                                                    MoreItemView moreItemRecommend = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                    if (moreItemRecommend != null) {
                                                        id = R.id.moreItemRemotePatientMonitoring;
                                                        MoreItemView moreItemRemotePatientMonitoring = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                        if (moreItemRemotePatientMonitoring != null) {
                                                            id = R.id.moreItemStats;
                                                            MoreItemView moreItemStats = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                            if (moreItemStats != null) {
                                                                id = R.id.moreItemSupportAndFeedback;
                                                                MoreItemView moreItemSupportAndFeedback = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                                if (moreItemSupportAndFeedback != null) {
                                                                    id = R.id.moreItemTestSection;
                                                                    MoreItemView moreItemTestSection = (MoreItemView) ViewBindings.findChildViewById(view, id);
                                                                    if (moreItemTestSection != null) {
                                                                        id = R.id.nameOrEmailAddress;
                                                                        AppCompatTextView nameOrEmailAddress = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (nameOrEmailAddress != null) {
                                                                            // Cast happens only after every child is found. If
                                                                            // the root is not a ScrollView, a ClassCastException
                                                                            // is raised at this point rather than the
                                                                            // missing-view exception.
                                                                            ScrollView scrollView = (ScrollView) view;
                                                                            // The same ScrollView is passed both as rootView and
                                                                            // as scrollView.
                                                                            return new FragmentMoreBinding(scrollView, appSyncInfoLayout, appVersionInfo, avatarAndNameContainer, avatarView, lastSyncInfo, moreItemAccountAndSettings, moreItemBolusCalculatorSettings, moreItemCgmSettings, moreItemChallenges, moreItemDataSharing, moreItemManual, moreItemRecommend, moreItemRemotePatientMonitoring, moreItemStats, moreItemSupportAndFeedback, moreItemTestSection, nameOrEmailAddress, scrollView);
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
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null. getResourceName turns the ID into its
        // package:type/entry form, so the message ends in, for example, id/lastSyncInfo. It names
        // only the first missing view, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView given to bind, the same instance as scrollView.
        return this.rootView;
    }
}
