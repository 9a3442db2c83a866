/*
 * A composable lambda with three behaviours chosen by kind, each reading the same five untyped
 * fields as different values. Kind 0 forwards to ComposeHelpers.render and kind 1 forwards to
 * ErrorText.content. Any other kind draws a label that gains a count when it matches the current
 * selection. The fields must hold the types each kind casts to before invoke runs.
 */
package unnamed;

import com.raldevex.arrctrl.R;

public final class TextLambda implements SuspendFunction2 {

    public final byte kind;

    public Object first;
    public Object text;
    public Object count;
    public Object second;
    public boolean flag;

    public TextLambda(byte b) {

        this.kind = b;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Object unit = UnitValue.INSTANCE;

        switch (this.kind) {

            case 0:
                {
                    FilterState tf = (FilterState) this.text;
                    SelectionState gg = (SelectionState) this.count;

                    boolean z = this.flag;
                    ActionFunction l = (ActionFunction) this.first;
                    ActionFunction l2 = (ActionFunction) this.second;

                    Composer dc2 = (Composer) obj;
                    ((Integer) obj2).getClass();

                    // The incoming flags are only cast and null-checked; a fixed value is passed
                    // through TraceFlags.updateChangedFlags instead.
                    ComposeHelpers.render(tf, gg, z, l, l2, dc2, TraceFlags.updateChangedFlags(73));

                    return unit;
                }

            case 1:
                {
                    String s = (String) this.text;
                    String userName = (String) this.count;

                    boolean isCurrentUser = this.flag;
                    ActionFunction l3 = (ActionFunction) this.first;
                    ActionFunction l4 = (ActionFunction) this.second;

                    Composer c2 = (Composer) obj;
                    ((Integer) obj2).getClass();

                    ErrorText.content(s, userName, isCurrentUser, l3, l4, c2, TraceFlags.updateChangedFlags(24577));

                    return unit;
                }

            default:
                {
                    boolean isCurrentLanguage = this.flag;

                    String languageName = (String) this.text;
                    ReadableState languageKey = (MutableState) this.count;

                    FlowHolder n = (FlowHolder) this.first;
                    FlowHolder selectedLanguageKey = (FlowHolder) this.second;

                    Composer dc3 = (Composer) obj;
                    int intValue = (Integer) obj2;

                    if (dc3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {

                        // The count form is used only when the flag equals the state's current
                        // Boolean and both flows report a positive count. For example, flag true,
                        // state true and counts 3 and 2 show the name formatted with 2, the second
                        // flow's count. A null state value would fail on unboxing.
                        if (isCurrentLanguage == ((Boolean) languageKey.getValue()).booleanValue() && n.count() > 0 && selectedLanguageKey.count() > 0) {

                            dc3.startGroup(1199849496);

                            languageName = Preconditions.stringResource(R.string.label_count, new Object[]{languageName, selectedLanguageKey.count()}, dc3);

                        } else {

                            dc3.startGroup(1199851243);

                        }

                        // A single endGroup closes whichever group was started, because each
                        // branch starts exactly one.
                        dc3.endGroup(false);

                        TextComposables.text(languageName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, dc3, 0, 24576, 245758);

                    } else {

                        dc3.skipToGroupEnd();

                    }

                    return unit;
                }

        }

    }
}
