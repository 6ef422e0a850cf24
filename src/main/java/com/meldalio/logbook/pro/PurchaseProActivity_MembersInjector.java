/*
 * Fills the injected fields of a PurchaseProActivity for Dagger. It first lets the BaseActivity
 * injector fill the inherited fields. It then pulls one value from each of its five providers and
 * assigns it to the matching field. The providers are fixed at construction, and every
 * injectMembers call asks each of them again, so whether instances are shared depends on how each
 * Provider is scoped.
 */
package com.meldalio.logbook.pro;

import com.meldalio.android.ClientInfo;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.PaymentHttpService;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.logbook.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseProActivity_MembersInjector implements MembersInjector<PurchaseProActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SyncCoordinator> syncCoordinatorProvider;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<PaymentHttpService> paymentHttpServiceProvider;
  private final Provider<InAppBilling> inAppBillingProvider;
  private final Provider<ClientInfo> clientInfoProvider;

  public PurchaseProActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<ClientInfo> clientInfoProvider) {  
    // These asserts check only when Java assertions are enabled. Without them a null argument is
    // stored and surfaces later as a NullPointerException, when injectMembers calls injectMembers
    // or get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert paymentHttpServiceProvider != null;
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    assert inAppBillingProvider != null;
    this.inAppBillingProvider = inAppBillingProvider;
    assert clientInfoProvider != null;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public void injectMembers(PurchaseProActivity instance) {
    // A null target is rejected with an explicit message before any provider is touched, so no
    // provider is asked for a value that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so BaseActivity's injected state is already in place
    // when this class's own five fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.syncCoordinator = syncCoordinatorProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.paymentHttpService = paymentHttpServiceProvider.get();
    instance.inAppBilling = inAppBillingProvider.get();
    instance.clientInfo = clientInfoProvider.get();
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, so the same
   * null assertions apply.
   */
  public static MembersInjector<PurchaseProActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<ClientInfo> clientInfoProvider) {  
      return new PurchaseProActivity_MembersInjector(supertypeInjector, syncCoordinatorProvider, userSettingsProvider, paymentHttpServiceProvider, inAppBillingProvider, clientInfoProvider);
  }
}
