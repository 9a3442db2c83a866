/*
 * A receiver of event requests aimed at focus modifiers; supportsRequest accepts every node unless
 * overridden.
 */
package unnamed;

public interface EventSink {
   boolean matches(ModifierNodeBase node);

   default boolean supportsRequest(ModifierNodeBase node) {
      return true;
   }

   int getCapacity();

   void submit(FocusModifier target, long time, EventRequest request, int count, boolean flag);

   boolean canHandle(EventRequest request, FocusModifier target);

   boolean hasPending(FocusModifier target);
}
