/*
 * Forwards its captured name, arguments, receiver, state and content to SharedOps.render, using
 * the composition from the first argument. It sets bit 1 in flags before normalizing them and
 * ignores the second argument.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableCallLambda implements BinaryFunction {
  public ArrayList args;
  public UnaryFunction content;
  public short flags;
  public Object receiver;
  public String name;
  public Icon2 state;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SharedOps.render(this.name, this.args, this.receiver, this.state, this.content, (CompositionHandle) obj, ChangeFlags.normalizeFlags(this.flags | 1));
    return VoidResult.INSTANCE;
  }
}
