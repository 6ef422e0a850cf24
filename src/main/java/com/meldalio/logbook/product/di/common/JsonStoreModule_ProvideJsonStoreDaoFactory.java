package com.meldalio.logbook.product.di.common;

import com.meldalio.storage.jsonstore.JsonDao;
import com.meldalio.storage.jsonstore.JsonDatabase;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Holds one JsonStoreModule for its whole lifetime. Every get() calls provideJsonStoreDao on that
 * same module with a freshly read database.
 */
public final class JsonStoreModule_ProvideJsonStoreDaoFactory implements d_2<JsonDao> {
  private final JsonStoreModule module;

  private final g_2<JsonDatabase> databaseProvider;

  private JsonStoreModule_ProvideJsonStoreDaoFactory(JsonStoreModule module,
      g_2<JsonDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JsonDao get() {
    return provideJsonStoreDao(module, databaseProvider.get());
  }

  public static JsonStoreModule_ProvideJsonStoreDaoFactory create(JsonStoreModule module,
      g_2<JsonDatabase> databaseProvider) {
    return new JsonStoreModule_ProvideJsonStoreDaoFactory(module, databaseProvider);
  }

  /**
   * The DAO comes from the given module instance, so any state that module keeps is shared across
   * calls.
   */
  public static JsonDao provideJsonStoreDao(JsonStoreModule instance, JsonDatabase db) {
    JsonDao dao = instance.provideJsonStoreDao(db);
    // ensures the module did not return null
    b_2.j(dao);
    return dao;
  }
}
