package unnamed;

public final class DelegatingListener implements eb4 {

    public m30 target;

    @Override
    public final void a(ac3 args, int code) {
        target.a(args, code);
    }
}
