package io.realm.internal;

/**
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (see RealmStore.kt): the interface of the proxy classes
 * that Realm's annotation processor generates for model classes. This build runs no processor and the stand-in keeps
 * objects in its own store, so no class implements it; the model classes' constructors only test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
