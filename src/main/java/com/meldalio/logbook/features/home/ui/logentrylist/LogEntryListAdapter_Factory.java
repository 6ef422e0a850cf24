/*
 * Builds LogEntryListAdapter instances from a TileValueConverter, an AuthorizedImageLoader and a
 * CardsContainerProvider, all held as Providers. get resolves the three in that order and passes
 * them to newInstance, which constructs a new adapter on every call; the constructor and create
 * only store providers. Since a Dagger Factory is a Provider, this class can serve as the Provider
 * of LogEntryListAdapter that the list fragment's injector takes.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryListAdapter_Factory implements Factory<LogEntryListAdapter> {
  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<CardsContainerProvider> cardsContainerProvider;

  public LogEntryListAdapter_Factory(Provider<TileValueConverter> tileValueConverterProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<CardsContainerProvider> cardsContainerProvider) {
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cardsContainerProvider = cardsContainerProvider;
  }

  @Override
  public LogEntryListAdapter get() {
    // Each call asks the image loader provider again; whether separate adapters share one loader
    // depends on how that provider is bound.
    return newInstance(tileValueConverterProvider.get(), imageLoaderProvider.get(), cardsContainerProvider.get());
  }

  public static LogEntryListAdapter_Factory create(
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<CardsContainerProvider> cardsContainerProvider) {
    return new LogEntryListAdapter_Factory(tileValueConverterProvider, imageLoaderProvider, cardsContainerProvider);
  }

  /**
   * Static and reads no factory state, so it can build an adapter from objects the caller already
   * holds.
   */
  public static LogEntryListAdapter newInstance(TileValueConverter tileValueConverter,
      AuthorizedImageLoader imageLoader, CardsContainerProvider cardsContainerProvider) {
    return new LogEntryListAdapter(tileValueConverter, imageLoader, cardsContainerProvider);
  }
}
