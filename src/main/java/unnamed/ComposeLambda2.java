/*
 * A composable lambda whose behaviour is chosen by kind. Kind 0 draws a primary button backed by
 * an AskFingerprintAction only when the flag is set, and always draws a secondary button. Any
 * other kind forwards its stored values to FloatFormat.render. Callers fill the untyped fields
 * before invoking, and invoke receives the Composer and the changed-flags integer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.VarHandle;

public final class ComposeLambda2 implements SuspendFunction2 {

    public final byte kind;

    // The fields are shared by the cases and hold different values in each.
    public Object navController;
    public Object activity;
    public Object context;
    /**
     * In kind 0 it decides whether the primary button is drawn; in other kinds it is passed
     * through to the renderer.
     */
    public boolean flag;

    public Object stateQ;
    public Object stateR;
    public Object stateS;

    public ComposeLambda2(byte b) {

        this.kind = b;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Object unit = UnitValue.INSTANCE;

        switch (this.kind) {

            case 0:
                {
                    boolean z2 = this.flag;
                    Activity activity = (Activity) this.activity;
                    LockVaultHolder nz = (LockVaultHolder) this.navController;
                    Context context = (Context) this.context;
                    AppContainer hg1 = (AppContainer) this.stateQ;
                    StateHolder db = (StateHolder) this.stateR;
                    MutableState db2 = (MutableState) this.stateS;

                    Composer dc2 = (Composer) obj;
                    int intValue = (Integer) obj2;

                    // The second argument is true unless the low two bits of the flags equal 2;
                    // for example, flags 6 give 6 & 3 = 2 and thus false. When shouldExecute
                    // returns false, the body is skipped through skipToGroupEnd.
                    if (dc2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {

                        Object a1 = ComposerDefaults.EMPTY;

                        // Each branch opens and closes its own group, so the group structure stays
                        // balanced whichever branch runs.
                        if (z2) {

                            dc2.startGroup(1805848451);

                            Shape shape = LockDialogs.DEFAULT;

                            int level = ColorTokens.marker;
                            BorderStroke border = Buttons.border(1.0F, ColorTokens.primary(dc2));

                            Insets insets = ButtonStyles.DEFAULT_INSETS;
                            long b3 = ColorTokens.primary(dc2);

                            long g = Color.TRANSPARENT;
                            ButtonColorSet colors = ButtonStyles.colors((ColorScheme) dc2.consume(ColorSchemes.LOCAL)).copy(g, b3, g, g);

                            Modifier h = ModifierFactory.padding(ModifierCompanion.INSTANCE, 56.0F, 0.0F, 2);

                            // The action is rebuilt only when the activity, vault, context or
                            // container changed, or when nothing was remembered yet. The
                            // non-short-circuit | makes every changed() call run. db is captured
                            // but not compared, so a new db alone does not rebuild the action.
                            boolean h2 = dc2.changed(activity) | dc2.changed(nz) | dc2.changed(context) | dc2.changed(hg1);

                            Object remembered = dc2.rememberedValue();
                            if (h2 || remembered == a1) {

                                AskFingerprintAction eh1 = new AskFingerprintAction(activity, nz, context, db, hg1);
                                dc2.updateRememberedValue(eh1);

                                remembered = eh1;

                            }

                            BaseAction.primaryButton((BaseAction) remembered, h, false, shape, colors, border, null, BuildersKt.PRIMARY_CONTENT, dc2, 805309488, 420);

                            dc2.endGroup(false);

                        } else {

                            dc2.startGroup(1806419719);

                            dc2.endGroup(false);

                        }

                        // The secondary click handler is created only on the first composition and
                        // then reused, so it keeps the db2 captured at that time.
                        Object remembered2 = dc2.rememberedValue();

                        if (remembered2 == a1) {

                            ClickLambda vd1 = new ClickLambda((byte) 16);
                            remembered2 = vd1;
                            vd1.first = db2;

                            VarHandle.storeStoreFence();
                            dc2.updateRememberedValue(remembered2);

                        }

                        BaseAction.secondaryButton((ActionFunction) remembered2, null, false, null, null, null, BuildersKt.SECONDARY_CONTENT, dc2, 805306374, 510);

                    } else {

                        dc2.skipToGroupEnd();

                    }

                    return unit;
                }

            // Passes the stored values straight through. The incoming flags are only cast and
            // null-checked, and a fixed value goes through TraceFlags.updateChangedFlags instead.
            default:
                {
                    ListModel zn = (ListModel) this.activity;
                    FilterState tf = (FilterState) this.navController;
                    DisplayOptions gx = (DisplayOptions) this.context;
                    boolean z = this.flag;
                    ActionFunction l = (ActionFunction) this.stateQ;
                    ActionFunction l1 = (ActionFunction) this.stateR;
                    ActionFunction l2 = (ActionFunction) this.stateS;

                    Composer dc3 = (Composer) obj;
                    ((Integer) obj2).getClass();

                    FloatFormat.render(zn, tf, gx, z, l, l1, l2, dc3, TraceFlags.updateChangedFlags(221769));

                    return unit;
                }

        }

    }
}
