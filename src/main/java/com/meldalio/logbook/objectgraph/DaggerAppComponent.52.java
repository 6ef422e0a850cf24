package com.meldalio.logbook.objectgraph;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.navigation.compose.ComposeModule;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesDestinationArgsFactory;
import com.meldalio.architecture.navigation.compose.ComposeModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkAllNoteCommentsAsReadUseCase_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.MarkNoteAsReadUseCase_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringSaveCommentUseCase_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment_MembersInjector;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsViewModel_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment_MembersInjector;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringViewModel;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringViewModel_Factory;
import com.meldalio.logbook.feature.report.ReportScreen;
import com.meldalio.logbook.feature.report.ReportViewModel;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase;
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase;
import com.meldalio.logbook.feature.report.usecase.IsCgmReportVisibleUseCase;
import com.meldalio.logbook.feature.report.usecase.IsDisclaimerDisplayedUseCase;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectViewModel;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView_MembersInjector;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebViewModel;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView_MembersInjector;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailViewModel;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView_MembersInjector;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordViewModel;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView_MembersInjector;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringFeatureComponent;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringFragmentComponent;
import com.meldalio.logbook.product.di.feature.RocheDiabetesCarePlatformConnectionFlowFragmentComponent;
import com.meldalio.logbook.product.di.userscope.feature.ReportComposeComponent;
import java.util.Objects;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

    /**
     * Child component for the connection flow screens. Every view gets the shared FlowCache from
     * the app component, and every view except the decision view also gets a retained view model.
     */
    public static final class RocheDiabetesCarePlatformConnectionFlowFragmentComponentImpl implements
            RocheDiabetesCarePlatformConnectionFlowFragmentComponent {
        Provider rdcpConnectViewModelProvider;

        Provider rdcpLoginWebViewModelProvider;

        Provider rdcpResendEmailViewModelProvider;

        Provider rdcpSetPasswordViewModelProvider;

        /**
         * The four retainedViewModelOf methods read this owner and the provider fields above, so
         * all of them must be set before the first inject call.
         */
        Provider providesViewModelStoreOwnerProvider;

        private final AppComponentImpl appComponentImpl;

        @Override
        public void inject(RdcpConnectView rdcpConnectView) {
            injectRdcpConnectView(rdcpConnectView);
        }

        @Override
        public void inject(RdcpDecisionView rdcpDecisionView) {
            injectRdcpDecisionView(rdcpDecisionView);
        }

        @Override
        public void inject(RdcpLoginWebView rdcpLoginWebView) {
            injectRdcpLoginWebView(rdcpLoginWebView);
        }

        @Override
        public void inject(RdcpResendEmailView rdcpResendEmailView) {
            injectRdcpResendEmailView(rdcpResendEmailView);
        }

        @Override
        public void inject(RdcpSetPasswordView rdcpSetPasswordView) {
            injectRdcpSetPasswordView(rdcpSetPasswordView);
        }

        public RetainedViewModel<RdcpConnectViewModel> retainedViewModelOfRdcpConnectViewModel(
                ) {
            // The view model provider itself is passed, not a built view model, so when and how
            // often it is constructed is left to RetainedViewModel. Each call makes a new wrapper
            // and asks for the store owner again.
            return new RetainedViewModel<RdcpConnectViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), rdcpConnectViewModelProvider);
        }

        public RetainedViewModel<RdcpLoginWebViewModel> retainedViewModelOfRdcpLoginWebViewModel(
                ) {
            return new RetainedViewModel<RdcpLoginWebViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), rdcpLoginWebViewModelProvider);
        }

        public RetainedViewModel<RdcpResendEmailViewModel> retainedViewModelOfRdcpResendEmailViewModel(
                ) {
            return new RetainedViewModel<RdcpResendEmailViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), rdcpResendEmailViewModelProvider);
        }

        public RetainedViewModel<RdcpSetPasswordViewModel> retainedViewModelOfRdcpSetPasswordViewModel(
                ) {
            return new RetainedViewModel<RdcpSetPasswordViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), rdcpSetPasswordViewModelProvider);
        }

        /**
         * Each member injector writes into the view passed in, and the same instance is returned.
         */
        private RdcpConnectView injectRdcpConnectView(RdcpConnectView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) this.appComponentImpl.flowCacheProvider.get());
            RdcpConnectView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfRdcpConnectViewModel());
            return view;
        }

        /**
         * Only the flow cache is injected here. This view has no retained view model in this
         * component.
         */
        private RdcpDecisionView injectRdcpDecisionView(RdcpDecisionView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) this.appComponentImpl.flowCacheProvider.get());
            return view;
        }

        private RdcpLoginWebView injectRdcpLoginWebView(RdcpLoginWebView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) this.appComponentImpl.flowCacheProvider.get());
            RdcpLoginWebView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfRdcpLoginWebViewModel());
            return view;
        }

        private RdcpResendEmailView injectRdcpResendEmailView(RdcpResendEmailView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) this.appComponentImpl.flowCacheProvider.get());
            RdcpResendEmailView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfRdcpResendEmailViewModel());
            return view;
        }

        private RdcpSetPasswordView injectRdcpSetPasswordView(RdcpSetPasswordView view) {
            FlowFragment_MembersInjector.injectFlowCache(view, (FlowCache) this.appComponentImpl.flowCacheProvider.get());
            RdcpSetPasswordView_MembersInjector.injectRetainedViewModel(view, retainedViewModelOfRdcpSetPasswordViewModel());
            return view;
        }
    }

    /**
     * Feature-level component of the report screen. It holds no bindings of its own and only
     * passes its ancestors on to the compose component.
     */
    public static final class ReportFeatureComponentImpl implements
            com.meldalio.logbook.product.di.userscope.feature.ReportFeatureComponent {
        /**
         * Self reference handed to child components so they can keep their parent.
         */
        private final ReportFeatureComponentImpl reportFeatureComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        public ReportFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;


        }

        @Override
        public ReportComposeComponent newComposeComponent(ComposeModule composeModuleParam) {
            // Rejects a null module with a NullPointerException before any child component exists.
            Objects.requireNonNull(composeModuleParam);
            return new ReportComposeComponentImpl(this.appComponentImpl, this.logbookProductComponentImpl, this.userComponentImpl, reportFeatureComponentImpl, composeModuleParam);
        }
    }

    /**
     * Compose-scoped component. Nothing is cached, so each accessor builds a new object graph on
     * every call.
     */
    public static final class ReportComposeComponentImpl implements ReportComposeComponent {
        private final ComposeModule composeModule;

        private final ReportComposeComponentImpl reportComposeComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final ReportFeatureComponentImpl reportFeatureComponentImpl;

        public ReportComposeComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl, ReportFeatureComponentImpl reportFeatureComponentImpl,
                ComposeModule composeModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.reportFeatureComponentImpl = reportFeatureComponentImpl;
            this.composeModule = composeModuleParam;


        }

        @Override
        public ReportScreen reportScreen() {
            // Java evaluates the arguments left to right, so the report, logbook and CGM view
            // models are created in that order. Each gets its own scope lookup, its own args
            // provider and its own use-case instances.
            return new ReportScreen(reportViewModel(), logbookReportViewModel(), cgmReportViewModel());
        }

        public CgmReportViewModel cgmReportViewModel() {
            // Unlike the logbook report view model, this one takes no ProStore.
            return new CgmReportViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(this.composeModule), composeDestinationArgsProviderOfArgs(), (ConnectivityStateProvider) this.appComponentImpl.providesConnectivityStateProvider.get(), new AdjustUntilConstraintsForTimeSpanUseCase(), new AdjustFromConstraintsForTimeSpanUseCase(), this.appComponentImpl.defaultLocalDateFormatter(), this.userComponentImpl.reportDownloadWorkerService(), (ReportWorkerNotification) this.appComponentImpl.reportWorkerNotificationProvider.get());
        }

        public LogbookReportViewModel logbookReportViewModel() {
            // Same inputs as the CGM report view model, plus the ProStore from the user component.
            return new LogbookReportViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(this.composeModule), composeDestinationArgsProviderOfArgs(), (ConnectivityStateProvider) this.appComponentImpl.providesConnectivityStateProvider.get(), new AdjustUntilConstraintsForTimeSpanUseCase(), new AdjustFromConstraintsForTimeSpanUseCase(), this.appComponentImpl.defaultLocalDateFormatter(), (ProStore) this.userComponentImpl.defaultProStoreProvider.get(), this.userComponentImpl.reportDownloadWorkerService(), (ReportWorkerNotification) this.appComponentImpl.reportWorkerNotificationProvider.get());
        }

        /**
         * A new provider on every call that wraps the destination args taken from composeModule.
         * All three report view models get separate instances over those same args.
         */
        public ComposeDestinationArgsProvider<ReportScreen.Args> composeDestinationArgsProviderOfArgs(
                ) {
            return new ComposeDestinationArgsProvider<>(ComposeModule_ProvidesDestinationArgsFactory.providesDestinationArgs(this.composeModule));
        }

        /**
         * The CGM report tab's visibility depends on the therapy configuration, the stored CGM
         * measurements, the user session and the enabled features. A new use case is built on each
         * call.
         */
        public IsCgmReportVisibleUseCase isCgmReportVisibleUseCase() {
            return new IsCgmReportVisibleUseCase(this.userComponentImpl.therapyConfigurationProvider(), (CgmMeasurementDataStore) this.userComponentImpl.dawnCgmMeasurementDataStoreProvider.get(), (UserSessionProvider) this.appComponentImpl.combinedUserSessionStoreProvider.get(), (EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        public IsDisclaimerDisplayedUseCase isDisclaimerDisplayedUseCase() {
            // Depends only on the enabled feature store.
            return new IsDisclaimerDisplayedUseCase((EnabledFeatureProvider) this.appComponentImpl.defaultEnabledFeatureStoreProvider.get());
        }

        public ReportViewModel reportViewModel() {
            return new ReportViewModel(ComposeModule_ProvidesViewModelScopeFactory.providesViewModelScope(this.composeModule), isCgmReportVisibleUseCase(), isDisclaimerDisplayedUseCase(), composeDestinationArgsProviderOfArgs());
        }
    }

    /**
     * Feature-level component for remote patient monitoring. It only forwards its ancestors to the
     * fragment component it creates.
     */
    public static final class RemotePatientMonitoringFeatureComponentImpl implements
            RemotePatientMonitoringFeatureComponent {
        private final RemotePatientMonitoringFeatureComponentImpl remotePatientMonitoringFeatureComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        public RemotePatientMonitoringFeatureComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;


        }

        @Override
        public RemotePatientMonitoringFragmentComponent newFragmentComponent(
                ViewModelModule viewModelModuleParam) {
            // Rejects a null module before the fragment component and its initialize step run.
            Objects.requireNonNull(viewModelModuleParam);
            return new RemotePatientMonitoringFragmentComponentImpl(this.appComponentImpl, this.logbookProductComponentImpl, this.userComponentImpl, remotePatientMonitoringFeatureComponentImpl, viewModelModuleParam);
        }
    }

    /**
     * Fragment-scoped component. The provider fields are set once in initialize, and then the
     * retained view models and injectors read them.
     */
    public static final class RemotePatientMonitoringFragmentComponentImpl implements
            RemotePatientMonitoringFragmentComponent {
        private final RemotePatientMonitoringFragmentComponentImpl remotePatientMonitoringFragmentComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LogbookProductComponentImpl logbookProductComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final RemotePatientMonitoringFeatureComponentImpl remotePatientMonitoringFeatureComponentImpl;

        Provider remotePatientMonitoringViewModelProvider;

        Provider providesViewModelScopeProvider;

        Provider remotePatientMonitoringSaveCommentUseCaseProvider;

        Provider markAllNoteCommentsAsReadUseCaseProvider;

        Provider markNoteAsReadUseCaseProvider;

        Provider noteDetailsViewModelProvider;

        Provider providesViewModelStoreOwnerProvider;

        public RemotePatientMonitoringFragmentComponentImpl(AppComponentImpl appComponentImpl,
                LogbookProductComponentImpl logbookProductComponentImpl, UserComponentImpl userComponentImpl, RemotePatientMonitoringFeatureComponentImpl remotePatientMonitoringFeatureComponentImpl,
                ViewModelModule viewModelModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.logbookProductComponentImpl = logbookProductComponentImpl;
            this.userComponentImpl = userComponentImpl;
            this.remotePatientMonitoringFeatureComponentImpl = remotePatientMonitoringFeatureComponentImpl;


            // Runs last in the constructor because initialize reads userComponentImpl and
            // appComponentImpl, which must be assigned first.
            initialize(viewModelModuleParam);

        }

        /**
         * Builds the provider graph once per fragment component. Assignment order matters because
         * each factory reads the fields as they are at that moment. The scope and use-case
         * providers must be set before noteDetailsViewModelProvider is created, or null would be
         * captured in their place. DoubleCheck read from userComponentImpl and appComponentImpl are
         * captured now, so those components must already be initialized, and a later reassignment
         * there is not seen here.
         */
        private void initialize(final ViewModelModule viewModelModuleParam) {
            this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
            // The same wrapped scope provider feeds both view model factories: directly as
            // "create" for the monitoring view model, and through the field for the note details
            // view model.
            Provider create = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
            this.providesViewModelScopeProvider = create;
            this.remotePatientMonitoringViewModelProvider = RemotePatientMonitoringViewModel_Factory.create(create, this.userComponentImpl.refreshAllRemotePatientMonitoringDataUseCaseProvider, this.userComponentImpl.providesRemotePatientMonitoringNotesRepositoryProvider, this.appComponentImpl.providesDispatcherProvider, this.appComponentImpl.providesConnectivityStateProvider, this.userComponentImpl.remotePatientMonitoringStorageRepositoryImplProvider);
            this.remotePatientMonitoringSaveCommentUseCaseProvider = RemotePatientMonitoringSaveCommentUseCase_Factory.create(this.userComponentImpl.providesRemotePatientMonitoringNoteDetailRepositoryProvider, this.userComponentImpl.refreshAllRemotePatientMonitoringDataUseCaseProvider, this.appComponentImpl.providesWorkManagerProvider);
            this.markAllNoteCommentsAsReadUseCaseProvider = MarkAllNoteCommentsAsReadUseCase_Factory.create(this.userComponentImpl.providesRemotePatientMonitoringNoteDetailRepositoryProvider, this.userComponentImpl.providesRemotePatientMonitoringNotesRepositoryProvider);
            this.markNoteAsReadUseCaseProvider = MarkNoteAsReadUseCase_Factory.create(this.userComponentImpl.providesRemotePatientMonitoringNoteDetailRepositoryProvider, this.userComponentImpl.providesRemotePatientMonitoringNotesRepositoryProvider);
            // Reads providesViewModelScopeProvider and the three use-case providers assigned
            // above. Moving this line above any of them passes null into the factory.
            this.noteDetailsViewModelProvider = NoteDetailsViewModel_Factory.create(this.providesViewModelScopeProvider, this.userComponentImpl.providesRemotePatientMonitoringNoteDetailRepositoryProvider, this.userComponentImpl.providesRemotePatientMonitoringCommentDraftRepositoryProvider, this.remotePatientMonitoringSaveCommentUseCaseProvider, this.markAllNoteCommentsAsReadUseCaseProvider, this.markNoteAsReadUseCaseProvider, this.appComponentImpl.providesDispatcherProvider, this.appComponentImpl.providesConnectivityStateProvider);
        }

        @Override
        public void inject(RemotePatientMonitoringGeneralFragment remotePatientMonitoringGeneralFragment) {
            injectRemotePatientMonitoringGeneralFragment(remotePatientMonitoringGeneralFragment);
        }

        /**
         * Uses the same store owner provider as the note details view model, so both are retained
         * against the owner supplied by the ViewModelModule.
         */
        public RetainedViewModel<RemotePatientMonitoringViewModel> retainedViewModelOfRemotePatientMonitoringViewModel(
                ) {
            return new RetainedViewModel<RemotePatientMonitoringViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), remotePatientMonitoringViewModelProvider);
        }

        public RetainedViewModel<NoteDetailsViewModel> retainedViewModelOfNoteDetailsViewModel(
                ) {
            return new RetainedViewModel<NoteDetailsViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), noteDetailsViewModelProvider);
        }

        /**
         * A new format provider is built from the app context on every call, so the two fragments
         * never share one instance.
         */
        public com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider rPMDateTimeFormatProvider(
                ) {
            return new RPMDateTimeFormatProvider(AppComponentImpl.getContext(this.appComponentImpl));
        }

        private NoteDetailsFragment injectNoteDetailsFragment(NoteDetailsFragment fragment) {
            NoteDetailsFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfNoteDetailsViewModel());
            NoteDetailsFragment_MembersInjector.injectDateTimeFormatProvider(fragment, rPMDateTimeFormatProvider());
            return fragment;
        }

        /**
         * The view model and the date-time format provider are independent. Their injection order
         * carries no dependency.
         */
        private RemotePatientMonitoringGeneralFragment injectRemotePatientMonitoringGeneralFragment(
                RemotePatientMonitoringGeneralFragment fragment) {
            RemotePatientMonitoringGeneralFragment_MembersInjector.injectViewModel(fragment, retainedViewModelOfRemotePatientMonitoringViewModel());
            RemotePatientMonitoringGeneralFragment_MembersInjector.injectDateTimeFormatProvider(fragment, rPMDateTimeFormatProvider());
            return fragment;
        }
    }
}
