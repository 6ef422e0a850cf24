/*
 * Packs eight small accessors into one Function, chosen by the selector fixed at construction.
 * They read a snapshot's last sync, a list's size, resolve an MdcObject to its ObjectClass, cast
 * unchanged, read an attribute's id or value, or wrap an attribute value in a
 * ProductSpecification. Each case casts its argument, so an input of the wrong type fails with
 * ClassCastException.
 */
package valtavex;

import mdc.MdcAttributeId;
import mdc.MdcObject;
import mdc.MdcObjectAttribute;
import mdc.ProductSpecification;

import ieee11073.apdu.ObjectClass;

import java.util.List;
import java.util.function.Function;

public final class FieldExtractor implements Function {
    public final int selector;

    public FieldExtractor(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        ObjectClass objectClass;
        switch (this.selector) {
            case 0:
                return ((DeviceSnapshot) obj).lastSync;
            case 1:
                // The size is boxed, so an empty list gives 0.
                return Integer.valueOf(((List) obj).size());
            case 2:
                MdcObject mdcObject = (MdcObject) obj;
                MdcAttributeId mdcAttributeId = mdcObject.partObj;
                int i = mdcObject.handle;
                ObjectClass[] values = ObjectClass.values();
                int length = values.length;
                int i2 = 0;
                // Linear search over every ObjectClass constant for one whose code equals the
                // object's handle and whose mocClass is the same reference as partObj. The first
                // match wins, and no match gives UNKNOWN.
                while (true) {
                    if (i2 < length) {
                        objectClass = values[i2];
                        if (objectClass.code == i && objectClass.mocClass == mdcAttributeId) {
                            break;
                        }
                        i2++;
                    } else {
                        objectClass = ObjectClass.UNKNOWN;
                        break;
                    }
                }
                return objectClass;
            case 3:
                // Cases 3 and 5 only cast, checking the type and returning the same object.
                return (MdcObject) obj;
            case 4:
                return ((MdcObjectAttribute) obj).attributeId;
            case 5:
                return (MdcObjectAttribute) obj;
            case 6:
                return new ProductSpecification(((MdcObjectAttribute) obj).value);
            // Any selector above 6, or below 0, returns the attribute's raw value.
            default:
                return ((MdcObjectAttribute) obj).value;
        }
    }
}
