/*
 * Builds FakeImportTestSection for Dagger from providers of a BuildType, a
 * LogbookGlucoseReadingImporter, a RoomDbEntityDao and a PopupActionQueue. create stores the four
 * providers. Each get() resolves them in that order, casts them and calls newInstance, which
 * constructs a new section.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.test;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FakeImportTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider glucoseReadingImporterProvider;

  /**
   * Resolved and cast to RoomDbEntityDao in get(), and passed to the constructor as its third
   * argument, deviceDao.
   */
  private final Provider deviceDaoProvider;

  private final Provider popupActionQueueProvider;

  private FakeImportTestSection_Factory(Provider buildTypeProvider,
      Provider glucoseReadingImporterProvider,
      Provider deviceDaoProvider,
      Provider popupActionQueueProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.glucoseReadingImporterProvider = glucoseReadingImporterProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
  }

  @Override
  public FakeImportTestSection get() {
    // If any provider returns a different type, the matching cast throws ClassCastException before
    // the section is constructed.
    return newInstance((BuildType) buildTypeProvider.get(), (LogbookGlucoseReadingImporter) glucoseReadingImporterProvider.get(), (RoomDbEntityDao) deviceDaoProvider.get(), (PopupActionQueue) popupActionQueueProvider.get());
  }

  public static FakeImportTestSection_Factory create(Provider buildTypeProvider,
      Provider glucoseReadingImporterProvider,
      Provider deviceDaoProvider,
      Provider popupActionQueueProvider) {
    return new FakeImportTestSection_Factory(buildTypeProvider, glucoseReadingImporterProvider, deviceDaoProvider, popupActionQueueProvider);
  }

  /**
   * Positional, like the constructor: build type, importer, DAO, then popup queue.
   */
  public static FakeImportTestSection newInstance(BuildType buildType,
      LogbookGlucoseReadingImporter glucoseReadingImporter, RoomDbEntityDao deviceDao,
      PopupActionQueue popupActionQueue) {
    return new FakeImportTestSection(buildType, glucoseReadingImporter, deviceDao, popupActionQueue);
  }
}
