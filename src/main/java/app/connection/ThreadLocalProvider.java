/*
 * Creates the value each thread gets the first time it calls get(), picked by the kind number
 * given at construction. The choices are a Boolean, AES ciphers in several modes, a Random, Path
 * and PathMeasure objects, a four-element float array, helpers, a strict GMT date formatter, a
 * Long, or a StringBuilder. Kinds with the same code, such as 4 and 5, still give separate objects
 * when used through separate providers.
 */
package app.connection;

import android.graphics.Path;
import android.graphics.PathMeasure;
import app.crypto.EngineProvider;
import app.settings.MultiTypeHelper;
import app.util.TimeZones;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import javax.crypto.Cipher;

public final class ThreadLocalProvider extends ThreadLocal {
   // Selects which kind of per-thread value initialValue creates
   public final int kind;

   public ThreadLocalProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      switch(this.kind) {
      case 0:
         return false;
      case 1:
         // initialValue cannot throw checked exceptions, so a failed cipher lookup is rethrown
         // unchecked and comes out of that thread's get() call.
         try {
            return (Cipher) EngineProvider.CIPHER.engine.getInstance("AES/GCM-SIV/NoPadding");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 2:
         return new Random();
      case 3:
         return new PathMeasure();
      case 4:
         return new Path();
      case 5:
         return new Path();
      case 6:
         return new float[4];
      case 7:
         return new MultiTypeHelper();
      case 8:
         return new MultiTypeHelper();
      case 9:
         return new MultiTypeHelper();
      case 10:
         try {
            return (Cipher) EngineProvider.CIPHER.engine.getInstance("AES/CTR/NoPadding");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 11:
         try {
            return (Cipher) EngineProvider.CIPHER.engine.getInstance("AES/ECB/NOPADDING");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 12:
         try {
            return (Cipher) EngineProvider.CIPHER.engine.getInstance("AES/CTR/NOPADDING");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 13:
         DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
         // With lenient parsing off, a field out of range, such as day 32, is rejected instead of
         // rolling over into the next month.
         format.setLenient(false);
         format.setTimeZone(TimeZones.GMT);
         return format;
      case 14:
         return 0L;
      // Any kind outside 0 to 14, negatives included, gets a new builder that starts with this
      // prefix.
      default:
         return new StringBuilder("Picasso-");
      }
   }
}
