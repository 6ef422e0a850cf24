/*
 * Implements several unrelated interfaces in one class, and the variant fixed at construction is
 * its only state and picks the branch each method takes. create returns shared scheduled executors
 * or transport objects, c parses serialized HMAC or AES-CMAC key protos into key objects, validate
 * checks number ranges, and convertGamma maps one channel value through a transfer curve. onError
 * and onAction do nothing.
 */
package app.crypto.keys;

import androidx.recyclerview.widget.l3_2;

import app.card.callbacks.CardActionListener;
import app.card.callbacks.ListenerRegistry;

import com.google.crypto.tink.internal.t_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.j;
import com.google.crypto.tink.shaded.protobuf.q_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.security.GeneralSecurityException;
import java.util.concurrent.ScheduledExecutorService;

import bytes.KeyBytes;
import colorspace.GammaFunction;
import colorspace.TransferCurves;
import dagger.internal.InstanceFactory;
import cryptokeys.ParsedKey;
import executors.DefaultExecutor;
import nfc.sync.RecordBuilder;
import params.CmacFormats;
import params.CmacParams;
import params.HmacFormats;
import params.HmacParams;
import proto.CmacKeyProto;
import proto.HmacKeyProto;
import proto.OutputPrefix;
import scheduling.RunnableScheduler;
import tasks.FailureCallback;

public final class TinkKeyHandler implements ButtonLambda, GammaFunction, com.google.crypto.tink.internal.d_2, InstanceFactory, FailureCallback, CardActionListener {
    /**
     * Values without a case fall to each method's default branch. For example, variant 2 makes
     * create return DefaultExecutor.INSTANCE, c parse an HMAC key, validate test the open range 0
     * to 1, and convertGamma return its input unchanged.
     */
    public final int variant;

    public TinkKeyHandler(final int variant) {
        this.variant = variant;
    }

    @Override

    public final void onError(final Exception exception) {
    }

    @Override

    public final void onAction(final ListenerRegistry listenerRegistry) {
    }

    /**
     * Variants 26 to 28 return executors held in ExecutorsRegistrar fields, cast to
     * ScheduledExecutorService. Variants 16 to 18 pass the argument to TransportRegistrar. Any
     * other variant gets DefaultExecutor.INSTANCE rather than an error.
     */
    @Override
    public final Object create(final t_2 resourceAttribute) {
        switch (this.variant) {
            case 27: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 28: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            case 26: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 16: {
                return TransportRegistrar.c(resourceAttribute);
            }
            case 17: {
                return TransportRegistrar.b(resourceAttribute);
            }
            case 18: {
                return TransportRegistrar.a(resourceAttribute);
            }
            default: {
                return DefaultExecutor.INSTANCE;
            }
        }
    }

    /**
     * Variant 13 parses an AES-CMAC key and every other variant an HMAC key. In the record, field
     * a holds the type URL, c the serialized proto, e the output prefix and f the id requirement.
     * The type URL is checked before the try, so a mismatch reaches the caller as an unwrapped
     * IllegalArgumentException.
     */
    @Override
    public final ParsedKey c(final t_2 resourceAttribute) throws GeneralSecurityException {
        switch (this.variant) {
            default: {
                if (!((String) resourceAttribute.a).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    final HmacKeyProto hmacKey = HmacKeyProto.parseFrom((j) resourceAttribute.c, q_2.a());
                    // The catch below does not cover GeneralSecurityException, so a nonzero
                    // version reaches the caller with this message.
                    if (hmacKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final l3_2 parametersBuilder = new l3_2(7);
                    parametersBuilder.V(hmacKey.getKeyValue().size());
                    parametersBuilder.Y(hmacKey.getParams().getTagSize());
                    parametersBuilder.S(HmacFormats.toHashType(hmacKey.getParams().getHash()));
                    parametersBuilder.c0(HmacFormats.toVariant((OutputPrefix) resourceAttribute.e));
                    final HmacParams parameters = parametersBuilder.n();
                    final RecordBuilder keyBuilder = new RecordBuilder(21, (byte) 0);
                    keyBuilder.setHmacParameters(parameters);
                    keyBuilder.setHmacKeyBytes(new RunnableScheduler(KeyBytes.copyOf(hmacKey.getKeyValue().k()), 15));
                    keyBuilder.setIdRequirement((Integer) resourceAttribute.f);
                    return keyBuilder.buildHmacKey();
                }
                catch (InvalidProtocolBufferException | IllegalArgumentException ex) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
            case 13: {
                if (!((String) resourceAttribute.a).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    final CmacKeyProto cmacKey = CmacKeyProto.parseFrom((j) resourceAttribute.c, q_2.a());
                    if (cmacKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final RecordBuilder parametersBuilder = new RecordBuilder(20);
                    // Key size comes from the length of the key bytes themselves, so a 16-byte key
                    // value gives key size 16.
                    parametersBuilder.setKeySize(cmacKey.getKeyValue().size());
                    parametersBuilder.setTagSize(cmacKey.getParams().getTagSize());
                    parametersBuilder.setVariant(CmacFormats.toVariant((OutputPrefix) resourceAttribute.e));
                    final CmacParams parameters = parametersBuilder.buildCmacParameters();
                    final RecordBuilder keyBuilder = new RecordBuilder(19, (byte) 0);
                    keyBuilder.setCmacParameters(parameters);
                    keyBuilder.setCmacKeyBytes(new RunnableScheduler(KeyBytes.copyOf(cmacKey.getKeyValue().k()), 15));
                    keyBuilder.setIdRequirement((Integer) resourceAttribute.f);
                    return keyBuilder.buildCmacKey();
                }
                catch (InvalidProtocolBufferException | IllegalArgumentException ex2) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
        }
    }

    /**
     * Variant 0 accepts non-negative Integers, variant 1 only positive ones, and any other variant
     * a Double strictly between 0 and 1. So 0 passes variant 0 but fails variant 1, and 1.0 and
     * NaN fail the default. A wrong boxed type throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Boolean validate(final Object o) {
        switch (this.variant) {
            default: {
                final Double value = (Double) o;
                return value > 0.0 && (double) value < 1.0;
            }
            case 1: {
                return (int) (Integer) o > 0;
            }
            case 0: {
                return (int) (Integer) o >= 0;
            }
        }
    }

    /**
     * Variants 3 and 4 compute their curves inline, variants 5 to 8 delegate to TransferCurves
     * with its two stored curves, and any other variant returns the value unchanged.
     */
    @Override
    public final double convertGamma(final double value) {
        switch (this.variant) {
            default: {
                return value;
            }
            case 3: {
                // sRGB-style encoding from linear values, sign preserved
                double magnitude;
                // Working on the magnitude and restoring the sign with copySign makes f(-x) equal
                // -f(x). For example, -1.0 returns -1.0 and -0.0 returns -0.0.
                if (value < 0.0) {
                    magnitude = -value;
                }
                else {
                    magnitude = value;
                }
                final double offset = 0.05213270142180095;
                double result;
                // Below the threshold the value is divided by a constant, above it a power curve
                // is used. For example, 0.001 gives about 0.0129. For 1.0, the divisor equals 1
                // minus the offset, so the result is 1.0.
                if (magnitude >= 0.0031308049535603718) {
                    result = (Math.pow(magnitude, 0.4166666666666667) - offset) / 0.9478672985781991;
                }
                else {
                    result = magnitude / 0.07739938080495357;
                }
                return Math.copySign(result, value);
            }
            case 4: {
                // sRGB-style decoding to linear values, sign preserved
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                }
                else {
                    magnitude = value;
                }
                final double scale = 0.9478672985781991;
                final double offset = 0.05213270142180095;
                double result;
                // 0.04045 times the linear constant equals the threshold in case 3, so the linear
                // pieces of the two cases meet. For example, 0.02 takes the linear path to about
                // 0.00155, while 1.0 gives pow(1.0, 2.4), which is 1.0.
                if (magnitude >= 0.04045) {
                    result = Math.pow(offset + magnitude * scale, 2.4);
                }
                else {
                    result = magnitude * 0.07739938080495357;
                }
                return Math.copySign(result, value);
            }
            case 5: {
                return TransferCurves.encodePrimary(TransferCurves.PRIMARY_CURVE, value);
            }
            case 6: {
                return TransferCurves.decodePrimary(TransferCurves.PRIMARY_CURVE, value);
            }
            case 7: {
                return TransferCurves.encodeSecondary(TransferCurves.SECONDARY_CURVE, value);
            }
            case 8: {
                return TransferCurves.decodeSecondary(TransferCurves.SECONDARY_CURVE, value);
            }
        }
    }
}
