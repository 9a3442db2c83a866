/*
 * Continuation for clearServers. Each resume stores the result, sets the label flag and calls
 * clearServers again with itself, so the repository continues from the state saved in result and
 * label.
 */
package unnamed;

import com.raldevex.arrctrl.data.server.ServerRepository;

public final class ServerCallContinuation extends ContextJob {
   public Object result;
   public final ServerRepository server;
   public int label;


   public ServerCallContinuation(ServerRepository server, ContextJob completion) {
      super(completion);
      this.server = server;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.server.clearServers(this);
   }
}
