/*
 * Serializes plain strings with kotlinx.serialization through one shared instance. Values are read
 * with decoder.decodeString and written with encoder.encodeString.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
   public static final StringSerializer INSTANCE;
   public static final xt2 descriptor;

   static {
      StringSerializer instance = new StringSerializer();
      INSTANCE = instance;
      // The descriptor uses the serial name "kotlin.String" with kind vt2.m.
      descriptor = new xt2("kotlin.String", vt2.m);
   }

   public final Object deserialize(Decoder decoder) {
      return decoder.decodeString();
   }

   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   public final void serialize(Encoder encoder, Object value) {
      // value must be a String; any other type fails the cast.
      encoder.encodeString((String)value);
   }
}
