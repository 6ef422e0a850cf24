/*
 * Hosts the shop flow. On creation it injects its root coordinator destination, reads the ShopType
 * from the intent extra and attaches a navigation root that goes to that destination. The
 * destination receives callbacks that finish the activity. Args is the parcelable wrapper that
 * ShopActivityNavigator puts in the intent under KEY.
 */
package com.meldalio.logbook.feature.subscription.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

class ShopActivity : AppCompatActivity() {

    @Inject
    internal lateinit var rootDestination: CoordinatorDestination<ShopCoordinator, ShopArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ShopActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ShopActivityInjector).inject(this)
        // rootDestination is lateinit, so the injection above must run first or reading it inside
        // this block throws.
        NavigationRoot.attach(this) {
            // requireNotNull throws if the Args extra is missing. A finished purchase sets
            // RESULT_OK before finish, so a caller that used startActivityForResult can tell it
            // apart from a cancel, which keeps the default RESULT_CANCELED.
            goTo = GoToParams(
                rootDestination,
                ShopArgs(
                    type = requireNotNull(intent.getParcelableExtra<Args>(Args.KEY)).type,
                    onPurchaseFinished = { setResult(RESULT_OK); finish() },
                    onPurchaseCancelled = ::finish,
                )
            )
        }
    }

    @Parcelize
    @TypeParceler<ShopType, ShopTypeParceler>()
    internal data class Args(val type: ShopType) : Parcelable {

        companion object {
            /**
             * Extra name shared by ShopActivityNavigator when writing and onCreate when reading.
             */
            const val KEY = "EXTRA_TYPE"
        }
    }
}
