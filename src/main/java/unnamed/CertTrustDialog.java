/*
 * Composable bodies for a certificate trust dialog, with mode selecting which one runs. Mode 0
 * lays out a column holding the explanation text for hostName, plus a nested composable that
 * receives the fingerprint. Any other mode draws hostName as a title, coloured according to
 * whether the certificate changed, with the fingerprint in small text below it. Both bodies run
 * only when the composer decides the group must execute, and otherwise skip to the group's end.
 */
package unnamed;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;

public final class CertTrustDialog implements SuspendFunction2 {
    public boolean $isMismatch;
    public String $hostName;
    public String $sha256HexDisplay;
    /**
     * Mode 0 renders the body text, and any other value renders the host and fingerprint header.
     */
    public final byte mode;

    public CertTrustDialog(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        ComposeState nodeFactory = NodeFactories.DEFAULTS;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (mode) {
            case 0:
                {
                    boolean isMismatch = this.$isMismatch;
                    String hostName = this.$hostName;
                    String sha256HexDisplay = this.$sha256HexDisplay;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // shouldExecute gets bit 0 of changed and whether its low two bits differ from
                    // 2. For example, changed 2 passes false as the second argument; when it
                    // declines, skipToGroupEnd is used instead.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The children are spaced 10 apart and aligned with TopBias.
                        Border border = BorderFactory.create(Spacing.spacedBy(10.0F), ArtistKeys.TopBias, composer, 6);
                        int hashCode = Long.hashCode(composer.currentHash);
                        CompositionLocalMapAdapter density = composer.currentLocalMap();
                        Modifier modifier = Arrangement2.materializeModifier(composer, emptyModifier);
                        ScopeHelper.INSTANCE.getClass();
                        composer.startReusableNode();
                        // A node is created only while inserting; otherwise the existing node is
                        // used.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The same five values are provided in the same order in both branches:
                        // border, density, hash, a reset, then the modifier.
                        Providers.provide(ArtistKeys.borderKey, composer, border);
                        Providers.provide(ArtistKeys.densityKey, composer, density);
                        Providers.provide(ArtistKeys.hashKey, composer, Integer.valueOf(hashCode));
                        Providers.clear(composer, ArtistKeys.resetKey);
                        Providers.provide(ArtistKeys.modifierKey, composer, modifier);
                        // Picks the changed-certificate text when isMismatch is set and the trust
                        // text otherwise, with hostName as its one format argument.
                        Text.draw(Preconditions.stringResource(isMismatch ? R.string.cert_changed_body : R.string.cert_trust_body, new Object[]{hostName}, composer),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKey.typographyKey)).body, composer, 0, 0,
                                131070);
                        // The fingerprint reaches the nested composable through the lambda's text
                        // field, and the fence publishes that field before the lambda is used.
                        ComposeLambda content = new ComposeLambda((byte) 20);
                        content.text = sha256HexDisplay;
                        VarHandle.storeStoreFence();
                        ReleaseParser.show(null, ModifierFactory.composableLambda(1541416072, content, composer), composer, 48);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean isMismatch = this.$isMismatch;
                    String hostName = this.$hostName;
                    String sha256HexDisplay = this.$sha256HexDisplay;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Adds padding of 10 around the header column.
                        Modifier padded = ModifierFactory.padding(emptyModifier, 0.0F, 10.0F, 1);
                        Border border = BorderFactory.create(Spacing.TOP, ArtistKeys.TopBias, composer, 0);
                        int hashCode = Long.hashCode(composer.currentHash);
                        CompositionLocalMapAdapter density = composer.currentLocalMap();
                        Modifier modifier = Arrangement2.materializeModifier(composer, padded);
                        ScopeHelper.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Providers.provide(ArtistKeys.borderKey, composer, border);
                        Providers.provide(ArtistKeys.densityKey, composer, density);
                        Providers.provide(ArtistKeys.hashKey, composer, Integer.valueOf(hashCode));
                        Providers.clear(composer, ArtistKeys.resetKey);
                        Providers.provide(ArtistKeys.modifierKey, composer, modifier);
                        LocalKey typographyKey = TypographyKey.typographyKey;
                        TextStyle2 titleStyle = ((Typography) composer.consume(typographyKey)).title;
                        LocalKey colorSchemeKey;
                        long hostColor;
                        // A changed certificate shows the host in the error color
                        if (isMismatch) {
                            // Each colour branch opens its own replaceable group with a distinct
                            // key, and the group is closed right after the if.
                            composer.startReplaceableGroup(-563117910);
                            colorSchemeKey = ColorSchemes.colorSchemeKey;
                            hostColor = ((ColorScheme) composer.consume(colorSchemeKey)).error;
                        } else {
                            composer.startReplaceableGroup(-563116722);
                            colorSchemeKey = ColorSchemes.colorSchemeKey;
                            hostColor = ((ColorScheme) composer.consume(colorSchemeKey)).onSurface;
                        }
                        composer.endGroup(false);
                        // The host is drawn in the title style with the colour chosen above.
                        Text.draw(hostName, null, hostColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
                        TextStyle2 smallStyle = ((Typography) composer.consume(typographyKey)).small;
                        // colorSchemeKey is assigned in both branches, so it is always set here.
                        // The fingerprint uses onSurfaceVariant in the small style.
                        Text.draw(sha256HexDisplay, null, ((ColorScheme) composer.consume(colorSchemeKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                                smallStyle, composer, 0, 24960, 110586);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
