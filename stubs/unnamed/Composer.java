/*
 * Stands in for the Compose runtime's Composer under the name the decompiled composables use. It is the
 * root of the composer names (Composer, UiComposer, f81, SlotComposer, GroupComposer, CompositionWriter, ComposerImpl), each
 * extending the one before, so one ComposerAdapter over the real androidx Composer is of every one of them.
 * It carries the fields the code reads (kept current by ComposerAdapter after each group or node call) and
 * the renamed and obfuscated members, each handing on to the real member of the same meaning.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public abstract class Composer implements androidx.compose.runtime.Composer {
    /** Whether the composer is inserting new groups (real `inserting`), also read as `S`. */
    public boolean inserting;
    public boolean S;

    /** The compound key hash of the current group (real `compoundKeyHash`), also read as a long. */
    public int compoundKeyHash;
    public long T;
    public long compositeKeyHashCode;
    public long compositeKeyHash;
    public long currentHash;
    public long compositionId;

    /** The real endRestartGroup; its scope is a RestartScope, which the decompiled code declares as such. */
    @Override
    public abstract RestartScope endRestartGroup();

    /** endReplaceGroup as the decompiled code calls it, with the flag of end. */
    public void endReplaceGroup(boolean unused) {
        endReplaceGroup();
    }

    /** The current composition locals, wrapped so the code's several names for them all fit. */
    @Override
    public abstract CompositionLocalMapAdapter getCurrentCompositionLocalMap();

    /** Ends the current group, or the current node when isNode is true. */
    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** end(isNode), as the add-series screen calls it. */
    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    /** end(isNode), as the dialog bodies (ActionDialogContent) call it. */
    public final void endNode(boolean isNode) {
        end(isNode);
    }

    /** createNode(factory), as the dialog bodies call it while inserting. */
    public final void startGroup(NodeFactory factory) {
        k(factory);
    }

    public final CompositionLocalMapAdapter currentComposeNode() {
        return l();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final androidx.compose.runtime.Composer b0(int key) {
        return startRestartGroup(key);
    }

    public final RecomposeScope t() {
        return endRestartGroup();
    }

    public final void Y(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final Object O() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final Object j(Object local) {
        return local instanceof DefaultKey ? consume((DefaultKey) local) : consume((CompositionLocal) local);
    }

    public final Object readLocal(Object local) {
        return j(local);
    }

    /** The same, for a local the code declares as a DefaultKey (a LocalKey is one). */
    public final Object consume(DefaultKey key) {
        return key.current(this);
    }

    /** The current value of a local held under the code's LocalKey name (see LocalKey). */
    public final Object consume(LocalKey key) {
        return key.current(this);
    }

    /**
     * Whether a restartable body must run: when its parameters changed or the composer is not skipping
     * (what the newer runtime's shouldExecute(parametersChanged, flags) decides without pausing).
     */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public final boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldUpdate(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void U() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void m0() {
        useNode();
    }

    public final void k(Object factory) {
        createNode((kotlin.jvm.functions.Function0) factory);
    }

    public final void d0() {
        startReusableNode();
    }

    public final CompositionLocalMapAdapter l() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocalMapAdapter currentLocalMap() {
        return l();
    }

    public final CompositionLocalMapAdapter currentLocals() {
        return l();
    }

    public final CompositionLocalMapAdapter localMap() {
        return l();
    }

    public final CompositionLocalMapAdapter currentCompositionLocalMap() {
        return l();
    }

    public final CompositionLocalMapAdapter currentDensity() {
        return l();
    }

    /** startReusableNode, as the episode and settings forms open a layout node. */
    public final void beginBlock() {
        startReusableNode();
    }
}
