/*
 * Writes and reads a DefaultComplicationDataSourcePolicyWireFormat through a versioned parcel as
 * five numbered fields: the list of data sources to try under id 1 and four int settings under ids
 * 2 to 5. write emits the list as a size, then an element type tag taken from the first element,
 * then the elements, and after the list the int fields. read walks the same layout in the same
 * order. The two methods must stay in step, because the tag decides how each element is decoded
 * and the int fields follow the list in the stream. Where the CardCallback has no matching method,
 * list elements go through the Parcel of the ButtonLambda it is cast to.
 */
package androidx.wear.watchface.complications.data;

import util.StringFormat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import versioned.ButtonActionFactory;
import versioned.CardCallback;
import versioned.ButtonLambda;
import versioned.PendingTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DefaultComplicationDataSourcePolicyWireFormatParcelizer {
    /**
     * Builds a fresh object and fills it one field at a time. The list starts from the object's
     * initial value and is replaced only when field 1 is present. Example: a stream holding size
     * 2, tag 4 and two strings yields an ArrayList of those two strings.
     */
    public static DefaultComplicationDataSourcePolicyWireFormat read(CardCallback vp) {
        DefaultComplicationDataSourcePolicyWireFormat defaultComplicationDataSourcePolicyWireFormat = new DefaultComplicationDataSourcePolicyWireFormat();
        List defaultDataSourcesToTry = defaultComplicationDataSourcePolicyWireFormat.mDefaultDataSourcesToTry;
        if (vp.readField(1)) {
            ArrayList list = new ArrayList<>();
            defaultDataSourcesToTry = list;
            // Element data is read directly from the underlying Parcel, so the CardCallback must
            // be a ButtonLambda or this cast throws ClassCastException.
            Parcel parcel = ((ButtonLambda) vp).parcel;
            int size = parcel.readInt();
            // A negative size marks a list written as null and gives a null list. A size of 0
            // keeps the new empty list and reads no type tag, which matches write, since write
            // emits no tag for an empty collection.
            if (size >= 0) {
                if (size != 0) {
                    // Element type: 1 PendingTask, 2 Parcelable, 3 Serializable, 4 String, 5 IBinder
                    int type = parcel.readInt();
                    if (size >= 0) {
                        // Each case reads exactly size elements by counting size down to 0. A tag
                        // not listed here reads no elements and leaves the list empty.
                        switch (type) {
                            case 1:
                                for (; size > 0; size--) {
                                    list.add(vp.readPendingTask());
                                }
                                break;
                            case 2:
                                for (; size > 0; size--) {
                                    // Parcelables are resolved with ButtonLambda's class loader,
                                    // so their classes must be visible to that loader.
                                    list.add(parcel.readParcelable(ButtonLambda.class.getClassLoader()));
                                }
                                break;
                            case 3:
                                for (; size > 0; size--) {
                                    // Each Serializable element starts with its class name. A null
                                    // name stands for a null element, and no length or bytes
                                    // follow it.
                                    String name = parcel.readString();
                                    Serializable serializable;
                                    if (name == null) {
                                        serializable = null;
                                    } else {
                                        int length = parcel.readInt();
                                        byte[] bytes;
                                        // A negative length stands for a byte array that was
                                        // written as null.
                                        if (length < 0) {
                                            bytes = null;
                                        } else {
                                            bytes = new byte[length];
                                            parcel.readByteArray(bytes);
                                        }
                                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                        try {
                                            // ButtonActionFactory decodes the bytes back into an
                                            // object from the stream. Failures are rethrown
                                            // unchecked with the class name, so one bad element
                                            // aborts the whole read.
                                            serializable = (Serializable) new ButtonActionFactory(stream, 0).readObject();
                                        } catch (IOException e) {
                                            throw new RuntimeException(StringFormat.concat("VersionedParcelable encountered IOException reading a Serializable object (name = ",
                                                    name, ")"), e);
                                        } catch (ClassNotFoundException e) {
                                            throw new RuntimeException(StringFormat.concat("VersionedParcelable encountered ClassNotFoundException reading a Serializable object (name = ",
                                                    name, ")"), e);
                                        }
                                    }
                                    list.add(serializable);
                                }
                                break;
                            case 4:
                                for (; size > 0; size--) {
                                    list.add(parcel.readString());
                                }
                                break;
                            case 5:
                                for (; size > 0; size--) {
                                    list.add(parcel.readStrongBinder());
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        defaultDataSourcesToTry = null;
                    }
                }
            } else {
                defaultDataSourcesToTry = null;
            }
        }
        defaultComplicationDataSourcePolicyWireFormat.mDefaultDataSourcesToTry = defaultDataSourcesToTry;
        // The four int fields follow the list in the same id order that write uses. Each call is
        // given the field's current value and its id.
        defaultComplicationDataSourcePolicyWireFormat.mFallbackSystemDataSource = vp.readIntField(defaultComplicationDataSourcePolicyWireFormat.mFallbackSystemDataSource, 2);
        defaultComplicationDataSourcePolicyWireFormat.mDefaultType = vp.readIntField(defaultComplicationDataSourcePolicyWireFormat.mDefaultType, 3);
        defaultComplicationDataSourcePolicyWireFormat.mPrimaryDataSourceDefaultType = vp.readIntField(defaultComplicationDataSourcePolicyWireFormat.mPrimaryDataSourceDefaultType, 4);
        defaultComplicationDataSourcePolicyWireFormat.mSecondaryDataSourceDefaultType = vp.readIntField(defaultComplicationDataSourcePolicyWireFormat.mSecondaryDataSourceDefaultType, 5);
        return defaultComplicationDataSourcePolicyWireFormat;
    }

    /**
     * Mirrors read: the list goes out under field 1, and the four int fields follow under ids 2 to
     * 5.
     */
    public static void write(DefaultComplicationDataSourcePolicyWireFormat defaultComplicationDataSourcePolicyWireFormat, CardCallback vp) {
        // Calling getClass dereferences vp, so a null target fails here with NullPointerException
        // before anything is written.
        vp.getClass();
        Collection defaultDataSourcesToTry = defaultComplicationDataSourcePolicyWireFormat.mDefaultDataSourcesToTry;
        // The tag starts at 1 and stays 1 when the first element is a PendingTask.
        int type = 1;
        vp.setOutputField(1);
        // A null list is written as size -1, and read turns that back into null.
        if (defaultDataSourcesToTry == null) {
            vp.writeInt(-1);
        } else {
            int size = defaultDataSourcesToTry.size();
            vp.writeInt(size);
            // An empty list writes only its size of 0 and no type tag.
            if (size > 0) {
                // The element type is taken from the first element
                Object first = defaultDataSourcesToTry.iterator().next();
                // The order of these tests matters. String is tested before Serializable, which
                // String also implements, so strings get tag 4. An element that is both Parcelable
                // and PendingTask gets tag 2.
                if (first instanceof String) {
                    type = 4;
                } else if (first instanceof Parcelable) {
                    type = 2;
                } else if (!(first instanceof PendingTask)) {
                    if (first instanceof Serializable) {
                        type = 3;
                    } else if (first instanceof IBinder) {
                        type = 5;
                    } else if (first instanceof Integer) {
                        type = 7;
                    } else {
                        // Any other element type is rejected with IllegalArgumentException naming
                        // its class, before the tag is written.
                        if (!(first instanceof Float)) {
                            throw new IllegalArgumentException(first.getClass().getName()
                                    .concat(" cannot be VersionedParcelled"));
                        }
                        type = 8;
                    }
                }
                vp.writeInt(type);
                // Every element is cast to the first element's type, so a list that mixes kinds
                // throws ClassCastException partway through writing.
                switch (type) {
                    case 1:
                        for (PendingTask task : (Collection<PendingTask>) defaultDataSourcesToTry) {
                            vp.writePendingTask(task);
                        }
                        break;
                    case 2:
                        for (Parcelable parcelable : (Collection<Parcelable>) defaultDataSourcesToTry) {
                            ((ButtonLambda) vp).parcel.writeParcelable(parcelable, 0);
                        }
                        break;
                    case 3:
                        for (Serializable serializable : (Collection<Serializable>) defaultDataSourcesToTry) {
                            // A null element is written as a null class name only, with no length,
                            // which matches read's null-name check.
                            if (serializable == null) {
                                vp.writeString(null);
                                continue;
                            }
                            String name = serializable.getClass().getName();
                            vp.writeString(name);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            try {
                                // The object is serialized fully into memory first, then written
                                // as its byte length followed by the bytes.
                                ObjectOutputStream objectStream = new ObjectOutputStream(stream);
                                objectStream.writeObject(serializable);
                                objectStream.close();
                                byte[] bytes = stream.toByteArray();
                                Parcel parcel = ((ButtonLambda) vp).parcel;
                                if (bytes != null) {
                                    parcel.writeInt(bytes.length);
                                    parcel.writeByteArray(bytes);
                                    continue;
                                }
                                parcel.writeInt(-1);
                            } catch (IOException e) {
                                // I/O failures during serialization are rethrown unchecked with
                                // the element's class name, so the write stops at that element.
                                throw new RuntimeException(StringFormat.concat("VersionedParcelable encountered IOException writing serializable object (name = ",
                                        name, ")"), e);
                            }
                        }
                        break;
                    case 4:
                        for (String s : (Collection<String>) defaultDataSourcesToTry) {
                            vp.writeString(s);
                        }
                        break;
                    case 5:
                        for (IBinder binder : (Collection<IBinder>) defaultDataSourcesToTry) {
                            ((ButtonLambda) vp).parcel.writeStrongBinder(binder);
                        }
                        break;
                    case 7:
                        for (Integer integer : (Collection<Integer>) defaultDataSourcesToTry) {
                            vp.writeInt(integer);
                        }
                        break;
                    case 8:
                        for (Float f : (Collection<Float>) defaultDataSourcesToTry) {
                            float floatValue = f;
                            ((ButtonLambda) vp).parcel.writeFloat(floatValue);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // The int fields are written in the same id order that read expects.
        vp.writeIntField(defaultComplicationDataSourcePolicyWireFormat.mFallbackSystemDataSource, 2);
        vp.writeIntField(defaultComplicationDataSourcePolicyWireFormat.mDefaultType, 3);
        vp.writeIntField(defaultComplicationDataSourcePolicyWireFormat.mPrimaryDataSourceDefaultType, 4);
        vp.writeIntField(defaultComplicationDataSourcePolicyWireFormat.mSecondaryDataSourceDefaultType, 5);
    }
}
