/*
 * Declares the home-screen bindings. These are the widget area view model, a graph view assembled
 * from chart use cases and presenters, a singleton-scoped message navigator, and two interface
 * bindings that both resolve to the scrolling sync-state mediator. Most methods construct a
 * concrete implementation from injected collaborators. The last two return the injected mediator
 * unchanged, so one mediator type serves as both the reading and the writing side of the past-view
 * sync state.
 */
package com.meldalio.logbook.objectgraph;

import android.app.Application;

import com.meldalio.logbook.features.home.ui.graph.GraphView;
import com.meldalio.logbook.features.home.ui.graph.GraphViewImpl;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartHourLinesUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartLimitLinesUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartLinesUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartOutOfBoundsIndicatorsUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.MpChartIndicatorPresenter;
import com.meldalio.logbook.features.home.ui.graph.view.MpChartMarkerPresenter;
import com.meldalio.logbook.features.home.ui.navigation.AndroidMessageNavigator;
import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateMediator;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateProvider;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateSink;
import com.meldalio.logbook.features.home.ui.usecases.MessageWidgetTrackingUseCase;
import com.meldalio.logbook.features.home.ui.widgets.WidgetAreaViewModel;
import com.meldalio.logbook.features.home.ui.widgets.WidgetAreaViewModelImpl;
import com.meldalio.logbook.features.home.ui.widgets.WidgetViewModelsProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class HomeScreenModule {

    /**
     * No scope annotation, so each request builds a new WidgetAreaViewModelImpl.
     */
    @Provides
    WidgetAreaViewModel providesWidgetAreaViewModel(
            MessageWidgetTrackingUseCase messageWidgetTrackingUseCase,
            WidgetViewModelsProvider widgetViewModelsProvider
    ) {
        return new WidgetAreaViewModelImpl(messageWidgetTrackingUseCase, widgetViewModelsProvider);
    }

    @Provides
    GraphView providesGraphView(
            GetMpChartLinesUseCase getLinesUseCase,
            GetMpChartLimitLinesUseCase getLimitLinesUseCase,
            GetMpChartHourLinesUseCase getHourLinesUseCase,
            GetMpChartOutOfBoundsIndicatorsUseCase getOutOfBoundsIndicatorsUseCase,
            MpChartMarkerPresenter markerPresenter,
            MpChartIndicatorPresenter indicatorPresenter
    ) {
        // Unscoped, so every injection point gets its own GraphViewImpl holding references to the
        // six collaborators it was given.
        return new GraphViewImpl(
                getLinesUseCase,
                getLimitLinesUseCase,
                getHourLinesUseCase,
                getOutOfBoundsIndicatorsUseCase,
                markerPresenter,
                indicatorPresenter);
    }

    /**
     * Singleton scope keeps one navigator per component, and it is built from the Application
     * context.
     */
    @Singleton
    @Provides
    MessageNavigator providesMessageNavigator(Application application) {
        return new AndroidMessageNavigator(application);
    }

    /**
     * Returns the mediator unchanged; whether the reader and writer share one instance depends on
     * how CgmPastViewSyncStateMediator itself is bound.
     */
    @Provides
    CgmPastViewSyncStateProvider provideCgmViewSyncStateReceiver(CgmPastViewSyncStateMediator mediator) {
        return mediator;
    }

    @Provides
    CgmPastViewSyncStateSink provideCgmViewSyncStateSink(CgmPastViewSyncStateMediator mediator) {
        return mediator;
    }
}
