/*
 * Emits the notification settings screen into the composer as one node. It builds a scrolling,
 * inset-aware modifier, opens a node and sets its policy, locals, key hash and modifier. It then
 * adds NotifyCard sections whose content lambdas are built from the captured fields. The intro
 * section is unconditional; the rest depend on the settings value and permitted as read during
 * this pass. Every conditional region opens its own keyed group and closes it, and the final
 * end(true) closes the node opened by startNode, so those calls must stay paired.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Notification settings body: the intro section is always shown; the how, events, servers,
 * ongoing and battery sections only while notifications are enabled in the settings and
 * {@link #permitted} is set. The servers section is skipped when there are no servers.
 */
public final class NotificationSettingsContent implements TriFunction {

    /** Captured: context. */
    public Context context;

    /** Captured: settingsState. */
    public StateHolder settingsState;

    /** Captured: enabledState. */
    public StateHolder enabledState;

    /** Captured: permitted. */
    public boolean permitted;

    /** Captured: scope. */
    public CoroutineScope2 scope;

    /** Captured: servers. */
    public StateHolder servers;

    /** Captured: screenState. */
    public ActionHandler screenState;

    /** Captured: liveCallback. */
    public Callback liveCallback;

    /** Captured: batteryState. */
    public StateHolder batteryState;

    /** Captured: callback. */
    public ActionCallback callback;

    @Override
    public final Object invoke(Object insetsArg, Object composerArg, Object changedArg) {
        boolean permitted = this.permitted;
        StateHolder enabledState = this.enabledState;
        CoroutineScope2 scope = this.scope;
        ActionCallback callback = this.callback;
        ActionHandler screenState = this.screenState;
        Context context = this.context;
        StateHolder settingsState = this.settingsState;
        Callback liveCallback = this.liveCallback;
        StateHolder servers = this.servers;
        StateHolder batteryState = this.batteryState;
        // The three untyped arguments are cast here; anything else throws ClassCastException, and
        // a null changedArg fails at unboxing.
        ContentInsets insets = (ContentInsets) insetsArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        insets.getClass();
        // When changed has none of the bits in mask 6 set, the composer is asked about insets: 4
        // if they changed, 2 if not. Example: changed 0 with new insets becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }

        // The second argument is false only when changed & 19 equals 18, e.g. changed 18; when
        // shouldExecute returns false, skipToGroupEnd replaces the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            UiModifier scrollable =
                    CalendarUi.padding(
                            SpacingFactory.fill(ModifierRoot.EMPTY, insets).then(SizeModifiers.minWidth),
                            CalendarUi.rememberScroll(composer),
                            true);
            UiModifier content =
                    SpacingFactory.height(scrollable, 0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColorCache policy = Border.borderColor(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
            // Key hash and current locals are taken before the node is started, and are stored on
            // it below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.clip(composer, content);
            ComposeNodeRef.companion.getClass();
            composer.startNode();
            // The inserting pass creates the node; other passes call useNode instead of creating a
            // second one.
            if (composer.inserting) {
                composer.createNode(ComposerRef.nodeConstructor);
            } else {
                composer.useNode();
            }

            // These values and the modifier are set right after the node is opened and before any
            // section is emitted inside it.
            Providers.set(LayoutConstants.setMeasurePolicy, composer, policy);
            Providers.set(LayoutConstants.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            Providers.set(LayoutConstants.setKeyHash, composer, boxedKeyHash);
            Providers.apply(composer, LayoutConstants.applyKeyHash);
            Providers.set(LayoutConstants.setModifier, composer, materialized);
            String intro = StringResources.get(R.string.notify_intro, composer);
            // Each content lambda receives only the captured values it needs, written into its
            // numbered slots before the fence.
            ScreenContentLambda introContent = new ScreenContentLambda((byte) 3);
            introContent.permitted = permitted;
            introContent.settings = enabledState;
            introContent.state = scope;
            introContent.label = callback;
            introContent.auxiliary = screenState;
            introContent.extra = context;
            introContent.items = settingsState;
            VarHandle.storeStoreFence();
            // The intro section has no title, only the intro text, and is emitted whatever the
            // settings say.
            NotifyCard.section((String) null, (String) null, intro, SpacingFactory.rememberLambda(-1181393605, introContent, composer), composer, 3072, 3);
            // Settings are read on each pass; a value that is not an AppSettings throws
            // ClassCastException, and a null value throws NullPointerException at the field read.
            AppSettings prefs = (AppSettings) settingsState.getValue();
            // Both conditions must hold; with notifications off or permitted false only the empty
            // group below is emitted, so the screen shows just the intro.
            if (prefs.notifyEnabled && permitted) {
                composer.startGroup(-561567203);
                String howTitle = StringResources.get(R.string.notify_how, composer);
                String howFooter = StringResources.get(R.string.notify_how_footer, composer);
                ListLambda howContent = new ListLambda((byte) 3);
                howContent.fourth = scope;
                howContent.fifth = callback;
                howContent.second = context;
                howContent.first = settingsState;
                howContent.third = liveCallback;
                VarHandle.storeStoreFence();
                NotifyCard.section(howTitle, (String) null, howFooter, SpacingFactory.rememberLambda(2054068480, howContent, composer), composer, 3072, 2);
                String eventsTitle = StringResources.get(R.string.notify_events, composer);
                String eventsFooter = StringResources.get(R.string.notify_events_footer, composer);
                EventLambda eventsContent = new EventLambda((byte) 1);
                eventsContent.first = scope;
                eventsContent.second = callback;
                eventsContent.third = settingsState;
                VarHandle.storeStoreFence();
                NotifyCard.section(eventsTitle, (String) null, eventsFooter, SpacingFactory.rememberLambda(2126425641, eventsContent, composer), composer, 3072, 2);
                List serverList = (List) servers.getValue();
                // Same as !isEmpty(): the servers section appears only for a non-empty list.
                if (serverList.isEmpty() ^ true) {
                    composer.startGroup(-559618853);
                    String serversTitle = StringResources.get(R.string.servers, composer);
                    String serversFooter = StringResources.get(R.string.notify_servers_footer, composer);
                    ContentLambda serversContent = new ContentLambda((byte) 10);
                    serversContent.first = servers;
                    serversContent.second = callback.settings;
                    serversContent.third = scope;
                    serversContent.fourth = settingsState;
                    VarHandle.storeStoreFence();
                    NotifyCard.section(serversTitle, (String) null, serversFooter, SpacingFactory.rememberLambda(154641029, serversContent, composer), composer, 3072, 2);
                    composer.end(false);
                } else {
                    // An empty group with its own key stands in for the servers section, keeping
                    // the two branches in separately keyed groups.
                    composer.startGroup(-559116250);
                    composer.end(false);
                }

                // Ongoing and battery sections follow whether or not the servers section was
                // shown.
                String ongoingFooter = StringResources.get(R.string.notify_ongoing_footer, composer);
                EventLambda ongoingContent = new EventLambda((byte) 0);
                ongoingContent.first = scope;
                ongoingContent.second = callback;
                ongoingContent.third = settingsState;
                VarHandle.storeStoreFence();
                NotifyCard.section((String) null, (String) null, ongoingFooter, SpacingFactory.rememberLambda(1641480392, ongoingContent, composer), composer, 3072, 3);
                String batteryTitle = StringResources.get(R.string.notify_battery, composer);
                String batteryFooter = StringResources.get(R.string.notify_battery_footer, composer);
                ScreenContent batteryContent = new ScreenContent((byte) 10);
                batteryContent.first = context;
                batteryContent.second = batteryState;
                VarHandle.storeStoreFence();
                NotifyCard.section(
                        batteryTitle,
                        (String) null,
                        batteryFooter,
                        SpacingFactory.rememberLambda(1156535143, batteryContent, composer),
                        composer,
                        3072,
                        2);
                composer.end(false);
            } else {
                composer.startGroup(-557038010);
                composer.end(false);
            }

            // Closes the node opened by startNode, unlike the end(false) calls that close groups.
            composer.end(true);
        } else {
            // Nothing is emitted on this path; the composer skips to the end of the current group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
