/*
 * Carries a holder value, which the theme boxes as its accent colour, and always reports the main
 * task context.
 */
package unnamed;

public final class SchemeHolder implements SchemeProvider {
    public Identifier holder;

    @Override
    public final TaskContext getTaskContext() {
        return TaskContexts.main;
    }
}
