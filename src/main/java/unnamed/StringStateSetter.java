package unnamed;

public final class StringStateSetter implements SuspendBlock {

    public String value;
    public StateHolder state;
    public final byte $id;

    public StringStateSetter(byte id) {
        super();
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0 -> {
                String str = this.value;
                StateHolder holder = this.state;
                holder.setValue(JsonUtils.areEqual((String) holder.getValue(), str) ? null : str);
                return Unit.INSTANCE;
            }
            case 1 -> {
                String str = this.value;
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            default -> {
                String str = this.value;
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
        }
    }
}
