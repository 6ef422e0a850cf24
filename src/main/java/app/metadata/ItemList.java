/*
 * Carries a public, reassignable list of items on top of es.b_2.
 */
package app.metadata;

import java.util.List;

public final class ItemList extends es.b_2 {
  public List items;
}
