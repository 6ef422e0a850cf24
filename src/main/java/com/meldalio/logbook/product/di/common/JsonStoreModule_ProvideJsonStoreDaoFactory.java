/*
 * Supplies a JsonDao by asking a JsonStoreModule instance to build it from a JsonDatabase resolved
 * at each get call. Unlike the companion-based factories beside it, this one keeps the module
 * object given to create, because the provides method belongs to that instance.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.storage.jsonstore.JsonDao;
import com.meldalio.storage.jsonstore.JsonDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class JsonStoreModule_ProvideJsonStoreDaoFactory implements Factory<JsonDao> {
  /**
   * Module whose provideJsonStoreDao builds the DAO; it is held for the whole life of the factory.
   */
  private final JsonStoreModule module;

  private final Provider<JsonDatabase> databaseProvider;

  private JsonStoreModule_ProvideJsonStoreDaoFactory(JsonStoreModule module,
      Provider<JsonDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Resolves the database first and then asks the module; no DAO is kept between calls.
   */
  @Override
  public JsonDao get() {
    return provideJsonStoreDao(module, databaseProvider.get());
  }

  public static JsonStoreModule_ProvideJsonStoreDaoFactory create(JsonStoreModule module,
      Provider<JsonDatabase> databaseProvider) {
    return new JsonStoreModule_ProvideJsonStoreDaoFactory(module, databaseProvider);
  }

  /**
   * The module is passed in explicitly because provideJsonStoreDao is an instance method and not a
   * static one.
   */
  public static JsonDao provideJsonStoreDao(JsonStoreModule instance, JsonDatabase db) {
    JsonDao dao = instance.provideJsonStoreDao(db);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
