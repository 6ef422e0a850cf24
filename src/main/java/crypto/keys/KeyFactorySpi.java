/*
 * Key factory provider that turns PKCS#8 and X.509 encoded specs into the local PrivateKeyImpl and
 * PublicKeyImpl types, and turns those keys back into specs. Encoded bytes are parsed into key
 * info structures, then decoded into parameter objects stored on new key objects. The superclass
 * gets a fixed set of three object identifiers at construction. Parse and decode failures during
 * generation reach the caller as InvalidKeySpecException carrying the cause's text.
 */
package crypto.keys;

import encoding.EncodedPrivateKey;

import helpers.PublicKeyDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import keyfactory.PrivateKeyDecoder;

import oids.ObjectIdentifiers;

import params.PrivateKeyParams;
import params.PublicKeyParams;

import shared.EncodedValue;

import spi.BaseKeyFactorySpi;

import text.StringFormat;

import x509.SubjectPublicKeyInfo;

public final class KeyFactorySpi extends BaseKeyFactorySpi {
    public static final HashSet supportedAlgorithms;

    static {
        // Filled once during class loading, before any constructor passes it to the superclass.
        HashSet hashSet = new HashSet();
        supportedAlgorithms = hashSet;
        hashSet.add(ObjectIdentifiers.oidFirst);
        hashSet.add(ObjectIdentifiers.oidSecond);
        hashSet.add(ObjectIdentifiers.oidThird);
    }

    @Override
    public final PrivateKey createPrivateKey(EncodedPrivateKey privateKeyInfo) {
        PrivateKeyImpl privateKey = new PrivateKeyImpl();
        // The attributes are kept so that PrivateKeyImpl.getEncoded can write them back when it
        // re-encodes the key.
        privateKey.algorithmParameters = privateKeyInfo.attributes;
        privateKey.keyInfo = (PrivateKeyParams) PrivateKeyDecoder.decode(privateKeyInfo);
        return privateKey;
    }

    @Override
    public final PublicKey createPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        PublicKeyImpl publicKey = new PublicKeyImpl();
        publicKey.keyParams = (PublicKeyParams) PublicKeyDecoder.decode(subjectPublicKeyInfo);
        return publicKey;
    }

    public KeyFactorySpi() {
        super(supportedAlgorithms);
    }

    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec is accepted; the bytes go through EncodedValue and then
        // EncodedPrivateKey before decoding.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                return createPrivateKey(EncodedPrivateKey.parse(EncodedValue.fromBytes(encoded)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
        }
    }

    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec is accepted; its bytes are parsed as SubjectPublicKeyInfo before
        // decoding.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                return createPublicKey(SubjectPublicKeyInfo.parse(encoded));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
    }

    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof PrivateKeyImpl) {
            // The requested class must accept the spec type: asking for KeySpec.class or
            // PKCS8EncodedKeySpec.class with a private key succeeds, while an unrelated class
            // falls through to the final throw.
            boolean isAssignableFrom = cls.isAssignableFrom(PKCS8EncodedKeySpec.class);
            if (isAssignableFrom) {
                return new PKCS8EncodedKeySpec(((PrivateKeyImpl) key).getEncoded());
            }
        } else if (key instanceof PublicKeyImpl) {
            boolean isAssignableFrom2 = cls.isAssignableFrom(X509EncodedKeySpec.class);
            if (isAssignableFrom2) {
                return new X509EncodedKeySpec(((PublicKeyImpl) key).getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        // Reached only when the key type is supported but the requested spec class cannot hold its
        // encoding.
        throw new InvalidKeySpecException(StringFormat.concat("Unknown key specification: ", cls, "."));
    }

    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys of this provider's own types are returned unchanged; keys of any other type are
        // rejected rather than converted.
        if ((key instanceof PrivateKeyImpl) || (key instanceof PublicKeyImpl)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
