/*
 * Private key that holds decoded key parameters and the attributes read from its PKCS#8 form. Both
 * fields are transient, so Java serialization writes the PKCS#8 bytes instead. readObject rebuilds
 * the fields from those bytes by the same parse-and-decode route the key factory uses. Equality
 * and hashing depend only on the raw key data.
 */
package crypto.keys;

import encoding.EncodedPrivateKey;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import keyfactory.PrivateKeyDecoder;
import keyfactory.PrivateKeyEncoder;

import params.KeyParameterSet;
import params.PrivateKeyParams;

import shared.KeyAttributes;

import util.ArrayUtils;
import util.NameUtils;

public final class PrivateKeyImpl implements PrivateKey, Key {
    public transient PrivateKeyParams keyInfo;
    public transient KeyAttributes algorithmParameters;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] byteArray = (byte[]) objectInputStream.readObject();
        EncodedPrivateKey privateKeyInfo = EncodedPrivateKey.parse(byteArray);
        this.algorithmParameters = privateKeyInfo.attributes;
        // The cast assumes the decoder yields PrivateKeyParams; any other type throws
        // ClassCastException during deserialization.
        this.keyInfo = (PrivateKeyParams) PrivateKeyDecoder.decode(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // Writes the encoded bytes after the default fields, and readObject reads them back in the
        // same order.
        objectOutputStream.writeObject(getEncoded());
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivateKeyImpl)) {
            return false;
        }
        PrivateKeyImpl other = (PrivateKeyImpl) obj;
        // Compares copies of the key data only, so two keys with equal data but different
        // attributes are equal.
        boolean equals = Arrays.equals(ArrayUtils.cloneArray(this.keyInfo.keyData), ArrayUtils.cloneArray(other.keyInfo.keyData));
        return equals;
    }

    public final String getAlgorithm() {
        return NameUtils.toAlgorithmName(((KeyParameterSet) this.keyInfo.parameters).identifier);
    }

    public final byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(this.keyInfo, this.algorithmParameters).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing, so callers of getEncoded must
            // handle null.
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        // Hashes the same key data that equals compares, which keeps the two methods consistent.
        return ArrayUtils.hashArray(ArrayUtils.cloneArray(this.keyInfo.keyData));
    }
}
