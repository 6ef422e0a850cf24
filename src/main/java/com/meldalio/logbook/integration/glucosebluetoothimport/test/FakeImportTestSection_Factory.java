package com.meldalio.logbook.integration.glucosebluetoothimport.test;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import zt.d_2;
import zt.g_2;

/**
 * The build type is passed through to the section and is not checked here. This factory builds the
 * section for any build type.
 */
public final class FakeImportTestSection_Factory implements d_2 {
  private final g_2 buildTypeProvider;

  private final g_2 glucoseReadingImporterProvider;

  private final g_2 deviceDaoProvider;

  private final g_2 popupActionQueueProvider;

  private FakeImportTestSection_Factory(g_2 buildTypeProvider,
      g_2 glucoseReadingImporterProvider,
      g_2 deviceDaoProvider,
      g_2 popupActionQueueProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.glucoseReadingImporterProvider = glucoseReadingImporterProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
  }

  @Override
  public FakeImportTestSection get() {
    // The device provider must yield a RoomDbEntityDao and the importer provider a
    // LogbookGlucoseReadingImporter. Otherwise the cast fails only when a section is requested.
    return newInstance((BuildType) buildTypeProvider.get(), (LogbookGlucoseReadingImporter) glucoseReadingImporterProvider.get(), (RoomDbEntityDao) deviceDaoProvider.get(), (PopupActionQueue) popupActionQueueProvider.get());
  }

  public static FakeImportTestSection_Factory create(g_2 buildTypeProvider,
      g_2 glucoseReadingImporterProvider,
      g_2 deviceDaoProvider,
      g_2 popupActionQueueProvider) {
    return new FakeImportTestSection_Factory(buildTypeProvider, glucoseReadingImporterProvider, deviceDaoProvider, popupActionQueueProvider);
  }

  public static FakeImportTestSection newInstance(BuildType buildType,
      LogbookGlucoseReadingImporter glucoseReadingImporter, RoomDbEntityDao deviceDao,
      PopupActionQueue popupActionQueue) {
    return new FakeImportTestSection(buildType, glucoseReadingImporter, deviceDao, popupActionQueue);
  }
}
