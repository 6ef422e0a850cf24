/*
 * Custom LinearLayout that inflates its own binding, has its two navigators injected, and wires
 * two buttons. Each tap first records a DvgTrack event and then either opens the shop for
 * ShopType.DVG or shows the FAQ page in the in-app browser. Injection is skipped in the layout
 * editor, so the lateinit navigators are set only at runtime.
 */
package com.meldalio.logbook.common.dvg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import com.meldalio.logbook.common.dvg.databinding.ViewDvgEnterCodeBinding
import com.meldalio.logbook.common.dvg.di.CommonDvgInjector
import com.meldalio.logbook.common.web.BrowserNavigator
import javax.inject.Inject

class DvgEnterCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val DVG_FAQ_URL = "https://www.vendor.example/dvg/#faq"
    }

    @Inject
    lateinit var browserNavigator: BrowserNavigator

    @Inject
    lateinit var shopNavigator: ShopNavigator

    /**
     * Declared before init, so the binding exists when init sets the click listeners;
     * attachToParent true adds the inflated children to this layout.
     */
    private val binding: ViewDvgEnterCodeBinding =
        ViewDvgEnterCodeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // In edit mode no injection happens, so the navigators stay unset and a click there would
        // throw UninitializedPropertyAccessException.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    CommonDvgInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CommonDvgInjector).inject(this)
        }
        binding.enterCodeButton.setOnClickListener { openDvgShop() }
        binding.learnMoreButton.setOnClickListener { openDvgFaq() }
    }

    private fun openDvgShop() {
        DvgTrack.enterCodeButtonTapped()
        shopNavigator.goToShop(ShopType.DVG, 45740)
    }

    private fun openDvgFaq() {
        DvgTrack.learnMoreButtonTapped()
        browserNavigator.goToInAppBrowser(DVG_FAQ_URL)
    }
}
