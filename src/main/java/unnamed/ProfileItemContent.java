/*
 * Emits the body of one profile row. The index argument picks a PageEntry from profiles. The row
 * shows a selectable marker, the profile's name and a comma-joined summary of its items. Selection
 * is compared against the selectedId state and changed through a cached click action, and a
 * missing profile falls back to string resources. Every a0 is closed by p(false), and the row and
 * column nodes are closed by p(true), in reverse order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Alignment;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ProfileItemContent implements d71 {
   public ArrayList profiles;
   public db2 selectedId;
   public Context context;
   public db2 selection;

   public final Object p(Object scope, Object index, Object composer, Object changed) {
      ArrayList profiles = this.profiles;
      gp3 selectedState = this.selectedId;
      Context context = this.context;
      db2 selection = this.selection;
      int itemIndex = (Integer) index;
      f81 c = (f81) composer;
      int dirty = (Integer) changed;
      // If neither bit of 0x30 is set, c.d(itemIndex) decides the bit: 32 when it returns true, 16
      // otherwise.
      if ((dirty & 0x30) == 0) {
         dirty |= c.d(itemIndex) ? 32 : 16;
      }

      // The row is emitted only when this check passes; otherwise c.U is called and nothing is
      // drawn.
      if (c.R(dirty & 1, (dirty & 0x91) != 144)) {
         PageEntry profile = (PageEntry) profiles.get(itemIndex);
         f62 modifier = f62.b;
         i62 fullWidth = ll3.e(modifier, 1.0F);
         Integer selectedValue = (Integer) selectedState.getValue();
         String name = null;
         boolean isSelected = nl1.g(selectedValue, profile != null ? Integer.valueOf(profile.id) : null);
         Object role = Roles.of(3);
         boolean profileChanged = c.h(profile);
         Object onSelect = c.O();
         Object empty = dd0.a;
         // The click action is rebuilt only when the profile changed or the slot still holds
         // dd0.a; otherwise the cached action is reused.
         if (profileChanged || onSelect == empty) {
            LambdaAction action = new LambdaAction((byte) 12);
            onSelect = action;
            action.target = profile;
            action.argument = selectedState;
            // The fence orders the action's field writes before the action is stored in the
            // composer.
            VarHandle.storeStoreFence();
            c.j0(onSelect);
         }

         i62 rowModifier = zs0.H(c12.M(fullWidth, isSelected, role, (SuspendBlock) onSelect), 0.0F, 6.0F, 1);
         Alignment.Vertical verticalAlignment = v5.W;
         r63 rowPolicy = q63.a(hj.a, verticalAlignment, c, 48);
         int rowKey = Long.hashCode(c.T);
         cp2 rowLocals = c.l();
         i62 rowMaterialized = y22.p0(c, rowModifier);
         c.d0();
         boolean inserting = c.S;
         tn1 nodeFactory = pr1.D0;
         // While c.S is set a new node is created from pr1.D0; otherwise the existing node is
         // reused through m0.
         if (inserting) {
            c.k(nodeFactory);
         } else {
            c.m0();
         }

         bc0 policySetter = v5.j0;
         uq1.u(policySetter, c, rowPolicy);
         bc0 localsSetter = v5.i0;
         uq1.u(localsSetter, c, rowLocals);
         Integer rowKeyValue = rowKey;
         bc0 keySetter = v5.k0;
         uq1.u(keySetter, c, rowKeyValue);
         a60 keyUpdater = v5.l0;
         uq1.t(c, keyUpdater);
         bc0 modifierSetter = v5.h0;
         uq1.u(modifierSetter, c, rowMaterialized);
         // The marker receives the same selection comparison, recomputed from the current state.
         xp1.b(nl1.g((Integer) selectedState.getValue(), profile != null ? Integer.valueOf(profile.id) : null), null, null, false, null,
               c, 48, 60);
         i62 columnModifier = zs0.J(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
         y80 columnPolicy = w80.a(hj.b, v5.Y, c, 0);
         int columnKey = Long.hashCode(c.T);
         cp2 columnLocals = c.l();
         i62 columnMaterialized = y22.p0(c, columnModifier);
         c.d0();
         if (c.S) {
            c.k(nodeFactory);
         } else {
            c.m0();
         }

         uq1.u(policySetter, c, columnPolicy);
         uq1.u(localsSetter, c, columnLocals);
         v00.s(columnKey, c, keySetter, c, keyUpdater);
         uq1.u(modifierSetter, c, columnMaterialized);
         if (profile != null) {
            name = profile.name;
         }

         // A missing name loads a string resource. The other branch opens and closes an empty
         // group with a0 and p(false).
         if (name == null) {
            name = SetUtils.groupedStringResource(c, 352468368, R.string.bazarr_no_profile, c, false);
         } else {
            c.a0(352468027);
            c.p(false);
         }

         yp3 typography = p54.a;
         b04.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((n54) c.j(typography)).j, c, 0, 0, 131070);
         String summary;
         if (profile == null) {
            summary = SetUtils.groupedStringResource(c, 352473237, R.string.bazarr_no_profile_body, c, false);
         } else {
            c.a0(352476803);
            ArrayList items = profile.items;
            boolean contextChanged = c.h(context);
            Object transform = c.O();
            // The item transform is rebuilt when the context changes; a new selection alone does
            // not rebuild it, so the cached transform keeps the selection it was created with.
            if (contextChanged || transform == empty) {
               SwitchHolder holder = new SwitchHolder((byte) 7);
               transform = holder;
               holder.target = context;
               holder.argument = selection;
               VarHandle.storeStoreFence();
               c.j0(transform);
            }

            // Applies the transform to each item and joins the results with a comma and a space.
            summary = b80.x0(items, ", ", null, null, (Function1) transform, 30);
            c.p(false);
         }

         // When tq3.p0 is false the summary is drawn with style l and color s; otherwise only an
         // empty group is opened.
         if (!tq3.p0(summary)) {
            c.a0(-1957690000);
            s04 style = ((n54) c.j(typography)).l;
            b04.b(summary, null, ((n80) c.j(p80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0,
                  131066);
         } else {
            c.a0(-1957586212);
         }

         // Closes the summary group, then the column node, then the row node.
         c.p(false);
         c.p(true);
         c.p(true);
      } else {
         c.U();
      }

      return g74.a;
   }
}
