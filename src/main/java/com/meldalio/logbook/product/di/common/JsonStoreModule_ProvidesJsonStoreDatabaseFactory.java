/*
 * Supplies a JsonDatabase by passing a Context to the providesJsonStoreDatabase method of a held
 * JsonStoreModule instance. The Context is resolved from its provider at each get call, and a null
 * database is rejected before it can be injected.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.storage.jsonstore.JsonDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class JsonStoreModule_ProvidesJsonStoreDatabaseFactory implements Factory<JsonDatabase> {
  /**
   * Module instance kept from create and used for every database request.
   */
  private final JsonStoreModule module;

  private final Provider<Context> contextProvider;

  private JsonStoreModule_ProvidesJsonStoreDatabaseFactory(JsonStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This class keeps no database between calls; each call resolves the Context and asks the module
   * again.
   */
  @Override
  public JsonDatabase get() {
    return providesJsonStoreDatabase(module, contextProvider.get());
  }

  public static JsonStoreModule_ProvidesJsonStoreDatabaseFactory create(JsonStoreModule module,
      Provider<Context> contextProvider) {
    return new JsonStoreModule_ProvidesJsonStoreDatabaseFactory(module, contextProvider);
  }

  /**
   * Takes the module explicitly because the method it calls belongs to the module instance rather
   * than a companion.
   */
  public static JsonDatabase providesJsonStoreDatabase(JsonStoreModule instance,
      Context context) {
    JsonDatabase database = instance.providesJsonStoreDatabase(context);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
