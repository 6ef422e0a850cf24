/*
 * Restarts one of eleven composables that each take a Modifier and two int values. The Modifier,
 * flags and changed values are stored at construction and replayed on each invoke, together with
 * the Composer and the Integer that Compose passes in. Selectors 0 to 9 each call a dedicated
 * function in one of several feature packages, while any other value calls
 * ComposableContent.content directly after adjusting the flags. The result is a Unit.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.welcome.WelcomeOrSeparatorViewKt;
import com.meldalio.logbook.feature.regulatory.detail.CountryInformationViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePageContentKt;
import com.meldalio.ui.base.component.MeldaLioDividerKt;
import com.meldalio.ui.base.preview.windowinsetspreview.CameraCutoutKt;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paging.ComposableContent;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shared restart lambda for composables taking a Modifier; selector picks the composable.
public final class ListLayoutLambda implements Function2 {
    /**
     * For selectors 0 to 9, flags and changed are forwarded unchanged; only the fallback alters
     * flags before using them.
     */
    public final int changed;
    public final int flags;
    /**
     * Passed unchanged to whichever composable the selector picks, in every branch.
     */
    public final Modifier modifier;
    /**
     * Fixed at construction. Values 0 to 9 each map to one composable, and any other value reaches
     * the fallback.
     */
    public final int selector;

    public ListLayoutLambda(Modifier modifier, int flags, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        // Selectors 0 to 9 unbox the second invoke argument with intValue, so a null there throws
        // NullPointerException; the fallback never reads it.
        switch (this.selector) {
            case 0:
                unit = DataPointListViewKt.invokeEmptyDataPointListView(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 1:
                unit = DawnPagingViewKt.emptyDataViewComposable(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 2:
                unit = LoginViewKt.invokeLoadingEmailAddressContent(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 3:
                unit = WelcomeOrSeparatorViewKt.separatorContent(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 4:
                unit = CountryInformationViewKt.countryInformationContent(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 5:
                unit = WelcomePageContentKt.invokeWelcomePageContent(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 6:
                unit = MeldaLioDividerKt.callVerticalDivider(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 7:
                unit = MeldaLioDividerKt.callHorizontalDivider(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 8:
                unit = CameraCutoutKt.cameraCutoutContent(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            case 9:
                unit = QueryModifiedSinceFilterViewKt.orDividerContent(this.modifier, this.flags, this.changed, (Composer) object, ((Integer) object2).intValue());
                break;
            default:
                // Sets the lowest bit of flags before passing it through updateChangedFlags. For
                // example, flags 6 becomes 7 before the update, and flags 7 stays 7.
                int composerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Unlike selectors 0 to 9, this call takes the Composer before the two ints and
                // receives changed last, so the argument order differs from the other branches.
                ComposableContent.content(this.modifier, (Composer) object, composerFlags, this.changed);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
