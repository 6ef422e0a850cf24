/*
 * Supplies one of three lazily computed values for a LazyTypeParameters owner, chosen by the index
 * fixed at construction. Index 0 reads the resolver options when the owner has a parent and
 * returns null. Index 1 turns each declared type parameter into a resolved symbol. Any other index
 * delegates to TextRangeUtils.compute with the owner.
 */
package compiler.resolve;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections.CollectionUtils;
import app.declarations.ClassDeclaration;
import app.declarations.TypeParameterDeclaration;
import app.descriptors.DescriptorUtils;
import kotlin.jvm.functions.Function0;
import app.ranges.TextRangeUtils;
import app.resolution.ResolverComponents;
import app.resolution.TypeParameterResolver;
import app.symbols.TypeParameterSymbol;

public final class TypeParamsProvider implements Function0 {
    public final int index;
    public final LazyTypeParameters owner;

    public TypeParamsProvider(LazyTypeParameters owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                LazyTypeParameters owner = this.owner;
                // The getClass call only dereferences options, so a null options value throws
                // NullPointerException here; its result is discarded.
                if (DescriptorUtils.findParent(owner) != null) {
                    ((ResolverComponents) owner.context.components).options.getClass();
                }
                return null;
            }
            case 1: {
                LazyTypeParameters lazyTypeParameters = this.owner;
                ClassDeclaration declaration = lazyTypeParameters.declaration;
                ArrayList typeParameters = declaration.getTypeParameters();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
                Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    TypeParameterDeclaration parameter = (TypeParameterDeclaration) it.next();
                    TypeParameterSymbol symbol = ((TypeParameterResolver) lazyTypeParameters.childContext.typeParameterResolver).resolve(parameter);
                    // Every parameter must resolve through the child context's resolver; a null
                    // symbol aborts the whole list with an AssertionError instead of skipping that
                    // parameter.
                    if (symbol != null) {
                        arrayList.add(symbol);
                    } else {
                        throw new AssertionError("Parameter " + parameter + " surely belongs to class " + declaration + ", so it must be resolved");
                    }
                }
                // Symbols keep the declaration's parameter order.
                return arrayList;
            }
            default:
                return TextRangeUtils.compute(this.owner);
        }
    }
}
