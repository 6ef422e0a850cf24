/*
 * Hosts a debug screen whose buttons open the tiles activity, expire or invalidate the user
 * session, or go to More. onCreate first injects the navigator and the session service through
 * TestPageFragmentInjector. It then starts a coroutine scope tied to the view's started state and
 * hands it to bindUserActions, which collects each button's click flow in that scope. The two
 * session buttons appear only when the session service reports it is available.
 */
package com.meldalio.logbook.feature.testpage

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.testpage.databinding.FragmentTestMainBinding
import com.meldalio.logbook.feature.testsection.tiles.TestTilesActivity
import com.meldalio.logbook.feature.testsection.usersession.UserSessionInvalidationTestService
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TestMainFragment : Fragment(R.layout.fragment_test_main) {

    @Inject
    lateinit var moreInterimNavigator: MoreInterimNavigator

    @Inject
    lateinit var userSessionInvalidationTestService: UserSessionInvalidationTestService

    /**
     * Built with FragmentTestMainBinding::bind from the fragment's view, and read only inside
     * bindUserActions.
     */
    private val binding: FragmentTestMainBinding by viewBinding(FragmentTestMainBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any click handler is bound, because bindUserActions reads the
        // lateinit fields and would throw UninitializedPropertyAccessException if they were unset.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                TestPageFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as TestPageFragmentInjector).inject(fragment = this)
        // The lambda's receiver is the launched CoroutineScope, so every click collection is
        // cancelled along with it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindUserActions(this)
        }
    }

    private fun bindUserActions(scope: CoroutineScope) {
        with(binding) {
            openTestTilesButton.throttledClicks()
                .onEach {
                    openTilesActivity()
                }
                .launchIn(scope)

            // Setting isVisible to false and isGone to true both make a view GONE, so the two
            // session buttons follow the same availability rule.
            with(usersession) {
                expireUserSessionButton.apply {
                    isVisible = userSessionInvalidationTestService.isAvailable()
                    throttledClicks()
                        .onEach {
                            userSessionInvalidationTestService.expireSessionToForceTokenRefresh()
                            // Qualified with the fragment because inside apply the implicit
                            // receiver is the button.
                            this@TestMainFragment.toast("done 👍 on next backend call, token should be refreshed")
                        }
                        .launchIn(scope)
                }

                invalidateUserSessionButton.apply {
                    isGone = !userSessionInvalidationTestService.isAvailable()
                    throttledClicks()
                        .onEach {
                            userSessionInvalidationTestService.invalidateSessionAndShowForceLogin()
                            this@TestMainFragment.toast("done 👍 on next backend call, force login should be shown")
                        }
                        .launchIn(scope)
                }
            }

            openMoreButton.throttledClicks()
                .onEach {
                    moreInterimNavigator.goToMore()
                }
                .launchIn(scope)
        }


    }

    /**
     * Starts the tiles screen as its own activity from the hosting activity.
     */
    private fun openTilesActivity() {
        val intent = Intent(activity, TestTilesActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * Registers this fragment as a navigation destination that takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(TestMainFragment::class)
}
