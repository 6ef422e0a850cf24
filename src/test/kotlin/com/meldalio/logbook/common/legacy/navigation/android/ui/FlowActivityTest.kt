/*
 * Starts FlowActivity under Robolectric with its dependencies filled in by an injector provider
 * registered for the test. The activity builds a TestFlow through a real FlowFactory and
 * AndroidRouter. The flow keeps the end callback the activity passes to start. Each test invokes
 * that callback and checks that the activity finishes and that, once destroyed, it has removed the
 * flow from the shared FlowCache. The second test recreates the activity first, so invoking the
 * callback must finish the recreated instance.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.injector.addProvider
import com.meldalio.async.coroutine.AndroidDispatcherProvider
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultNavigationFlowEventPubSub
import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory
import com.meldalio.logbook.common.legacy.navigation.android.InvokeOnce
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory
import com.meldalio.logbook.common.legacy.navigation.android.api.Router
import com.meldalio.resources.tools.ResourceProvider
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowActivityTest {

    /**
     * Tags the injector provider so tearDown can remove exactly this registration.
     */
    private val groupTag = GroupTag()
    /**
     * One cache shared by the test and every activity the injector fills, so registrations can be
     * checked from outside.
     */
    private val flowCache = FlowCache()
    /**
     * Set by the creator when the activity builds the flow; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flow: TestFlow

    /**
     * Keeps the end callback the activity passes to start, so a test can end the flow. If start
     * gets a null callback, onEnd stays null and the !! in the tests throws.
     */
    private inner class TestFlow(override val flowContext: FlowContext) : Flow {
        override val uuid: UUID = UUID.randomUUID()
        var onEnd: (() -> Unit)? = null
        override fun start(router: Router, point: FlowEntryPoint?, callback: (() -> Unit)?) {
            onEnd = callback
            router.setTitle("Pairing")
        }
    }

    @Before
    fun setUp() {
        // One dispatcher provider, shared by the flow context and its event pub-sub.
        val dispatcherProvider = AndroidDispatcherProvider()
        val context = FlowContext(
            dispatcherProvider,
            DefaultFlowResRegistry(),
            DefaultFlowCallbackRegistry(),
            DefaultNavigationFlowEventPubSub(dispatcherProvider),
        )
        // Records each flow it creates in flow, so after a recreation flow points at the most
        // recently built one.
        val creator = object : FlowCreator {
            override fun createFlow(context: FlowContext): Flow = TestFlow(context).also { flow = it }
        }
        // Any call on this ResourceProvider throws, so the tests pass only while nothing on this
        // path reads resources.
        val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceProvider::class.java)) { _, _, _ ->
            error("not used")
        } as ResourceProvider
        val router = AndroidRouter(resources, InvokeOnce(), InvokeOnce())
        // A start test run before in this JVM leaves the app's injectors registered.
        com.meldalio.logbook.start.StartApp.DeviceOrderApplication.resetProcess()
        // Each FlowActivity this injector handles gets the same cache, factory, router, view
        // factory and mapper.
        Injectors.addProvider<NavigationFlowActivityInjector>(groupTag) {
            object : NavigationFlowActivityInjector {
                override fun inject(activity: FlowActivity) {
                    activity.flowCache = flowCache
                    // The factory maps TestFlow to the creator and hands every created flow the
                    // shared context.
                    activity.flowFactory = FlowFactory({ context }, mapOf(TestFlow::class to javax.inject.Provider { creator }))
                    activity.router = router
                    activity.viewFactory = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowViewFactory::class.java)) { _, _, _ ->
                        error("not used")
                    } as FlowViewFactory
                    // Maps any id to TestFlow, whatever value the intent carries.
                    activity.flowIdMapper = object : FlowIdMapper {
                        override fun mapId(id: String) = TestFlow::class
                    }
                }
            }
        }
    }

    @After
    fun tearDown() {
        // Removes the provider so later tests in this JVM do not inject these fakes.
        Injectors.removeProviders(groupTag)
    }

    @Test
    fun endedFlowFinishesTheActivityAndLeavesTheCache() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowActivity::class.java)
            .putExtra("EXTRA_FLOW_ID", "TestFlow")
        // setup() drives the activity through create, start and resume, which builds the flow and
        // registers it in the cache.
        val controller = Robolectric.buildActivity(FlowActivity::class.java, intent).setup()
        assertTrue(flowCache.hasFlowRegistered(flow.uuid))

        // Ends the flow through the callback it received in start.
        flow.onEnd!!.invoke()
        assertTrue(controller.get().isFinishing)
        // Only after pause, stop and destroy is the flow checked to be gone from the cache.
        controller.pause().stop().destroy()
        assertFalse(flowCache.hasFlowRegistered(flow.uuid))
    }

    @Test
    fun endedFlowFinishesTheRecreatedActivity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowActivity::class.java)
            .putExtra("EXTRA_FLOW_ID", "TestFlow")
        val controller = Robolectric.buildActivity(FlowActivity::class.java, intent).setup()
        // Recreation destroys the first instance and creates a new one. controller.get() then
        // returns the new instance, and the flow must still be registered.
        controller.recreate()
        assertTrue(flowCache.hasFlowRegistered(flow.uuid))

        flow.onEnd!!.invoke()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertFalse(flowCache.hasFlowRegistered(flow.uuid))
    }
}
