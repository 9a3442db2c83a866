/*
 * Takes an id and answers something for it; IdSwitchFunction1 kind 0 hands its id to one and returns
 * the answer.
 */
package unnamed;

public interface IdConsumer {
    Object accept(int id);
}
