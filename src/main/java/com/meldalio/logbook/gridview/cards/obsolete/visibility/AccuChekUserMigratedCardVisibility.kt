/*
 * Decides whether the card for users moved to an AccuChek account is shown by combining the base
 * class's dismissal check with the migration use case and a feature flag.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.accuchekaccount.usecase.WasMigratedToAccuChekAccountUseCase
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekUserMigratedCard

@Deprecated("Will be removed in MAD-5683.")
internal class AccuChekUserMigratedCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val wasMigratedToAccuChekAccount: WasMigratedToAccuChekAccountUseCase
): CardVisibility<AccuChekUserMigratedCard>(coreSharedPreferences, enabledFeatureProvider) {

    /**
     * The && chain stops at the first false term, so the suspending migration check runs only for
     * an undismissed card, and an enabled ACCUCHEK_ACCOUNT_WHITELABEL feature still hides it.
     */
    override suspend fun isVisible(): Boolean = !isDismissed("accu_chek_user_migrated") &&
        wasMigratedToAccuChekAccount() &&
        !isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_WHITELABEL)
}
