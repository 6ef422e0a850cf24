/*
 * Lookups by Identifier for declaration units, collections and declared types, plus three separate
 * name sets, all with raw types.
 */
package compiler.resolve;

import app.declarations.DeclarationUnit;
import app.declarations.DeclaredType;
import app.naming.Identifier;
import java.util.Collection;
import java.util.Set;

public interface ResolverSource {
    DeclarationUnit getUnitFor(Identifier key);

    Collection getCollection(Identifier key);

    Set getPrimaryNames();

    Set getSecondaryNames();

    Set getTertiaryNames();

    DeclaredType getTypeFor(Identifier key);
}
