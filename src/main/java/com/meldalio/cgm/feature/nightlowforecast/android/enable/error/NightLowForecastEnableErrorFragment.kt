/*
 * Shows the error screen of the night low forecast enable flow. It fills a title, description and
 * image from destination args and routes the two buttons to the callbacks those args carry. The
 * fragment injects its providers in onCreate, sets up insets once the view exists, and binds the
 * views inside the scope supplied by launchWhenViewStartedCancelWhenViewStopped, which the click
 * collectors then run in.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.error

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmFragmentNightLowForecastEnableErrorBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.setupInsetsListener
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NightLowForecastEnableErrorFragment() :
    Fragment(R.layout.cgm_fragment_night_low_forecast_enable_error) {

    /**
     * Resource ids for both texts and the image, plus the two button actions: tryAgain for the try
     * button and onFinish for cancel.
     */
    data class Args(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val image: Int,
        val onFinish: () -> Unit,
        val tryAgain: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(NightLowForecastEnableErrorFragment::class)

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    lateinit var resourceProvider: ResourceProvider

    private val binding: CgmFragmentNightLowForecastEnableErrorBinding
            by viewBinding(CgmFragmentNightLowForecastEnableErrorBinding::bind)
    /**
     * Resolved through argsProvider on every access, so it can only be read after inject has set
     * the lateinit provider; earlier access throws UninitializedPropertyAccessException.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * Injection comes before super.onCreate and before bindViews is registered, so both lateinit
     * fields are set before any later lifecycle step can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                NightLowForecastInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NightLowForecastInjector).inject(this)
        super.onCreate(savedInstanceState)
        launchWhenViewStartedCancelWhenViewStopped { bindViews() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setupInsetsListener()
    }

    private fun CoroutineScope.bindViews() {
        binding.nightLowForecastErrorTitle.setText(
            resourceProvider.getString(args.title)
        )
        binding.nightLowForecastEnableErrorDescription.setText(
            resourceProvider.getText(args.description)
        )
        binding.nightLowForecastEnableErrorImage.setImageResource(args.image)

        with(binding.nightLowForecastEnableErrorTry) {
            // Each click that passes the throttle runs the callback; launchIn ties collection to
            // the bindViews scope, so cancelling that scope stops both buttons responding.
            throttledClicks()
                .onEach { args.tryAgain() }
                .launchIn(scope = this@bindViews)
        }

        with(binding.nightLowForecastEnableErrorCancel) {
            throttledClicks()
                .onEach { args.onFinish() }
                .launchIn(scope = this@bindViews)
        }
    }
}
