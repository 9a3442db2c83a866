/*
 * Describes a text-field node. d builds a fresh ph0 carrying all nine fields, and g pushes new
 * values into an existing ph0 when it is reused. Both paths give manager an nh0 callback pointing
 * at the node through manager.g, so the manager can reach the live node. equals and hashCode cover
 * every field, and toString prints readOnly as a fixed false.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CoreTextFieldModifier extends n62 {
    public y34 transformedText;
    public PrefsRef value;
    public NotifyState state;
    public boolean enabled;
    public boolean isPassword;
    public HolderRef offsetMapping;
    public CallbackRef manager;
    public FlowRef imeOptions;
    public q31 focusRequester;

    @Override // unnamed.n62
    public final ModifierNodeBase d() {
        y34 transformedText = this.transformedText;
        PrefsRef prefsRef = this.value;
        NotifyState notifyState = this.state;
        boolean enabled = this.enabled;
        boolean isPassword = this.isPassword;
        HolderRef holderRef = this.offsetMapping;
        CallbackRef callbackRef = this.manager;
        FlowRef flowRef = this.imeOptions;
        q31 focusRequester = this.focusRequester;
        // Every field is copied onto the node before the callback is wired, so the nh0 refers to a
        // fully populated node.
        ph0 node = new ph0();
        node.b0 = transformedText;
        node.c0 = prefsRef;
        node.d0 = notifyState;
        node.e0 = enabled;
        node.f0 = isPassword;
        node.g0 = holderRef;
        node.h0 = callbackRef;
        node.i0 = flowRef;
        node.j0 = focusRequester;
        // d always uses nh0 variant 4, while g uses variant 0 and only when the manager object
        // changes.
        nh0 callback = new nh0((byte) 4);
        callback.M = node;
        // The fence orders the write of callback.M before the callback is published through
        // manager.g.
        VarHandle.storeStoreFence();
        callbackRef.g = callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoreTextFieldModifier) {
                CoreTextFieldModifier other = (CoreTextFieldModifier) obj;
                // state and manager are compared by identity, imeOptions and focusRequester
                // through nl1.g, and the remaining fields through equals.
                return this.transformedText.equals(other.transformedText) && this.value.equals(other.value) && this.state == other.state && this.enabled == other.enabled && this.isPassword == other.isPassword && this.offsetMapping.equals(other.offsetMapping) && this.manager == other.manager && nl1.g(this.imeOptions, other.imeOptions) && nl1.g(this.focusRequester, other.focusRequester);
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.n62
    public final void g(ModifierNodeBase modifierNode) {
        ph0 node = (ph0) modifierNode;
        y34 transformedText = this.transformedText;
        PrefsRef prefsRef = this.value;
        NotifyState notifyState = this.state;
        boolean enabled = this.enabled;
        boolean isPassword = this.isPassword;
        HolderRef holderRef = this.offsetMapping;
        CallbackRef callbackRef = this.manager;
        FlowRef flowRef = this.imeOptions;
        q31 focusRequester = this.focusRequester;
        // The old values are captured before the node is overwritten, because the checks below
        // compare old against new.
        boolean previousEnabled = node.e0;
        boolean previousIsPassword = node.f0;
        FlowRef previousImeOptions = node.i0;
        CallbackRef previousManager = node.h0;
        node.b0 = transformedText;
        node.c0 = prefsRef;
        node.d0 = notifyState;
        node.e0 = enabled;
        node.f0 = isPassword;
        node.g0 = holderRef;
        node.h0 = callbackRef;
        node.i0 = flowRef;
        node.j0 = focusRequester;
        // A change in enabled, imeOptions or isPassword, or l04.d returning false for the new
        // value's b, leads to sq1.z on the node.
        if (enabled != previousEnabled || enabled != previousEnabled || !nl1.g(flowRef, previousImeOptions) || isPassword != previousIsPassword || !l04.d(prefsRef.b)) {
            sq1.z(node);
        }
        // The callback is rewired only when a different manager object arrives; the same manager
        // keeps the callback it already has.
        if (callbackRef != previousManager) {
            nh0 callback = new nh0((byte) 0);
            callback.M = node;
            VarHandle.storeStoreFence();
            callbackRef.g = callback;
        }
    }

    @Override
    public final int hashCode() {
        // Chains every field's hash with the 31 multiplier in declaration order, with the fixed
        // readOnly slot inserted after state.
        int result = this.transformedText.hashCode() * 31;
        int result2 = (this.value.hashCode() + result) * 31;
        // 1237 is the hash of the fixed readOnly = false
        int result3 = oy0.f(oy0.f(((this.state.hashCode() + result2) * 31 + 1237) * 31, 31, this.enabled), 31, this.isPassword);
        int result4 = (this.offsetMapping.hashCode() + result3) * 31;
        int result5 = (this.manager.hashCode() + result4) * 31;
        int result6 = (this.imeOptions.hashCode() + result5) * 31;
        return this.focusRequester.hashCode() + result6;
    }

    @Override
    public final String toString() {
        // The label reads CoreTextFieldSemanticsModifier, and readOnly is printed as a constant,
        // not from a field.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }
}
