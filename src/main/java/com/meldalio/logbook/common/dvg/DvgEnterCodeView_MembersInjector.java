/*
 * Sets the two navigator fields of a DvgEnterCodeView after the view already exists. The injector
 * holds providers, and injectMembers draws one ShopNavigator and one BrowserNavigator and writes
 * them through the static inject helpers.
 */
package com.meldalio.logbook.common.dvg;

import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DvgEnterCodeView_MembersInjector implements MembersInjector<DvgEnterCodeView> {
  private final Provider<ShopNavigator> shopNavigatorProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  public DvgEnterCodeView_MembersInjector(Provider<ShopNavigator> shopNavigatorProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    this.shopNavigatorProvider = shopNavigatorProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
  }

  public static MembersInjector<DvgEnterCodeView> create(
      Provider<ShopNavigator> shopNavigatorProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    return new DvgEnterCodeView_MembersInjector(shopNavigatorProvider, browserNavigatorProvider);
  }

  @Override
  public void injectMembers(DvgEnterCodeView instance) {
    injectShopNavigator(instance, shopNavigatorProvider.get());
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
  }

  /**
   * Both inject helpers are plain field writes, so the navigator fields must be accessible from
   * this package.
   */
  public static void injectShopNavigator(DvgEnterCodeView instance, ShopNavigator shopNavigator) {
    instance.shopNavigator = shopNavigator;
  }

  public static void injectBrowserNavigator(DvgEnterCodeView instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }
}
