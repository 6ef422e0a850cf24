/*
 * Acts as one single-argument function whose behaviour is fixed by the index given at
 * construction. invoke switches on that index, casts the argument to the type the branch expects
 * and forwards it to a helper. Index 0 builds the content transform that PinFieldContent remembers
 * for its character animation. Indexes 1 to 5 and any unmatched index return 200, and index 10
 * returns Unit without touching the argument. An argument of another type makes the cast in the
 * chosen branch throw.
 */
package app.ui.pinfield

import com.meldalio.architecture.navigation.link.LinkMatcher
import com.meldalio.cgm.feature.pattern.android.onboarding.PatternOnboardingArgsFactory
import com.meldalio.datatype.number.BigUnsignedInt
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel
import com.meldalio.logbook.common.notification.ui.`ComposableSingletons$EnableNotificationViewKt`
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.internal.FoodTypeTagModelMetadata
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow.AvivaConnectionFlowResourceProvider
import com.meldalio.ui.base.preview.`ComposableSingletons$MeldaLioPreviewsKt`
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e3.w_2
import ks.l0_2
import y.e0_2
import y.e1_2
import y.o0_2

/**
 * Single-argument lambdas of several call sites, selected by [index].
 */
class IndexedLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                // Cross-fade of 150 ms without clipping the size change
                val enter = o0_2.c(z.d_2.v(150, 0, null, 6), 2)
                val exit = o0_2.d(z.d_2.v(150, 0, null, 6), 2)
                y.j.b
                val transform = e0_2(enter, exit)
                transform.d = e1_2(false, y.i_2.b)
                transform
            }
            // These indexes ignore the argument and give the same 200 as the else branch.
            1, 2, 3, 4, 5 -> 200
            // Branches 6 to 21 only cast the argument and return what the named helper returns. A
            // null argument fails the cast, because each target type is non-null.
            6 -> LinkMatcher.a(o as LinkMatcher.MatchPart)
            7 -> LinkMatcher.b(o as LinkMatcher.MatchPart)
            8 -> DmiOnboardingArgsFactory.f(o as DefaultOnboardingPageBuilder)
            9 -> DmiOnboardingArgsFactory.d(o as DefaultOnboardingPageBuilder)
            10 -> Unit
            // Sends w_2.e with Unit to the SemanticsPropertyReceiver argument, then returns Unit whatever that call
            // returns.
            11 -> {
                (o as SemanticsPropertyReceiver).d(w_2.e, Unit)
                Unit
            }
            12 -> BigUnsignedInt.a(o as ju.q_2)
            13 -> `ComposableSingletons$EnableNotificationViewKt`.a(o as EnableNotificationViewModel.Action)
            14 -> `ComposableSingletons$MeldaLioPreviewsKt`.b(o as String)
            15 -> PatternOnboardingArgsFactory.f(o as OnboardingConfigBuilder)
            16 -> PatternOnboardingArgsFactory.g(o as DefaultOnboardingPageBuilder)
            17 -> PatternOnboardingArgsFactory.e(o as DefaultOnboardingPageBuilder)
            18 -> PatternOnboardingArgsFactory.a(o as DefaultOnboardingPageBuilder)
            19 -> PatternOnboardingArgsFactory.b(o as DefaultOnboardingPageBuilder)
            20 -> FoodTypeTagModelMetadata.a(o as zy.h_2)
            21 -> AvivaConnectionFlowResourceProvider.a(o as Device)
            // Reads field a of the l0_2 argument and returns a new ns.h_2 built from it.
            22 -> ns.h_2((o as l0_2).a)
            else -> 200
        }
    }
}
