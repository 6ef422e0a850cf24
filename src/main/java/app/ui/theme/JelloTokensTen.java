/*
 * Exposes one composition key whose default comes from a DefaultValueFactory constructed with 10.
 */
package app.ui.theme;

import h1.CompositionKey;

import v8.DefaultValueFactory;

public abstract class JelloTokensTen {
   public static final CompositionKey tokens;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(10);
      tokens = new CompositionKey(factory);
   }
}
