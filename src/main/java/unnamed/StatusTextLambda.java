/*
 * Composable text bodies selected by id. Ids 0 to 4 draw the string that SetUtils.resolveString
 * gives for count, id 5 draws the season search title built from the season label of count, and
 * any other id emits a layout node holding a status text, an 8-unit spacer and a divider, whose
 * wording and colours depend on whether count is zero. Every body uses the same flags convention
 * and skips to the group end when the composer reports that no work is needed.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import com.raldevex.arrctrl.R;

public final class StatusTextLambda implements SuspendFunction2 {
    /**
     * Chooses the body: 0 to 5 select a single text form, every other value the status row.
     */
    public final byte id;
    /**
     * Input for every body: passed to SetUtils.resolveString for ids 0 to 4, to
     * SeriesScreens.seasonLabel for id 5, and used as the zero test and the format argument for
     * the status row.
     */
    public int count;

    public StatusTextLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c;
        switch (id) {
            case 0: {
                c = (Composer) composer;
                int flags = (Integer) i;
                // The second argument is false only when the low two flag bits equal 2.
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextDisplay.draw(SetUtils.resolveString(count, c), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextDisplay.draw(SetUtils.resolveString(count, c), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextDisplay.draw(SetUtils.resolveString(count, c), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextDisplay.draw(SetUtils.resolveString(count, c), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextDisplay.draw(SetUtils.resolveString(count, c), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = SeriesScreens.seasonLabel(count, c);
                    // The label is the single format argument of the season search title.
                    Object[] labelArgs = new Object[]{label};
                    String title = SetUtils.resolveStringWithArgs(R.string.season_search_title, labelArgs, c);
                    TextDisplay.draw(title, null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Alignment spec = ComposeUiHelper.CenterBias;
                    // The column's measure policy, which the node's policy setter receives below.
                    MeasurePolicyAdapter transition = TransitionKt.rememberTransition(Arrangements.DEFAULT, spec, c, 48);
                    // XOR of the key's high and low halves, used below as the node's composite
                    // hash.
                    int stateId = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap iterator = c.currentCompositionLocalMap();
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierMaterializer.materialize(c, modifier);
                    NodeFactoryHolder.INSTANCE.getClass();
                    c.startDefaults();
                    // A node is created on the first composition and reused afterwards; the
                    // setters then update whichever node is current.
                    if (c.inserting) {
                        c.createNode(FocusModifier.CONSTRUCTOR);
                    } else {
                        c.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.SET_MEASURE_POLICY, c, transition);
                    NodeSetters.set(ComposeUiHelper.SET_DENSITY, c, iterator);
                    Integer boxedId = stateId;
                    NodeSetters.set(ComposeUiHelper.SET_COMPOSITE_HASH, c, boxedId);
                    NodeSetters.init(c, ComposeUiHelper.SET_LOCAL_MAP);
                    NodeSetters.set(ComposeUiHelper.SET_LAYOUT, c, materialized);
                    String text;
                    // A count of 0 gives the more_status_off string; a count of 3, for example,
                    // formats more_status_count with the argument 3.
                    if (count == 0) {
                        text = UrlBuilder.stringResource(c, 826950289, R.string.more_status_off, c, false);
                    } else {
                        // Opens a replaceable group with its own key so the composer can tell this
                        // branch from the one above when count crosses zero.
                        c.startReplaceableGroup(826951770);
                        Object[] countArgs = new Object[]{count};
                        text = SetUtils.resolveStringWithArgs(R.string.more_status_count, countArgs, c);
                        c.endGroup(false);
                    }
                    TextStyle2 style = Typography.BODY;
                    long color;
                    // Each branch opens a group with its own key, and the single endGroup after
                    // the if closes whichever one was opened.
                    if (count == 0) {
                        c.startReplaceableGroup(826957584);
                        int surface = ColorTokens.SURFACE;
                        color = ColorTokens.disabledColor(c);
                    } else {
                        c.startReplaceableGroup(826958355);
                        int surface = ColorTokens.SURFACE;
                        color = ColorTokens.enabledColor(c);
                    }
                    c.endGroup(false);
                    // Unlike the calls for ids 0 to 5, this one passes a colour and a text style.
                    TextDisplay.draw(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131066);
                    Modifier padding = SizeModifiers.padding(modifier, 8.0F);
                    SubtitleComposablesKt.spacer(c, padding);
                    long dividerColor;
                    // The divider repeats the colour choice under new group keys, so a zero count
                    // shows both text and divider in the disabled colour and any other count in
                    // the enabled colour.
                    if (count == 0) {
                        c.startReplaceableGroup(826963984);
                        dividerColor = ColorTokens.disabledColor(c);
                    } else {
                        c.startReplaceableGroup(826964755);
                        dividerColor = ColorTokens.enabledColor(c);
                    }
                    c.endGroup(false);
                    TextField.divider(0.0F, 0, dividerColor, c, null);
                    // Closes the node group after its three children are emitted.
                    c.endGroup(true);
                    return Unit.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
