/*
 * Adapts Conscrypt TLS sockets: it reports whether a socket belongs to Conscrypt, reads the
 * negotiated ALPN protocol from it and, when configuring, turns on session tickets and sets the
 * application protocol names. Sockets from other providers are left untouched and report null as
 * their selected protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements PlatformAdapter {
   public static final DefaultHelper protocolHelper = new DefaultHelper();

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      if (isConscrypt(socket)) {
         return Conscrypt.getApplicationProtocol(socket);
      }
      return null;
   }

   @Override
   public final boolean isConscrypt(SSLSocket socket) {
      return Conscrypt.isConscrypt(socket);
   }

   @Override
   public final boolean isAvailable() {
      return Availability.supported;
   }

   @Override
   public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
      if (isConscrypt(socket)) {
         Conscrypt.setUseSessionTickets(socket, true);
         PlatformHolder platform = PlatformHolder.INSTANCE;
         // The protocol list is first reduced to its ALPN name strings and then copied into the
         // String array that Conscrypt expects.
         Conscrypt.setApplicationProtocols(socket, (String[])TimeoutKt.alpnProtocolNames(protocols).toArray(new String[0]));
      }
   }
}
