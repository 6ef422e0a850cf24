package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.storage.jsonstore.JsonDatabase;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the DAO factory: the stored module builds the JsonDatabase from a context that is
 * read on each get().
 */
public final class JsonStoreModule_ProvidesJsonStoreDatabaseFactory implements d_2<JsonDatabase> {
  private final JsonStoreModule module;

  private final g_2<Context> contextProvider;

  private JsonStoreModule_ProvidesJsonStoreDatabaseFactory(JsonStoreModule module,
      g_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonDatabase get() {
    return providesJsonStoreDatabase(module, contextProvider.get());
  }

  public static JsonStoreModule_ProvidesJsonStoreDatabaseFactory create(JsonStoreModule module,
      g_2<Context> contextProvider) {
    return new JsonStoreModule_ProvidesJsonStoreDatabaseFactory(module, contextProvider);
  }

  /**
   * Static form that takes the module explicitly, so it works with any module instance, not only
   * the stored one.
   */
  public static JsonDatabase providesJsonStoreDatabase(JsonStoreModule instance,
      Context context) {
    JsonDatabase database = instance.providesJsonStoreDatabase(context);
    // ensures the module did not return null
    b_2.j(database);
    return database;
  }
}
