/*
 * A single-method contract that turns an InputValue into an o11.
 */
package unnamed;

public interface ResultMapper {
    o11 map(InputValue inputValue);
}
