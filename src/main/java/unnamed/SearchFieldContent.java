package unnamed;

import java.lang.invoke.VarHandle;

public final class SearchFieldContent implements SuspendFunction2 {
    public String $query;
    public boolean $isFocused;
    public String $label;
    public boolean $readOnly;
    public ComposableLambda $leadingIcon;
    public boolean $showClear;
    public ComposableLambda $trailingIcon;
    public boolean $isError;
    public StateHolder $searchState;
    public StateHolder $focusState;

    public SearchFieldContent() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String query = this.$query;
        boolean isFocused = this.$isFocused;
        String label = this.$label;
        boolean readOnly = this.$readOnly;
        ComposableLambda leadingIcon = this.$leadingIcon;
        boolean showClear = this.$showClear;
        ComposableLambda trailingIcon = this.$trailingIcon;
        boolean isError = this.$isError;
        StateHolder searchState = this.$searchState;
        StateHolder focusState = this.$focusState;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12.0F), ComposeUiHelper.COLUMN_ALIGNMENT,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(composer, companion);
            NodeFactoryHolder.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(FocusModifier.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            NodeSetters.set(ComposeUiHelper.SetMeasurePolicy, composer, rowPolicy);
            NodeSetters.set(ComposeUiHelper.SetDensity, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetters.set(ComposeUiHelper.SetCompositeKeyHash, composer, keyHashValue);
            NodeSetters.init(composer, ComposeUiHelper.SetAppliedMarker);
            NodeSetters.set(ComposeUiHelper.SetModifier, composer, rowModifier);
            TextComponents.text(query, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            String searchValue = (String) searchState.getValue();
            boolean showError = isFocused || label != null;
            boolean enabled = !readOnly;
            TextFieldActions actions = new TextFieldActions();
            TextFieldColors colors = new TextFieldColors(7, 0, 121);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Object onValueChange = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (onValueChange == empty) {
                ValueSetter setter = new ValueSetter((byte) 29);
                onValueChange = setter;
                setter.state = searchState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onValueChange);
            }

            TextField.textField(searchValue, (SuspendFunction) onValueChange, fieldModifier, enabled, null, AppHelpers2.primaryLabel, null, null, null, leadingIcon, showError, actions, colors, null, true, 0, 0, composer, 1573296, 196608, 213936);
            if (showClear) {
                composer.startReplaceGroup(1263125493);
                String focusValue = (String) focusState.getValue();
                TextFieldActions secondActions = new TextFieldActions();
                TextFieldColors secondColors = new TextFieldColors(7, 0, 121);
                Modifier secondModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                Object onSecondChange = composer.rememberedValue();
                if (onSecondChange == empty) {
                    ValueSetter setter = new ValueSetter((byte) 29);
                    onSecondChange = setter;
                    setter.state = focusState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onSecondChange);
                }

                TextField.textField(focusValue, (SuspendFunction) onSecondChange, secondModifier, false, null, AppHelpers2.secondaryLabel, null, null, null, trailingIcon, isError, secondActions, secondColors, null, true, 0, 0, composer, 1573296, 196608, 213944);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1263745896);
                composer.end(false);
            }

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
