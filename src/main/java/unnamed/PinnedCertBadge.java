/*
 * Composable content function with two cases chosen by caseId, sharing the hostState and
 * enabledState fields. Case 0 shows a notification card for a pinned certificate; its text is the
 * shortened host, and its icon is drawn once and cached in a static field. The default case emits
 * a two-segment toggle row whose selection follows a Boolean held in hostState, with each
 * segment's action remembered per hostState. Both cases skip their work when the composer reports
 * nothing to redo.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;

public final class PinnedCertBadge implements TriFunction {
    public StateHolder hostState;
    public StateHolder enabledState;
    public final byte caseId;

    public PinnedCertBadge(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs when shouldExecute agrees, given bit 0 and whether the bits under
                // mask 17 differ from 16. Otherwise skipToGroupEnd keeps the group's earlier
                // output.
                if (composer.shouldExecute(1 & intValue3, (intValue3 & 17) != 16)) {
                    String title = SetUtils.stringResource(R.string.cert_pinned, composer);
                    StringBuilder sb = new StringBuilder("");
                    StateHolder stateHolder = this.hostState;
                    // The host string is normalized and cut to its first 47 characters. It is then
                    // followed by character 8230, a horizontal ellipsis, which is appended even
                    // when nothing was cut.
                    sb.append(StringUtils.take(ResultUtils.normalize((String) stateHolder.getValue()), 47));
                    sb.append((char) 8230);
                    String sb2 = sb.toString();
                    // the icon is built once and cached
                    Icon2 icon2 = TimeoutKt.verifiedUserIcon;
                    if (icon2 == null) {
                        IconBuilder iconBuilder = new IconBuilder("Outlined.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = PathDefaults.fillType;
                        SolidFill fill = new SolidFill(Color.DEFAULT);
                        HeadersBuilder path = new HeadersBuilder((byte) 1);
                        // Path coordinates lie in the 24 by 24 viewport given to IconBuilder. Each
                        // moveTo starts a new contour, ended by close or by
                        // UrlBuilder.finishContour.
                        path.moveTo(12.0f, 1.0f);
                        path.lineTo(3.0f, 5.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        path.lineTo(21.0f, 5.0f);
                        path.lineToRelative(-9.0f, -4.0f);
                        path.close();
                        path.moveTo(19.0f, 11.0f);
                        path.curveToRelative(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
                        path.curveToRelative(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f);
                        path.lineTo(5.0f, 6.3f);
                        path.lineToRelative(7.0f, -3.11f);
                        UrlBuilder.finishContour(path, 7.0f, 3.11f, 19.0f, 11.0f);
                        path.moveTo(7.41f, 11.59f);
                        path.lineTo(6.0f, 13.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.lineToRelative(8.0f, -8.0f);
                        UrlBuilder.finishContour(path, -1.41f, -1.42f, 10.0f, 14.17f);
                        IconBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                        icon2 = iconBuilder.build();
                        TimeoutKt.verifiedUserIcon = icon2;
                    }
                    Icon2 icon22 = icon2;
                    ActionDialogContent actionDialogContent = new ActionDialogContent((byte) 7);
                    actionDialogContent.deleteFilesFlag = stateHolder;
                    actionDialogContent.exclusionFlag = this.enabledState;
                    // The fence orders the two field stores before the object is handed to
                    // composableLambda.
                    VarHandle.storeStoreFence();
                    NotifyCard.show(title, sb2, icon22, 0L, 0L, false, false, null, ComposableLambdas.composableLambda(-938684416, actionDialogContent, composer), composer, 100663296, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                SegmentedRowScope rowScope = (SegmentedRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // If the bits under mask 6 are clear, they are filled from
                // composer2.changed(rowScope): 4 when it changed, 2 otherwise.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(rowScope) ? 4 : 2;
                }
                boolean z = true;
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // In this case hostState holds a Boolean, whereas case 0 reads a String from
                    // it; the first segment is selected when that Boolean is false.
                    boolean z2 = !((Boolean) this.hostState.getValue()).booleanValue();
                    boolean hostChanged = composer2.changed(this.hostState);
                    Object remembered = composer2.rememberedValue();
                    // The toggle is rebuilt when hostState changed or nothing was remembered yet,
                    // so a recomposition with the same holder reuses the stored action.
                    if (hostChanged || remembered == ComposerEmpty.EMPTY) {
                        StateToggle toggle = new StateToggle((byte) 3);
                        remembered = toggle;
                        toggle.first = this.hostState;
                        toggle.second = this.enabledState;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(remembered);
                    }
                    SuspendBlock suspendBlock = (SuspendBlock) remembered;
                    SegmentDefaults segmentDefaults = SegmentDefaults.INSTANCE;
                    ItemShape shape = SegmentDefaults.itemShape(0, 2, composer2);
                    SegmentColors colors = TextField.colors(composer2);
                    ComposableLambda composableLambda = AppHelpers.loginChoiceLabel;
                    // The bits under mask 14 carry rowScope's change state on to both segment
                    // calls.
                    int i2 = intValue4 & 14;
                    SegmentButtons.segment(rowScope, z2, suspendBlock, shape, null, false, colors, null, null, null, composableLambda, composer2, i2, 48, 984);
                    // The second segment is selected exactly when the first is not, since both
                    // read the same Boolean.
                    if (!((Boolean) this.hostState.getValue()).booleanValue()) {
                        z = false;
                    }
                    boolean hostChanged2 = composer2.changed(this.hostState);
                    Object remembered2 = composer2.rememberedValue();
                    if (hostChanged2 || remembered2 == ComposerEmpty.EMPTY) {
                        // This toggle uses caseId 4, unlike 3 above, so the two segments get
                        // distinct actions over the same two holders.
                        StateToggle toggle2 = new StateToggle((byte) 4);
                        remembered2 = toggle2;
                        toggle2.first = this.hostState;
                        toggle2.second = this.enabledState;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(remembered2);
                    }
                    SegmentButtons.segment(rowScope, z, (SuspendBlock) remembered2, SegmentDefaults.itemShape(1, 2, composer2), null, false, TextField.colors(composer2), null, null, null, AppHelpers.titleLabel, composer2, i2, 48, 984);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
