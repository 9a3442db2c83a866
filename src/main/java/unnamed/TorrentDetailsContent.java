/*
 * Builds a server-connection form inside a scrollable column: a heading, host and port fields, a
 * plain-HTTP warning row, an optional tracker section, either a title field or password and detail
 * fields, a certificate section, a status surface and a row with test and save buttons. invoke
 * receives the column scope, the composer and a changed mask, and every other value arrives
 * through the public fields. Nodes are emitted by a fixed start, create-or-reuse, set-properties
 * sequence. Each conditional branch opens its own keyed group, so the group tree keeps the same
 * shape on every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;

import java.lang.invoke.VarHandle;

/**
 * All fields must be set before invoke runs; url, showAltPanel, trackerFilter, magnetLink, scope,
 * layoutState, modifierState, scopeState, context and several state holders also decide when the
 * button actions are rebuilt.
 */
public final class TorrentDetailsContent implements TriFunction {
    public ServerType torrent;
    public String magnetLink;
    /**
     * Passed as the error flag of the alternate title field and also captured by that field's
     * supporting-text lambda.
     */
    public boolean authEnabled;
    public boolean showAltPanel;
    public StateHolder trackerState;
    public StateHolder clearState;
    public StateHolder certState;
    public StateHolder certHashState;
    public StateHolder loadingState;
    public TaskScope scope;
    public StateHolder torrentListState;
    public Context context;
    public StateHolder hostState;
    public StateHolder portState;
    public StateHolder errorState;
    public String trackerFilter;
    public ServerConfig layoutState;
    public ActionCallback modifierState;
    public SuspendBlock scopeState;
    public StateHolder filterState;
    public StateHolder dismissState;
    public StateHolder detailsState;
    public StateHolder warningState;
    public StateHolder passwordState;
    public StateHolder detailState;
    /**
     * Used only in the password branch, where it becomes both the supporting-text flag and the
     * field's error flag.
     */
    public boolean passwordVisible;
    /**
     * Drives both the port field's supporting-text lambda and its error flag.
     */
    public boolean isSecure;
    public StateHolder titleState;
    public String url;

    /**
     * Casts the three untyped arguments to the column scope, the composer and an Integer changed
     * mask, so a wrong type or a null mask throws before anything is emitted. It returns
     * VoidResult.instance whether it draws or skips.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = ComposeUiHelper.setModifier;
        KeyHashApplier keyHashApplier = ComposeUiHelper.keyHashApplier;
        NodeSetter setKeyHash = ComposeUiHelper.setKeyHash;
        NodeSetter setLocalMap = ComposeUiHelper.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeUiHelper.setMeasurePolicy;
        // Fields are read once into locals; every lambda object built below captures these values,
        // not later field writes.
        String url = this.url;
        ServerType torrent = this.torrent;
        StateHolder hostState = this.hostState;
        StateHolder portState = this.portState;
        boolean isSecure = this.isSecure;
        boolean showAltPanel = this.showAltPanel;
        boolean authEnabled = this.authEnabled;
        StateHolder passwordState = this.passwordState;
        boolean passwordVisible = this.passwordVisible;
        String magnetLink = this.magnetLink;
        StateHolder errorState = this.errorState;
        StateHolder trackerState = this.trackerState;
        StateHolder warningState = this.warningState;
        StateHolder titleState = this.titleState;
        StateHolder detailState = this.detailState;
        StateHolder certState = this.certState;
        StateHolder certHashState = this.certHashState;
        StateHolder loadingState = this.loadingState;
        TaskScope scope = this.scope;
        StateHolder torrentListState = this.torrentListState;
        StateHolder detailsState = this.detailsState;
        StateHolder filterState = this.filterState;
        String trackerFilter = this.trackerFilter;
        ActionCallback modifierState = this.modifierState;
        ServerConfig layoutState = this.layoutState;
        SuspendBlock scopeState = this.scopeState;
        Context context = this.context;
        StateHolder clearState = this.clearState;
        StateHolder dismissState = this.dismissState;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // getClass dereferences the scope, so a null scope fails here with a NullPointerException.
        columnScope.getClass();
        // When bits 1 and 2 of the mask are both clear, the scope's change state is unknown and
        // the composer is asked: 4 is ORed in if it changed, 2 if not. For example, changed=0 with
        // an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 read exactly 18, meaning bits 4
        // and 1 are set and bit 0 is clear; for example changed=18 gives 18 & 0x13 = 18, which
        // lets the composer skip. Any other combination asks for the form to be emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            // Scrollable outer column
            UiModifier contentModifier = ComposableLambdas.paddingEdges(
                    ScrollUtils.verticalScroll(
                            ModifierExtras.contentInsets(
                                    ComposableLambdas.scopedFor(companion, columnScope).then(SizeModifiers.fillAll)),
                            ScrollUtils.rememberScroll(composer), true),
                    0.0F, 0.0F, 0.0F, 24.0F, 7);
            // Both columns use this alignment; the outer one stacks its children from the top.
            HorizontalAlign columnAlignment = ComposeUiHelper.columnAlignment;
            ColumnPolicy columnPolicy = Border.measurePolicy(Arrangements.top, columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit compound key hash to an int by XOR-ing its high and
            // low halves, and applyKeyHash writes it to the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ArrangementHelper.materialize(composer, contentModifier);
            ComposeNodeFactory.instance.getClass();
            // Every node follows the same sequence: startNode, then createNode on first insertion
            // or useNode when reusing, then measure policy, local map, key hash and materialized
            // modifier. This outer node stays open until the last endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetters.apply(setMeasurePolicy, composer, columnPolicy);
            NodeSetters.apply(setLocalMap, composer, localMap);
            UrlBuilder.applyKeyHash(keyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeSetters.apply(setModifier, composer, materialized);

            // Inner column holding the input fields
            UiModifier fieldsModifier = ComposableLambdas.paddingAxesDefault(companion, SkylineAppDensity.horizontal, 0.0F, 2);
            // The inner column spaces its fields 12 units apart and is padded horizontally by
            // SkylineAppDensity.horizontal.
            ColumnPolicy fieldsPolicy = Border.measurePolicy(Arrangements.spacedBy(12.0F), columnAlignment, composer, 6);
            int fieldsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap fieldsLocalMap = composer.currentLocalMap();
            UiModifier fieldsMaterialized = ArrangementHelper.materialize(composer, fieldsModifier);
            // This inner node is closed by the endGroup(true) after the title/password branch, so
            // the certificate section, status surface and buttons become siblings of it inside the
            // outer column.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetters.apply(setMeasurePolicy, composer, fieldsPolicy);
            NodeSetters.apply(setLocalMap, composer, fieldsLocalMap);
            UrlBuilder.applyKeyHash(fieldsKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeSetters.apply(setModifier, composer, fieldsMaterialized);
            // The heading comes from the string resource in torrent.titleRes and uses the theme's
            // header style and text color.
            String title = SetUtils.getString(torrent.titleRes, composer);
            TextStyle2 headerStyle = AppTheme2.typography(composer).headerStyle;
            TextComponent.text(title, null, AppTheme2.colors(composer).textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, headerStyle, composer, 0, 0, 131066);

            // The host field shows hostState's current value, and its change handler is a
            // remembered StateChangeLambda bound to hostState.
            String hostValue = (String) hostState.getValue();
            UiModifier hostModifier = SizeModifiers.fillWidth(companion, 1.0F);
            boolean hostChanged = composer.changed(hostState);
            Object hostCallback = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // The handler is rebuilt only when hostState is a different object from the last pass
            // or the slot still holds the empty marker; otherwise the remembered instance is
            // reused, so the field keeps getting the same callback object.
            if (hostChanged || hostCallback == empty) {
                StateChangeLambda lambda = new StateChangeLambda((byte) 14);
                hostCallback = lambda;
                lambda.valueState = hostState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(hostCallback);
            }
            SuspendFunction onHostChange = (SuspendFunction) hostCallback;
            ComposableContent hostLabel = AppHelpers.hostLabel;
            // A fresh lambda that captures magnetLink is wrapped as composable content under a
            // fixed key and passed into the host field.
            ValueLambda magnetContent = new ValueLambda((byte) 19);
            magnetContent.value = magnetLink;
            VarHandle.storeStoreFence();
            InputComponents.textField(hostValue, onHostChange, hostModifier, false, null, hostLabel,
                    ComposableLambdas.composableLambda(1351842182, magnetContent, composer), null, null, null, false,
                    null, null, null, true, 0, 0, composer, 14156160, 196608, 229176);

            // The port handler writes through both portState and errorState and is rebuilt
            // whenever portState changes.
            String portValue = (String) portState.getValue();
            KeyboardSpec portKeyboard = new KeyboardSpec(5, 6, 115);
            UiModifier portModifier = SizeModifiers.fillWidth(companion, 1.0F);
            boolean portChanged = composer.changed(portState);
            Object portCallback = composer.rememberedValue();
            if (portChanged || portCallback == empty) {
                StateChangeLambda lambda = new StateChangeLambda((byte) 11);
                portCallback = lambda;
                lambda.valueState = portState;
                lambda.errorState = errorState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(portCallback);
            }
            SuspendFunction onPortChange = (SuspendFunction) portCallback;
            ComposableContent portLabel = AppHelpers.portLabel;
            ServerLambda placeholderLambda = new ServerLambda((byte) 25);
            placeholderLambda.serverType = torrent;
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda placeholder = ComposableLambdas.composableLambda(473871023, placeholderLambda, composer);
            // isSecure feeds both the supporting-text lambda and the field's error argument, so
            // the two always agree.
            BooleanLambda secureLambda = new BooleanLambda((byte) 3);
            secureLambda.flag = isSecure;
            VarHandle.storeStoreFence();
            InputComponents.textField(portValue, onPortChange, portModifier, false, null, portLabel, placeholder,
                    null, null, ComposableLambdas.composableLambda(1392542463, secureLambda, composer), isSecure, null,
                    portKeyboard, null, true, 0, 0, composer, 14156160, 199686, 217912);

            // Warn about plain HTTP addresses, more strongly for public hosts
            if (url != null && ParseUtils.startsWith(url, "http://", false)) {
                composer.startReplaceGroup(-654871059);
                ParsedUrl parsedUrl = null;
                // A parse failure raises IllegalArgumentException and leaves parsedUrl null, which
                // leads to the not-public branch.
                try {
                    UrlParser parser = new UrlParser();
                    parser.parse(null, url);
                    parsedUrl = parser.build();
                } catch (IllegalArgumentException e) {
                    // unparsable address: treated as not public
                }
                String host;
                boolean isPublic;
                // A host counts as public when HostChecks.isLocal rejects it, and a null parse
                // result or null host counts as not public. For example, a host that isLocal
                // accepts gets the text color and the plain warning, while any other host gets
                // alertColor and the public warning.
                if (parsedUrl != null && (host = parsedUrl.host) != null) {
                    isPublic = !HostChecks.isLocal(host);
                } else {
                    isPublic = false;
                }
                long warningColor;
                if (isPublic) {
                    // The two color branches open distinct groups and share the single endGroup
                    // that follows.
                    composer.startReplaceGroup(2057100347);
                    warningColor = AppTheme2.colors(composer).alertColor;
                } else {
                    composer.startReplaceGroup(2057101542);
                    warningColor = AppTheme2.colors(composer).textColor;
                }
                composer.endGroup(false);
                VerticalAlign rowAlignment = ComposeUiHelper.iconRowAlignment;
                // The warning row packs the icon and the text from the start and aligns them with
                // iconRowAlignment.
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ArrangementHelper.materialize(composer, companion);
                ComposeNodeFactory.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.apply(setMeasurePolicy, composer, rowPolicy);
                NodeSetters.apply(setLocalMap, composer, rowLocalMap);
                UrlBuilder.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                NodeSetters.apply(setModifier, composer, rowMaterialized);
                // The icon is built only once and cached in the static
                // RangeUtils.noEncryptionIcon; later passes reuse the cached instance.
                VectorIcon icon = RangeUtils.noEncryptionIcon;
                if (icon == null) {
                    // The builder is named Outlined.NoEncryption with 24-unit dimensions, and the
                    // path below is filled with a solid brush of Colors.defaultColor.
                    IconBuilder builder = new IconBuilder("Outlined.NoEncryption", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush brush = new SolidBrush(Colors.defaultColor);
                    PathBuilder path = UrlBuilder.startPath(8.9F, 6.0F);
                    path.relativeCurveTo(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.relativeReflectiveCurveTo(3.1F, 1.39F, 3.1F, 3.1F);
                    path.relativeVerticalTo(2.0F);
                    path.relativeHorizontalTo(-4.66F);
                    path.relativeLineTo(2.0F, 2.0F);
                    path.horizontalTo(18.0F);
                    path.relativeVerticalTo(5.56F);
                    path.relativeLineTo(2.0F, 2.0F);
                    path.verticalTo(10.0F);
                    path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.relativeHorizontalTo(-1.0F);
                    path.verticalTo(6.0F);
                    path.relativeCurveTo(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.relativeCurveTo(-2.32F, 0.0F, -4.26F, 1.59F, -4.82F, 3.74F);
                    path.lineTo(8.9F, 6.46F);
                    path.verticalTo(6.0F);
                    path.close();
                    path.moveTo(4.41F, 4.81F);
                    path.lineTo(3.0F, 6.22F);
                    path.relativeLineTo(2.04F, 2.04F);
                    path.curveTo(4.42F, 8.6F, 4.0F, 9.25F, 4.0F, 10.0F);
                    path.relativeVerticalTo(10.0F);
                    path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeHorizontalTo(12.78F);
                    path.relativeLineTo(1.0F, 1.0F);
                    UrlBuilder.lineThenLineTo(path, 1.41F, -1.41F, 4.41F, 4.81F);
                    path.moveTo(6.0F, 20.0F);
                    path.verticalTo(10.0F);
                    path.relativeHorizontalTo(0.78F);
                    path.relativeLineTo(10.0F, 10.0F);
                    path.horizontalTo(6.0F);
                    path.close();
                    IconBuilder.addPath(builder, path.nodes, 0, brush);
                    icon = builder.build();
                    RangeUtils.noEncryptionIcon = icon;
                }
                // The 18-unit icon, the 8-unit spacer and the caption all use warningColor, so the
                // whole row changes color together with isPublic.
                IconComponent.icon(icon, null, SizeModifiers.size(companion, 18.0F), warningColor, composer, 432, 0);
                SubtitleComposablesKt.spacer(composer, SizeModifiers.width(companion, 8.0F));
                TextComponent.text(SetUtils.getString(isPublic ? com.raldevex.arrctrl.R.string.http_warning_public
                        : com.raldevex.arrctrl.R.string.http_warning, composer), null, warningColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, AppTheme2.typography(composer).captionStyle, composer, 0, 0,
                        131066);
                // Closes the row node, then the replace group opened for the warning.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // This branch emits nothing, yet it still opens and closes its own group so that
                // the groups after it keep consistent positions.
                composer.startReplaceGroup(-653795700);
                composer.endGroup(false);
            }

            // The tracker section appears only for ClientType.QBITTORRENT, and its content lambda
            // is bound to trackerState and errorState.
            if (torrent.kind == ClientKind.QBITTORRENT) {
                composer.startReplaceGroup(-653713581);
                UiModifier trackerModifier = SizeModifiers.fillWidth(companion, 1.0F);
                PinnedCertBadge trackerContent = new PinnedCertBadge((byte) 1);
                trackerContent.hostState = trackerState;
                trackerContent.enabledState = errorState;
                VarHandle.storeStoreFence();
                SectionComponents.section(trackerModifier, 0.0F,
                        ComposableLambdas.composableLambda(-1018134833, trackerContent, composer), composer, 390);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-652920756);
                composer.endGroup(false);
            }

            // Secret fields are masked unless the visibility toggle is on
            VisualTransform transform = ((Boolean) warningState.getValue()).booleanValue() ? Transformations.none
                    : new PasswordTransform();
            // The visibility toggle is bound to warningState, the same holder that picks the
            // transform, and the resulting toggle icon is shared by the title and detail fields.
            VisibilityLambda visibilityToggle = new VisibilityLambda((byte) 3);
            visibilityToggle.state = warningState;
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda toggleIcon = ComposableLambdas.composableLambda(-2041623299, visibilityToggle, composer);
            // showAltPanel shows a single title field in place of the password and detail pair.
            if (showAltPanel) {
                composer.startReplaceGroup(-652311606);
                String titleValue = (String) titleState.getValue();
                KeyboardSpec titleKeyboard = new KeyboardSpec(7, 0, 121);
                UiModifier titleModifier = SizeModifiers.fillWidth(companion, 1.0F);
                // Unlike the host and port handlers, the title handler is created only when the
                // slot is empty, so the first instance bound to titleState is kept on every later
                // pass.
                Object titleCallback = composer.rememberedValue();
                if (titleCallback == empty) {
                    StateChangeLambda lambda = new StateChangeLambda((byte) 12);
                    titleCallback = lambda;
                    lambda.valueState = titleState;
                    lambda.errorState = errorState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(titleCallback);
                }
                SuspendFunction onTitleChange = (SuspendFunction) titleCallback;
                ComposableContent titleLabel = AppHelpers.titleLabel;
                // authEnabled is both the field's error flag and a value captured, together with
                // torrent, by the supporting-text lambda.
                FlagServerLambda authSupport = new FlagServerLambda((byte) 6);
                authSupport.flag = authEnabled;
                authSupport.serverType = torrent;
                VarHandle.storeStoreFence();
                InputComponents.textField(titleValue, onTitleChange, titleModifier, false, null, titleLabel, null, null,
                        toggleIcon, ComposableLambdas.composableLambda(1372366243, authSupport, composer), authEnabled,
                        transform, titleKeyboard, null, true, 0, 0, composer, 806879664, 196614, 213432);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-651475443);
                String passwordValue = (String) passwordState.getValue();
                KeyboardSpec passwordKeyboard = new KeyboardSpec(0, 6, 117);
                UiModifier passwordModifier = SizeModifiers.fillWidth(companion, 1.0F);
                // Like the host and port handlers, the password handler is rebuilt whenever
                // passwordState changes.
                boolean passwordChanged = composer.changed(passwordState);
                Object passwordCallback = composer.rememberedValue();
                if (passwordChanged || passwordCallback == empty) {
                    StateChangeLambda lambda = new StateChangeLambda((byte) 13);
                    passwordCallback = lambda;
                    lambda.valueState = passwordState;
                    lambda.errorState = errorState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(passwordCallback);
                }
                SuspendFunction onPasswordChange = (SuspendFunction) passwordCallback;
                ComposableContent passwordLabel = AppHelpers.passwordLabel;
                BooleanLambda passwordSupport = new BooleanLambda((byte) 2);
                // The chained assignment copies passwordVisible into the lambda's flag and into
                // passwordError, which becomes the field's error argument.
                boolean passwordError = passwordSupport.flag = passwordVisible;
                VarHandle.storeStoreFence();
                // The password field gets no trailing toggle and no transform argument.
                InputComponents.textField(passwordValue, onPasswordChange, passwordModifier, false, null,
                        passwordLabel, null, null, null,
                        ComposableLambdas.composableLambda(-2010179014, passwordSupport, composer), passwordError,
                        null, passwordKeyboard, null, true, 0, 0, composer, 1573248, 199686, 218040);
                String detailValue = (String) detailState.getValue();
                KeyboardSpec detailKeyboard = new KeyboardSpec(7, 0, 121);
                UiModifier detailModifier = SizeModifiers.fillWidth(companion, 1.0F);
                // As with the title field, the detail handler is built only when the slot is
                // empty.
                Object detailCallback = composer.rememberedValue();
                if (detailCallback == empty) {
                    StateChangeLambda lambda = new StateChangeLambda((byte) 10);
                    detailCallback = lambda;
                    lambda.valueState = detailState;
                    lambda.errorState = errorState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(detailCallback);
                }
                // The detail field uses the shared toggle icon and transform and always passes
                // false as its error flag.
                InputComponents.textField(detailValue, (SuspendFunction) detailCallback, detailModifier, false, null,
                        AppHelpers.detailLabel, null, null, toggleIcon, AppHelpers.detailSupport, false, transform,
                        detailKeyboard, null, true, 0, 0, composer, 806879664, 196614, 215480);
                composer.endGroup(false);
            }
            // Closes the inner fields column opened before the heading.
            composer.endGroup(true);

            // Certificate section for HTTPS addresses whose host matches the stored one
            if (!StringUtils.isBlank((String) certState.getValue()) && url != null
                    && ParseUtils.startsWith(url, "https://", true)
                    && FloatArrays.areEqual(TorrentUiUtils.hostOf(url), (String) certHashState.getValue())) {
                // The certificate section is titled by the cert_section string, and its content
                // lambda is bound to certState and errorState.
                composer.startReplaceGroup(-1354071380);
                String certTitle = SetUtils.getString(com.raldevex.arrctrl.R.string.cert_section, composer);
                PinnedCertBadge certContent = new PinnedCertBadge((byte) 0);
                certContent.hostState = certState;
                certContent.enabledState = errorState;
                VarHandle.storeStoreFence();
                TitledSection.show(certTitle, null, null,
                        ComposableLambdas.composableLambda(-521657456, certContent, composer), composer, 3072, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1353631242);
                composer.endGroup(false);
            }

            // errorState holds the last ConnectionResult or null; the status surface is skipped
            // only when nothing is loading and no result is stored.
            ConnectionResult result = (ConnectionResult) errorState.getValue();
            if (!(Boolean) loadingState.getValue() && result == null) {
                composer.startReplaceGroup(-1351441898);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1353455627);
                ShapeStyle shape = ((CornerShapes) composer.consume(CornerShapesKeys.shapes)).medium;
                long surfaceColor;
                // Any non-null result that is not a ConnectionSuccess gets the failure color;
                // every other case gets the success color. For example, loading=true with
                // result=null gives successColor.
                if (result != null && !(result instanceof ConnectionSuccess)) {
                    composer.startReplaceGroup(-43655398);
                    surfaceColor = AppTheme2.colors(composer).failureColor;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-43656932);
                    surfaceColor = AppTheme2.colors(composer).successColor;
                    composer.endGroup(false);
                }
                UiModifier surfaceModifier = ComposableLambdas.paddingAxes(SizeModifiers.fillWidth(companion, 1.0F),
                        SkylineAppDensity.horizontal, 8.0F);
                // The status content captures the result, url, scope, torrent and the list,
                // details and filter state holders.
                SettingsContent status = new SettingsContent((byte) 9);
                status.stateD = result == null ? null : result.result;
                status.stateE = url;
                status.config = scope;
                status.context = torrent;
                status.stateA = torrentListState;
                status.stateB = detailsState;
                status.stateC = filterState;
                VarHandle.storeStoreFence();
                SurfaceComponent.surface(surfaceModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(-1185678337, status, composer), composer, 12582912, 120);
                composer.endGroup(false);
            }

            // Bottom row with the two action buttons
            UiModifier buttonRowModifier = ModifierExtras.bottomInsets(ComposableLambdas
                    .paddingAxes(SizeModifiers.fillWidth(companion, 1.0F), SkylineAppDensity.horizontal, 8.0F));
            // The buttons sit in a full-width row with bottom insets, spaced 12 apart, and each
            // carries a weight of 1.
            RowPolicy buttonRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(12.0F),
                    ComposeUiHelper.buttonRowAlignment, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonRowLocalMap = composer.currentLocalMap();
            UiModifier buttonRowMaterialized = ArrangementHelper.materialize(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetters.apply(setMeasurePolicy, composer, buttonRowPolicy);
            NodeSetters.apply(setLocalMap, composer, buttonRowLocalMap);
            UrlBuilder.applyKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeSetters.apply(setModifier, composer, buttonRowMaterialized);
            // Both buttons are disabled while loadingState is true.
            boolean testEnabled = !(Boolean) loadingState.getValue();
            ShapeStyle buttonShape = ButtonShapes.rounded;
            WeightModifier testWeight = new WeightModifier(1.0F, true);
            // A single | instead of || evaluates every changed check on each pass, so the composer
            // sees the same sequence of calls whichever input changed. The action is rebuilt when
            // any check reports a change or the slot is empty.
            boolean testInputsChanged = composer.changed(url) | composer.changedBoolean(showAltPanel)
                    | composer.changed(passwordState) | composer.changed(trackerFilter)
                    | composer.changedInt(torrent.ordinal()) | composer.changed(hostState)
                    | composer.changed(magnetLink) | composer.changed(certHashState) | composer.changed(certState)
                    | composer.changedInstance(scope) | composer.changedInstance(modifierState);
            Object testAction = composer.rememberedValue();
            if (testInputsChanged || testAction == empty) {
                // The test action also captures holders that are missing from the check list, such
                // as filterState, clearState, titleState, detailState, loadingState and
                // errorState.
                SecondaryActionLambda action = new SecondaryActionLambda((byte) 1);
                testAction = action;
                action.filterState = filterState;
                action.scope = scope;
                action.url = url;
                action.showAltPanel = showAltPanel;
                action.clearState = clearState;
                action.titleState = titleState;
                action.passwordState = passwordState;
                action.trackerFilter = trackerFilter;
                action.serverType = torrent;
                action.hostState = hostState;
                action.magnetLink = magnetLink;
                action.detailState = detailState;
                action.certHashState = certHashState;
                action.certState = certState;
                action.loadingState = loadingState;
                action.errorState = errorState;
                action.modifierState = modifierState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(testAction);
            }
            Buttons.outlined((SuspendBlock) testAction, testWeight, testEnabled, buttonShape, null, null, null,
                    AppHelpers.testButtonContent, composer, 805306368, 496);
            ButtonColorSet saveColors = InputComponents.buttonColors(composer);
            boolean saveEnabled = !(Boolean) loadingState.getValue();
            WeightModifier saveWeight = new WeightModifier(1.0F, true);
            // The save check adds layoutState, scopeState and context to the inputs of the test
            // check.
            boolean saveInputsChanged = composer.changed(url) | composer.changedBoolean(showAltPanel)
                    | composer.changed(passwordState) | composer.changed(trackerFilter)
                    | composer.changedInt(torrent.ordinal()) | composer.changed(hostState)
                    | composer.changed(magnetLink) | composer.changed(certHashState) | composer.changed(certState)
                    | composer.changedInstance(scope) | composer.changedInstance(layoutState)
                    | composer.changedInstance(modifierState) | composer.changed(scopeState)
                    | composer.changedInstance(context);
            Object saveAction = composer.rememberedValue();
            if (saveInputsChanged || saveAction == empty) {
                // The save action also captures dismissState, layoutState, scopeState and context,
                // in addition to the values the test action uses.
                PrimaryActionLambda action = new PrimaryActionLambda();
                saveAction = action;
                action.url = url;
                action.showAltPanel = showAltPanel;
                action.clearState = clearState;
                action.titleState = titleState;
                action.passwordState = passwordState;
                action.errorState = errorState;
                action.scope = scope;
                action.trackerFilter = trackerFilter;
                action.serverType = torrent;
                action.hostState = hostState;
                action.magnetLink = magnetLink;
                action.detailState = detailState;
                action.certHashState = certHashState;
                action.certState = certState;
                action.layoutState = layoutState;
                action.modifierState = modifierState;
                action.scopeState = scopeState;
                action.context = context;
                action.dismissState = dismissState;
                action.loadingState = loadingState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(saveAction);
            }
            // The save button is filled with the theme's button colors while the test button is
            // outlined; both show fixed content from AppHelpers.
            Buttons.filled((SuspendBlock) saveAction, saveWeight, saveEnabled, buttonShape, saveColors, null, null,
                    null, AppHelpers.saveButtonContent, composer, 805306368, 480);
            // Closes the button row node, then the outer scrollable column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When the composer decides not to execute, the earlier output of this group is kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        return VoidResult.instance;
    }
}
