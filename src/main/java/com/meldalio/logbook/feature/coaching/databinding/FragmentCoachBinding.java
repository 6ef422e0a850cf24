package com.meldalio.logbook.feature.coaching.databinding;

import H6.r_2;

import a3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.coaching.R;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

/**
 * Typed holder for the eleven child views of R.layout.fragment_coach plus its RelativeLayout root.
 * Every field is required, so a finished binding has no null fields. The root and coachHeader are
 * both RelativeLayouts but are separate views.
 */
public final class FragmentCoachBinding implements a_2 {
    public final CoordinatorLayout coachConversation;
    public final RelativeLayout coachHeader;
    public final AppCompatTextView coachHeaderDescription;
    public final AppCompatTextView coachHeaderName;
    public final ImageView coachImage;
    public final ScrollView coachInfo;
    public final AppCompatTextView coachInfoBody;
    public final AppCompatTextView coachInfoName;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    private final RelativeLayout rootView;
    public final MonsterProgressSwipeRefreshLayout swipeRefresh;

    public static FragmentCoachBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is never attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to inflate with attach set to false, and the root is added by hand only when
     * attachToParent is true. Passing true with a null viewGroup throws at addView.
     */
    public static FragmentCoachBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_coach, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentCoachBinding(RelativeLayout rootView, CoordinatorLayout coachConversation, RelativeLayout coachHeader, AppCompatTextView coachHeaderDescription, AppCompatTextView coachHeaderName, ImageView coachImage, ScrollView coachInfo, AppCompatTextView coachInfoBody, AppCompatTextView coachInfoName, FloatingActionButton fab, RecyclerView list, MonsterProgressSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.coachConversation = coachConversation;
        this.coachHeader = coachHeader;
        this.coachHeaderDescription = coachHeaderDescription;
        this.coachHeaderName = coachHeaderName;
        this.coachImage = coachImage;
        this.coachInfo = coachInfo;
        this.coachInfoBody = coachInfoBody;
        this.coachInfoName = coachInfoName;
        this.fab = fab;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Checks the eleven children in a fixed order, from coachConversation down to swipeRefresh.
     * Each level of nesting runs only if the lookup before it was not null. Adding a view means
     * adding a lookup level, a constructor parameter and a field, all kept in the same order. Each
     * cast fails with a ClassCastException if the layout changes that view's type.
     */
    public static FragmentCoachBinding bind(View rootView) {
        int id = R.id.coachConversation;
        CoordinatorLayout coachConversation = (CoordinatorLayout) r_2.n(id, rootView);
        if (coachConversation != null) {
            id = R.id.coachHeader;
            RelativeLayout coachHeader = (RelativeLayout) r_2.n(id, rootView);
            if (coachHeader != null) {
                id = R.id.coachHeaderDescription;
                AppCompatTextView coachHeaderDescription = (AppCompatTextView) r_2.n(id, rootView);
                if (coachHeaderDescription != null) {
                    id = R.id.coachHeaderName;
                    AppCompatTextView coachHeaderName = (AppCompatTextView) r_2.n(id, rootView);
                    if (coachHeaderName != null) {
                        id = R.id.coachImage;
                        ImageView coachImage = (ImageView) r_2.n(id, rootView);
                        if (coachImage != null) {
                            id = R.id.coachInfo;
                            ScrollView coachInfo = (ScrollView) r_2.n(id, rootView);
                            if (coachInfo != null) {
                                id = R.id.coachInfoBody;
                                AppCompatTextView coachInfoBody = (AppCompatTextView) r_2.n(id, rootView);
                                if (coachInfoBody != null) {
                                    id = R.id.coachInfoName;
                                    AppCompatTextView coachInfoName = (AppCompatTextView) r_2.n(id, rootView);
                                    if (coachInfoName != null) {
                                        id = R.id.fab;
                                        FloatingActionButton fab = (FloatingActionButton) r_2.n(id, rootView);
                                        if (fab != null) {
                                            id = R.id.list;
                                            RecyclerView list = (RecyclerView) r_2.n(id, rootView);
                                            if (list != null) {
                                                id = R.id.swipeRefresh;
                                                MonsterProgressSwipeRefreshLayout swipeRefresh = (MonsterProgressSwipeRefreshLayout) r_2.n(id, rootView);
                                                if (swipeRefresh != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root is cast to RelativeLayout only at this
                                                    // point, so a wrong root type surfaces after every
                                                    // child has been found.
                                                    return new FragmentCoachBinding((RelativeLayout) rootView, coachConversation, coachHeader, coachHeaderDescription, coachHeaderName, coachImage, coachInfo, coachInfoBody, coachInfoName, fab, list, swipeRefresh);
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
        // id holds the ID of the first lookup that returned null, so the message names that view
        // and no later ones.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
