/*
 * Abstract subclass of j41 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractLoader extends j41 {}
