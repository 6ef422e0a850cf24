/*
 * Routes the logbook app between its screens through the navigator that the class inherits from
 * Coordinator. Most screen methods describe the future location first, with back handling that
 * returns home, the host fragment and the toolbar, and then navigate the same destination with its
 * arguments. Settings and support are handed to nested coordinator destinations. Edit-entry
 * launches an intent and turns the activity result into a callback. Home switches between the
 * unified home coordinator and a grid view, and a shared flow carries edit-entry results from the
 * host configuration to that grid.
 */
package com.meldalio.logbook.integration.navigation

import android.content.Intent

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.crossmodulenavigation.CoachArgs
import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider
import com.meldalio.logbook.common.crossmodulenavigation.EditEntryResult
import com.meldalio.logbook.common.crossmodulenavigation.HostFragmentConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setHostFragmentConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarAction
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setToolbarConfiguration
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.feature.appstatus.StatusFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment
import com.meldalio.logbook.feature.connectionlist.ConnectionListFragment
import com.meldalio.logbook.feature.feedback.SupportArgs
import com.meldalio.logbook.feature.feedback.SupportCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator
import com.meldalio.logbook.feature.manual.ManualFragment
import com.meldalio.logbook.feature.more.MoreFragment
import com.meldalio.logbook.feature.report.ReportFragment
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.feature.testpage.TestMainFragment
import com.meldalio.logbook.integration.navigation.legacy.ChallengesDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.DebugDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.GridViewDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.GridViewHomeArgs
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The injected providers are invoked to get destinations at call time. The three
 * CoordinatorDestination fields are passed whole to the navigator, which lets settings, support
 * and unified home run their own coordinators.
 */
class LogbookCoordinator @Inject constructor(
    private val challengesDestinationProvider: ChallengesDestinationProvider,
    private val coachDestinationProvider: CoachDestinationProvider,
    private val debugDestinationProvider: DebugDestinationProvider,
    private val editEntryNavigator: EditEntryNavigator,
    private val gridViewDestinationProvider: GridViewDestinationProvider,
    private val settings: CoordinatorDestination<SettingsCoordinator, SettingsArgs>,
    private val support: CoordinatorDestination<SupportCoordinator, SupportArgs>,
    private val unifiedHome: CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>,
    private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) :
	Coordinator<EmptyDestinationArgs>() {

	fun goToChallenges() {
        navigator.goTo {
            // Everything configured inside atFutureLocation applies to the location that the
            // navigateArgs call below lands on. Here that means back returning home, the hosted
            // fragment and a menu-style toolbar.
            this atFutureLocation {
                onBack { goToHome() }
                // The provider is invoked separately here and again below for the navigation, so
                // the host configuration and the navigated destination each come from their own
                // call.
                setHostFragmentConfiguration(HostFragmentConfiguration(challengesDestinationProvider()))
                setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(R.string.sideMenuItemChallenges, navigationIcon = ToolbarData.NavigationIcon.Menu())))
            }
            with(challengesDestinationProvider()) {
                navigateArgs(EmptyDestinationArgs)
            }
        }
	}

	/**
	 * A null messageId is the default and is passed through unchanged inside CoachArgs. Any null
	 * handling is left to the coach destination.
	 */
	fun goToCoach(messageId: String? = null) {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(coachDestinationProvider()))
				setToolbarConfiguration(
					ToolbarConfiguration.Visible(
						ToolbarData(title = R.string.coach, navigationIcon = ToolbarData.NavigationIcon.Menu()),
						menuItems = listOf(
							ToolbarConfiguration.MenuItem(
								id = 123468,
								title = R.string.moreInformation,
								icon = R.drawable.ic_info_outline,
							)
						)
					)
				)
			}
			with (coachDestinationProvider()) {
				navigateArgs(CoachArgs(messageId))
			}
		}
	}

	fun goToConnections() {
        navigator.goTo {
            this atFutureLocation {
                onBack { goToHome() }
                // ConnectionListFragment is referenced as an object and serves directly as the
                // destination. No provider is involved, and the same object is navigated below.
                setHostFragmentConfiguration(HostFragmentConfiguration(destination = ConnectionListFragment))
                setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(R.string.ServiceIntegration_ServiceList_Title, navigationIcon = ToolbarData.NavigationIcon.Menu())))
            }
            with(ConnectionListFragment) {
                navigateArgs(EmptyDestinationArgs)
            }
        }
	}

	fun goToDebugScreen() {
        navigator.goTo {
            this atFutureLocation {
                onBack { goToHome() }
                setHostFragmentConfiguration(HostFragmentConfiguration(debugDestinationProvider()))
                // The title is a literal string rather than a string resource, so it is not
                // localised.
                setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(title = "Debug", navigationIcon = ToolbarData.NavigationIcon.Menu())))
            }
            with(debugDestinationProvider()) {
                navigateArgs(EmptyDestinationArgs)
            }
        }
	}

	/**
	 * No future location or onBack is configured here. The navigator gets a bare Destination built
	 * from an intent factory and a result handler. The result code is translated by
	 * editEntryNavigator, while the Intent data is forwarded to onCompleted as it arrives,
	 * possibly null.
	 */
	fun goToEditEntry(logEntryId: String? = null,
                      onCompleted: (EditEntryNavigator.Result, Intent?) -> Unit) {
		navigator.goTo(
			Destination(
				{ context, _: EmptyDestinationArgs -> editEntryNavigator.createEditEntryIntent(context, logEntryId) },
				{ resultCode, data, _ ->
					onCompleted(editEntryNavigator.onEditEntryActivityResult(resultCode), data)
				}
			)
		)
	}

	fun goToHome() {
        // The usage flag is read on every call. Toggling it therefore changes which home the next
        // goToHome opens, without any restart of this coordinator.
        if (unifiedHomeScreenUsage.isEnabled()) {
            navigator.goTo(unifiedHome)
		} else {
			navigator.goTo {
				// A fresh flow is created per navigation, so each grid home gets its own result
				// channel. With no replay, results emitted before the grid collects are lost. With
				// 64 extra slots and the default overflow policy, a 65th result that has not been
				// taken by a slow collector makes tryEmit return false and is dropped.
				val entryNavigationResultFlow = MutableSharedFlow<Pair<EditEntryNavigator.Result, Intent?>>(extraBufferCapacity = 64)
				this atFutureLocation {
					// The EditEntryResult callback on the host pushes each result and data pair
					// into the flow. The same flow object is handed to GridViewHomeArgs below,
					// which is what links the host's edit results to the grid.
					setHostFragmentConfiguration(
						HostFragmentConfiguration(
							gridViewDestinationProvider(),
							EditEntryResult { entryNavigationResult, data ->
								entryNavigationResultFlow.tryEmit(entryNavigationResult to data)
							}
						)
					)
					// The home toolbar has a transparent background and no title, unlike the other
					// screens.
					setToolbarConfiguration(
						ToolbarConfiguration.Visible(
							ToolbarData(
								backgroundColorRes = android.R.color.transparent,
								navigationIcon = ToolbarData.NavigationIcon.Menu(),
							),
							menuItems = buildList {
								// The search item is added only while SEARCH_FEATURE_HIDDEN is
								// off. When that feature is enabled, the built list is empty and
								// the toolbar shows no menu items.
								if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SEARCH_FEATURE_HIDDEN)) {
									add(
										ToolbarConfiguration.MenuItem(
											id = 123789,
											title = R.string.search,
											icon = R.drawable.ic_search,
										)
									)
								}
							},
						)
					)
				}
				with(gridViewDestinationProvider()) {
					navigateArgs(
						GridViewHomeArgs(entryNavigationResultFlow)
					)
				}
			}
		}
    }

	fun goToManuals() {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(ManualFragment))
				setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(R.string.sideMenuItemManual, navigationIcon = ToolbarData.NavigationIcon.Menu())))
			}
			with(ManualFragment) {
				navigateArgs(EmptyDestinationArgs)
			}
		}
	}

	fun goToMore() {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(MoreFragment))
				setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(R.string.navigation_item_more_title, navigationIcon = ToolbarData.NavigationIcon.Menu())))
			}
			with(MoreFragment) {
				// MoreFragment.Args takes an empty flow for onSideBarChanged, so no sidebar change
				// is ever emitted to the fragment. Each onShow callback only prints its own name
				// to standard output.
				navigateArgs(
					MoreFragment.Args(
						onSideBarChanged = emptyFlow(),
						onShowCoach = { println("MoreFragment.Callback.onShowCoach") },
						onShowRemotePatientMonitoring = { println("MoreFragment.Callback.onShowRemotePatientMonitoring") },
						onShowManuals = { println("MoreFragment.Callback.onShowManuals") },
						onShowChallenges = { println("MoreFragment.Callback.onShowChallenges") },
						onShowStatusScreen = { println("MoreFragment.Callback.onShowStatusScreen") },
						onShowSupportAndFeedback = { println("MoreFragment.Callback.onShowSupportAndFeedback") },
						onShowProfileAndSettings = { println("MoreFragment.Callback.onShowProfileAndSettings") },
						onShowRegulatoryInfo = { println("MoreFragment.Callback.onShowRegulatoryInfo") },
						onShowDebugScreen = { println("MoreFragment.Callback.onShowDebugScreen") },
						onShowQATestScreen = { println("MoreFragment.Callback.onShowQATestScreen") },
						onShowStatistics = { println("MoreFragment.Callback.onShowStatistics") },
					)
				)
			}
		}
	}

	fun goToQATestScreen() {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(TestMainFragment))
				setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(title = "QA Test", navigationIcon = ToolbarData.NavigationIcon.Menu())))
			}
			with(TestMainFragment) {
				navigateArgs(EmptyDestinationArgs)
			}
		}
	}

	fun goToRemotePatientMonitoring() {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(RemotePatientMonitoringGeneralFragment))
				// This screen overrides the toolbar colour, the navigation icon tint and the title
				// colour with colour resources. The other screens keep their defaults.
				setToolbarConfiguration(
					ToolbarConfiguration.Visible(
						ToolbarData(
							title = R.string.HCP,
							toolbarColorRes = R.color.mybrandshade,
							navigationIcon = ToolbarData.NavigationIcon.Menu(R.color.mytwilight),
							titleColorRes = R.color.mywhite,
						)
					)
				)
			}
			with(RemotePatientMonitoringGeneralFragment) {
				navigateArgs(EmptyDestinationArgs)
			}
		}
	}

	fun goToReport() {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(ReportFragment))
				setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(R.string.navigation_item_reports_title, navigationIcon = ToolbarData.NavigationIcon.Menu())))
			}
			with(ReportFragment) {
				navigateArgs(EmptyDestinationArgs)
			}
		}
	}

	/**
	 * Settings runs as a nested coordinator, and this class passes its own navigation into it as
	 * callbacks. Closing returns home, and closing the dialog opens write-support.
	 * SettingsPage.Personal is used when no page is given.
	 */
	fun goToSettings(settingsPage: SettingsPage = SettingsPage.Personal) {
		navigator.goTo(
			settings,
			SettingsArgs(
				settings = settingsPage,
				onCloseClick = { goToHome() },
				onDialogCloseClick = { goToWriteSupport() },
			),
		)
	}

    fun goToStatistics() {
        navigator.goTo {
            this atFutureLocation {
				onBack { goToHome() }
                setHostFragmentConfiguration(HostFragmentConfiguration(StatisticsFragment))
                // Unlike most screens, statistics shows a back-arrow navigation icon together with
                // the CLOSE toolbar action, instead of the menu icon.
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        ToolbarData(R.string.statsTitle, navigationIcon = ToolbarData.NavigationIcon.Back()),
                        toolbarActions = ToolbarAction.CLOSE
                    )
                )
            }
            with(StatisticsFragment) {
                navigateArgs(EmptyDestinationArgs)
            }
        }
    }

	fun goToStatusScreen() {
		navigator.goTo {
			this atFutureLocation {
				onBack { goToHome() }
				setHostFragmentConfiguration(HostFragmentConfiguration(StatusFragment))
				setToolbarConfiguration(ToolbarConfiguration.Visible(ToolbarData(title = "Status", navigationIcon = ToolbarData.NavigationIcon.Menu())))
			}
			with(StatusFragment) {
				navigateArgs(EmptyDestinationArgs)
			}
		}
	}

	fun goToSupportHelpCenter() {
		// The back handler is attached to a new AssumableFutureLocation passed alongside the
		// support coordinator, since this path has no atFutureLocation block. Back then returns
		// home.
		navigator.goTo(
			coordinatorDestination = support,
			location = AssumableFutureLocation().also { it.onBack { goToHome() } },
			args = SupportArgs(SupportArgs.Type.HelpCenter),
		)
	}

	fun goToWriteSupport() {
		// This is the same support coordinator with the WriteSupport type. Settings also reaches
		// this method through its onDialogCloseClick callback.
		navigator.goTo(
			coordinatorDestination = support,
			location = AssumableFutureLocation().also { it.onBack { goToHome() } },
			args = SupportArgs(SupportArgs.Type.WriteSupport),
		)
	}
}
