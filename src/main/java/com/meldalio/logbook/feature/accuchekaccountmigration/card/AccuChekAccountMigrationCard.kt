/*
 * Builds a card view that invites the user to migrate to an Accu-Chek account. Its init block
 * injects the feature provider and use case, sets a fixed priority of 1500, picks the image and
 * headline from the white-label flag, and sets the button text. A primary-button tap hands off to
 * the use case. Whether the card appears is decided in AccuChekAccountMigrationCardVisibility.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.feature.accuchekaccountmigration.R
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase
import javax.inject.Inject

@Deprecated(message = "Will be removed in MAD-5683.")
class AccuChekAccountMigrationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    lateinit var featureProvider: EnabledFeatureProvider

    @Inject
    lateinit var shouldShowAccuChekAccountMigration: ShouldShowAccuChekAccountMigrationUseCase

    /**
     * Backs isDismissible and starts false, so the card is not dismissible unless setDismissible
     * is called.
     */
    private var dismissible: Boolean = false
    final override fun isDismissible() = dismissible
    protected fun setDismissible(isDismissible: Boolean) {
        this.dismissible = isDismissible
    }

    /**
     * Exposed through getType. CARD_TYPE is a public constant, so other code can name this card
     * type without an instance.
     */
    private val type = CARD_TYPE
    override fun getType() = type

    /**
     * Injection has to come first, because featureProvider is a lateinit field read a few lines
     * below and would throw UninitializedPropertyAccessException if it were still unset.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                AccuChekAccountMigrationCardInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as AccuChekAccountMigrationCardInjector).inject(this)

        setPriority(1500)
        setMinimumPriority(1500)

        // With white-labelling on, the card uses the agnostic drawable at ImageSize.SMALL and the
        // agnostic headline. Otherwise it uses the regular drawable at ImageSize.MEDIUM and the
        // regular headline. The button text is the same in both cases.
        if (featureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_WHITELABEL)) {
            setImage(R.drawable.card_accu_chek_account_migration_agnostic, ImageSize.SMALL)
            setTitle(com.meldalio.logbook.common.strings.R.string.cardACAMigrationHeadlineAgnostic)
        } else {
            setImage(R.drawable.card_accu_chek_account_migration, ImageSize.MEDIUM)
            setTitle(com.meldalio.logbook.common.strings.R.string.cardACAMigrationHeadline)
        }

        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.cardACAMigrationButton)
    }

    /**
     * Runs the base click handling first, then calls tryToShowAccountMigration; whether migration
     * actually appears is left to that use case.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        shouldShowAccuChekAccountMigration.tryToShowAccountMigration()
    }

    companion object {
        const val CARD_TYPE = "accu_chek_user_migration"
    }
}
