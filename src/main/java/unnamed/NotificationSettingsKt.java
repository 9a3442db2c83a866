/*
 * Composable settings UI for notifications and push delivery, plus the helpers it uses.
 * unifiedPushSettings builds the screen: it reads a view model from the context, collects the
 * settings and alert flows, tracks battery optimization and resumes, runs a keyed effect and
 * renders a scaffold whose content captures all of that state. notifyPushStatus renders the push
 * card and, depending on availability, enablement and battery state, warning cards plus endpoint,
 * server, topic and test rows. formatInterval and summaryText turn settings into labels,
 * copyToClipboard copies text flagged as sensitive, and launchAction runs view-model actions in a
 * coroutine scope. Remembered values follow the composer's slot pattern: EMPTY means the slot is
 * new, so the value is computed and stored.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.widget.Toast;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class NotificationSettingsKt {
   /**
    * Check interval choices in minutes; formatInterval renders 0 as the never label.
    */
   public static final List intervalOptions;

   static {
      intervalOptions = CompositionLocalFactoryKt.listOf(new Integer[]{15, 30, 60, 180, 0});
   }

   public static final void unifiedPushSettings(int changed, Composer composer) {
      composer.startRestartGroup(-1377874653);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         // The view model and the context both come from the same context local; the view model is
         // derived from it through asActionCallback.
         ActionCallback viewModel = CompositionLocalFactoryKt.asActionCallback(
               (Context) composer.consume(CompositionLocals.contextLocal));
         Context context = (Context) composer.consume(CompositionLocals.contextLocal);
         // The coroutine scope is created once per composition slot and reused on every
         // recomposition.
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == ComposerEmpty.EMPTY) {
            rememberedScope = ComposeEffects.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope2 scope = (CoroutineScope2) rememberedScope;
         StateHolder settingsState = BuildersKt.collectAsState(
               viewModel.settings.second, composer);
         StateHolder alertsState = BuildersKt.collectAsState(AppGraph.from(context).serverStore.servers, composer);
         Poller throttleStateStatic = Placeholder.rememberPoller(composer);
         boolean throttleState = throttleStateStatic.ready;
         // The battery-optimization flag is read only when the slot is new and kept in a state
         // holder; the resume handler below captures that holder and the resume counter.
         Object rememberedBattery = composer.rememberedValue();
         if (rememberedBattery == ComposerEmpty.EMPTY) {
            rememberedBattery = ComposeHelpers.mutableStateOf(context.getSystemService(PowerManager.class)
                  .isIgnoringBatteryOptimizations(context.getPackageName()));
            composer.updateRememberedValue(rememberedBattery);
         }
         StateHolder batteryOptimizationState = (StateHolder) rememberedBattery;
         Object rememberedCounter = composer.rememberedValue();
         FlowHolder resumeCount = (FlowHolder) (rememberedCounter == ComposerEmpty.EMPTY
               ? ComposeUtils.rememberCounter(0, composer) : rememberedCounter);
         androidx.lifecycle.Lifecycle.Event event = androidx.lifecycle.Lifecycle.Event.ON_RESUME;
         boolean contextChanged = composer.changedInstance(context);
         Object resumeHandler = composer.rememberedValue();
         // The ON_RESUME handler is rebuilt whenever the context instance changes, so it always
         // captures the current context; the fence publishes its three fields before it is stored.
         if (contextChanged || resumeHandler == ComposerEmpty.EMPTY) {
            AppSuspendBlock suspendBlock = new AppSuspendBlock((byte) 15);
            resumeHandler = suspendBlock;
            suspendBlock.first = context;
            suspendBlock.second = batteryOptimizationState;
            suspendBlock.third = resumeCount;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(resumeHandler);
         }
         ReleaseParser.onEvent(event, null, (SuspendBlock) resumeHandler, composer, 6);
         Object[] emptyArray = new Object[0];
         Object rememberedFactory = composer.rememberedValue();
         if (rememberedFactory == ComposerEmpty.EMPTY) {
            rememberedFactory = new SupplierDispatch((byte) 8);
            composer.updateRememberedValue(rememberedFactory);
         }
         // refreshFn is a saved state created by the remembered factory; its current value and the
         // throttle flag are the keys of the effect below.
         StateHolder refreshFn = (StateHolder) BaseExecutorHolder.remember(
               emptyArray, (SuspendBlock) rememberedFactory, composer, 48);
         // internalFlag is the boxed throttle flag and serves as the first effect key.
         Boolean internalFlag = throttleState;
         Boolean refreshValue = (Boolean) refreshFn.getValue();
         // The non-short-circuit | makes every changed call run, so each input's slot is updated;
         // if any reports a change the effect is rebuilt with fresh captures.
         boolean composing = composer.changed(refreshFn) | composer.changed(throttleState)
               | composer.changed(settingsState) | composer.changedInstance(context)
               | composer.changedInstance(scope) | composer.changedInstance(viewModel);
         Object effect = composer.rememberedValue();
         if (composing || effect == ComposerEmpty.EMPTY) {
            effect = new NotifyToggleEffect(
                  throttleState, refreshFn, settingsState, context, scope, viewModel, null);
            composer.updateRememberedValue(effect);
         }
         // The effect restarts whenever the throttle flag or the refresh value changes.
         BuildersKt.launchedEffect(internalFlag, refreshValue, (kotlin.jvm.functions.Function2) effect, composer);
         // The scaffold gets a default modifier, fixed insets, the background color and the
         // scheme's content color; its title comes from a shared top-bar lambda.
         Modifier modifier = MapUtils.fill(ModifierCompanion.instance);
         Insets insets = InsetsKt.of(0, 14);
         long containerColor = Color.TRANSPARENT;
         long contentColor = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).contentColor;
         ComposableLambda title = ComposeScreens.topBar;
         // The content lambda captures all screen state; the fence makes those writes visible
         // before rememberLambda hands it on.
         NotificationSettingsContent content = new NotificationSettingsContent();
         content.permitted = throttleState;
         content.enabledState = refreshFn;
         content.scope = scope;
         content.callback = viewModel;
         content.screenState = throttleStateStatic;
         content.context = context;
         content.settingsState = settingsState;
         content.liveCallback = (Callback) resumeCount;
         content.servers = alertsState;
         content.batteryState = batteryOptimizationState;
         VarHandle.storeStoreFence();
         Payload.show(modifier, title, null, null,
               null, 0, containerColor,
               contentColor, insets,
               ComposableLambdas.rememberLambda(-664595342, content, composer),
               composer, 806879280, 60);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope gets an update block used to restart this composable.
      RecomposeScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         CompositionKey restart = new CompositionKey((byte) 29);
         VarHandle.storeStoreFence();
         scopeUpdate.updateBlock = restart;
      }
   }

   /**
    * Starts a coroutine in the scope that runs the action through a CoroutineTask bound to the
    * view model; the caller gets no result back.
    */
   public static final void launchAction(CoroutineScope2 scope, ActionCallback viewModel, SuspendFunction action) {
      TorrentUiUtils.launch(scope, null, null, new CoroutineTask(viewModel, action, null, (byte) 6), 3);
   }

   public static final void notifyPushStatus(AppSettings settings, int authStatus, SuspendFunction petrol, Composer composer, int changed) {
      composer.startRestartGroup(1867803672);
      // Each argument ORs in a bit: 4, 32 or 256 when changed, 2, 16 or 128 when not. With all
      // three unchanged, changed gains 146, and (changed & 147) != 146 is false only if bit 1 is
      // also clear, which lets the composer skip the body.
      changed |= (composer.changed(settings) ? 4 : 2)
            | (composer.changed(authStatus) ? 32 : 16)
            | (composer.changedInstance(petrol) ? 256 : 128);
      if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
         // The context and a remembered scope are needed by the link, copy and test actions
         // further down.
         Context context = (Context) composer.consume(CompositionLocals.contextLocal);
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == ComposerEmpty.EMPTY) {
            rememberedScope = ComposeEffects.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope2 coroutineScope = (CoroutineScope2) rememberedScope;
         // enabled and pushEndpoint drive nearly every branch below; a null endpoint means no
         // endpoint rows and the waiting subtitle.
         boolean enabled = settings.pushEnabled;
         String initialUrlRaw = settings.pushEndpoint;
         // statusChanged keeps authStatus's bits and equals 32 only when authStatus was reported
         // changed, which forces the availability, battery and error values to be recomputed.
         int statusChanged = changed & 112;
         boolean availabilityChanged = statusChanged == 32 | composer.changed(enabled);
         Object rememberedAvailability = composer.rememberedValue();
         if (availabilityChanged || rememberedAvailability == ComposerEmpty.EMPTY) {
            // Availability is recomputed when authStatus or the enabled flag changes; otherwise
            // the stored result is reused.
            rememberedAvailability = b74.b(context);
            composer.updateRememberedValue(rememberedAvailability);
         }
         boolean availability = (Boolean) rememberedAvailability;
         int availableSupported = statusChanged == 32 ? 1 : 0;
         Object rememberedOptimized = composer.rememberedValue();
         // The optimization flag is recomputed only when authStatus changes, not when enabled
         // does; a missing PowerManager yields false.
         if (availableSupported != 0 || rememberedOptimized == ComposerEmpty.EMPTY) {
            StateCell availabilityState = b74.a;
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            rememberedOptimized = powerManager != null
                  && powerManager.isIgnoringBatteryOptimizations("io.heckel.ntfy");
            composer.updateRememberedValue(rememberedOptimized);
         }
         boolean optimized = (Boolean) rememberedOptimized;
         // unavailableState follows a flow, so its value can change without any argument of this
         // function changing.
         ReadableState unavailableState = BuildersKt.collectAsState(b74.a.flow, composer);
         boolean errorChanged = statusChanged == 32 | composer.changed(enabled);
         Object rememberedError = composer.rememberedValue();
         if (errorChanged || rememberedError == ComposerEmpty.EMPTY) {
            // The last push error is read from the "unifiedpush" shared preferences, or null if
            // none was stored; it refreshes on the same triggers as availability.
            rememberedError = context
                  .getSharedPreferences("unifiedpush", 0)
                  .getString("error", null);
            composer.updateRememberedValue(rememberedError);
         }
         String error = (String) rememberedError;
         String heading = StringResources.stringRes(R.string.notify_push, composer);
         String subtitle;
         // Subtitle priority: not available, then enabled (unavailable, waiting for an endpoint,
         // or on), then a stored error, then the default body. For example enabled, flow value
         // false and a null endpoint give the waiting text.
         if (!availability) {
            subtitle = UrlBuilder.stringResource(composer, -336978527, R.string.notify_push_none, composer, false);
         } else if (enabled) {
            subtitle = ((Boolean) unavailableState.getValue()).booleanValue()
                  ? UrlBuilder.stringResource(composer, -336975768, R.string.notify_push_unavailable, composer, false)
                  : initialUrlRaw == null
                  ? UrlBuilder.stringResource(composer, -336972444, R.string.notify_push_waiting, composer, false)
                  : UrlBuilder.stringResource(composer, -336970081, R.string.notify_push_on, composer, false);
         } else if (error != null) {
            composer.startReplaceGroup(-336967730);
            subtitle = StringResources.stringResWithArgs(R.string.notify_push_failed, new Object[]{error}, composer);
            composer.endReplaceGroup(false);
         } else {
            subtitle = UrlBuilder.stringResource(composer, -336965343, R.string.notify_push_body, composer, false);
         }
         Icon2 pushTemplate = SyncClientIcons.pushIcon();
         boolean visible;
         if (!availability && !enabled) {
            visible = false;
         } else {
            visible = true;
         }
         // The card's content lambda captures the settings, availability, change callback and
         // context; the fence publishes them first.
         NotificationCardClickHandler cardInteractionState = new NotificationCardClickHandler((byte) 3);
         cardInteractionState.settings = settings;
         cardInteractionState.available = availability;
         cardInteractionState.onChange = petrol;
         cardInteractionState.context = context;
         VarHandle.storeStoreFence();
         NotifyCard.show(heading, subtitle, pushTemplate, 0L, 0L, false, visible, null,
               ComposableLambdas.rememberLambda(-1003340664, cardInteractionState, composer),
               composer, 113246208, 56);
         // At most one warning card appears: missing push support, or, when available, enabled and
         // optimized is false, a battery card with a remembered intent launcher; otherwise an
         // empty group keeps the slot structure the same.
         if (!availability) {
            composer.startReplaceGroup(-1855177351);
            // The missing-support card uses the warning color and a content lambda that captures
            // only the context.
            String label = StringResources.stringRes(R.string.notify_ntfy_missing, composer);
            String value = StringResources.stringRes(R.string.notify_ntfy_missing_body, composer);
            Icon2 errorIndicator = ComposeHelpers.errorIcon();
            long titleStyle = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).warningColor;
            ClipboardAction clipboardState = new ClipboardAction((byte) 6);
            clipboardState.context = context;
            VarHandle.storeStoreFence();
            NotifyCard.show(label, value, errorIndicator, titleStyle, 0L, false, false, null,
                  ComposableLambdas.rememberLambda(-1254056989, clipboardState, composer),
                  composer, 100663296, 240);
            composer.endReplaceGroup(false);
         } else if (enabled && !optimized) {
            composer.startReplaceGroup(-1854577160);
            String label = StringResources.stringRes(R.string.notify_ntfy_battery, composer);
            String value = StringResources.stringRes(R.string.notify_ntfy_battery_body, composer);
            Icon2 errorIndicator = SyncClient.batteryIcon();
            long titleStyle = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).warningColor;
            boolean contextChanged = composer.changedInstance(context);
            Object launcher = composer.rememberedValue();
            if (contextChanged || launcher == ComposerEmpty.EMPTY) {
               IntentLauncher intentLauncher = new IntentLauncher((byte) 4);
               launcher = intentLauncher;
               intentLauncher.context = context;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(launcher);
            }
            NotifyCard.show(label, value, errorIndicator, titleStyle, 0L, true, false,
                  (SuspendBlock) launcher, null, composer, 196608, 336);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-1854098582);
            composer.endReplaceGroup(false);
         }

         // Endpoint rows are shown only when push is enabled and an endpoint exists; the whole
         // block sits in one replace group.
         if (enabled && initialUrlRaw != null) {
            composer.startReplaceGroup(-1853959299);
            String title = StringResources.stringRes(R.string.notify_push_share_title, composer);
            // The endpoint row shows the raw endpoint under the address label, with the copy
            // action on click and a content lambda capturing the share title, endpoint and
            // context.
            String url = StringResources.stringRes(R.string.notify_push_address, composer);
            Icon2 copyToClipboard = BuildersKt.contentCopyIcon;
            // The copy icon is built once and cached in a static field, so later compositions
            // reuse the same instance.
            if (copyToClipboard == null) {
               IconBuilder builder = new IconBuilder("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
               SolidBrush solidColor = new SolidBrush(Color.iconFill);
               HeadersBuilder headersBuilder = new HeadersBuilder((byte) 1);
               headersBuilder.moveTo(16.0F, 1.0F);
               headersBuilder.lineTo(4.0F, 1.0F);
               headersBuilder.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               headersBuilder.verticalLineToRelative(14.0F);
               headersBuilder.horizontalLineToRelative(2.0F);
               headersBuilder.lineTo(4.0F, 3.0F);
               headersBuilder.horizontalLineToRelative(12.0F);
               headersBuilder.lineTo(16.0F, 1.0F);
               headersBuilder.close();
               headersBuilder.moveTo(19.0F, 5.0F);
               headersBuilder.lineTo(8.0F, 5.0F);
               headersBuilder.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               headersBuilder.verticalLineToRelative(14.0F);
               headersBuilder.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               headersBuilder.horizontalLineToRelative(11.0F);
               headersBuilder.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               headersBuilder.lineTo(21.0F, 7.0F);
               headersBuilder.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               headersBuilder.close();
               headersBuilder.moveTo(19.0F, 21.0F);
               headersBuilder.lineTo(8.0F, 21.0F);
               headersBuilder.lineTo(8.0F, 7.0F);
               headersBuilder.horizontalLineToRelative(11.0F);
               headersBuilder.verticalLineToRelative(14.0F);
               headersBuilder.close();
               // The path is added with a solid fill before build; the result is stored so this
               // branch runs only while the cache is empty.
               IconBuilder.addPath(builder, headersBuilder.nodes, 0, solidColor);
               copyToClipboard = builder.build();
               BuildersKt.contentCopyIcon = copyToClipboard;
            }
            // The copy action is rebuilt when the context or the endpoint text changes, so it
            // always copies the current endpoint.
            boolean copyChanged = composer.changedInstance(context) | composer.changed(initialUrlRaw);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == ComposerEmpty.EMPTY) {
               LinkAction linkAction = new LinkAction((byte) 0);
               copyAction = linkAction;
               linkAction.context = context;
               linkAction.text = initialUrlRaw;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(copyAction);
            }
            SuspendBlock onCopy = (SuspendBlock) copyAction;
            ComposeLambdaSlot onClick = new ComposeLambdaSlot((byte) 12);
            onClick.$capture_1 = context;
            onClick.$capture_2 = initialUrlRaw;
            onClick.$capture_3 = title;
            VarHandle.storeStoreFence();
            NotifyCard.show(url, initialUrlRaw, copyToClipboard, 0L, 0L, false, false, onCopy,
                  ComposableLambdas.rememberLambda(-160963494, onClick, composer),
                  composer, 100663296, 120);
            // Split the endpoint into its server base URL and its topic.
            Object parsed;
            // Any exception from parsing becomes a failure value, and a failure is mapped to a
            // null Uri, so a bad endpoint just leaves out the server and topic rows.
            try {
               parsed = Uri.parse(initialUrlRaw);
            } catch (Throwable th) {
               parsed = ResultUtils.failure(th);
            }
            Uri uriOrNull = (Uri) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            String topic;
            String host;
            FormField endpointParts;
            if (uriOrNull != null && (topic = uriOrNull.getLastPathSegment()) != null
                  && (host = uriOrNull.getHost()) != null) {
               String portSuffix = uriOrNull.getPort() > 0 ? UrlBuilder.concat(":", uriOrNull.getPort()) : "";
               String apiBase = uriOrNull.getScheme() + "://" + host + portSuffix;
               endpointParts = new FormField(apiBase, topic);
            } else {
               endpointParts = null;
            }

            // Both branches open a replace group with different keys, so the slot table matches
            // whichever branch ran.
            if (endpointParts == null) {
               composer.startReplaceGroup(-1853388714);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(-1853388713);
               String apiBase = (String) endpointParts.M;
               String topicName = (String) endpointParts.N;
               String serverLabel = StringResources.stringRes(R.string.notify_push_server, composer);
               // The server and topic rows each remember a link action that is rebuilt when the
               // context or its text changes.
               boolean serverChanged = composer.changedInstance(context) | composer.changed(apiBase);
               Object serverAction = composer.rememberedValue();
               if (serverChanged || serverAction == ComposerEmpty.EMPTY) {
                  LinkAction serverLink = new LinkAction((byte) 1);
                  serverAction = serverLink;
                  serverLink.context = context;
                  serverLink.text = apiBase;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(serverAction);
               }
               NotifyCard.show(serverLabel, apiBase, null, 0L, 0L, false, false, (SuspendBlock) serverAction, null, composer, 0, 380);
               String topicLabel = StringResources.stringRes(R.string.notify_push_topic, composer);
               boolean topicChanged = composer.changedInstance(context) | composer.changed(topicName);
               Object topicAction = composer.rememberedValue();
               if (topicChanged || topicAction == ComposerEmpty.EMPTY) {
                  LinkAction topicLink = new LinkAction((byte) 2);
                  topicAction = topicLink;
                  topicLink.context = context;
                  topicLink.text = topicName;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(topicAction);
               }
               NotifyCard.show(topicLabel, topicName, null, 0L, 0L, false, false, (SuspendBlock) topicAction, null, composer, 0, 380);
               composer.endReplaceGroup(false);
            }
            // The test row shows the send icon and runs the remembered test action on click.
            String testLabel = StringResources.stringRes(R.string.notify_push_test, composer);
            String testBody = StringResources.stringRes(R.string.notify_push_test_body, composer);
            Icon2 sendIcon = SyncKt.cachedSend;
            // The send icon is likewise built once and cached in a static field.
            if (sendIcon == null) {
               IconBuilder builder = new IconBuilder("Outlined.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
               SolidBrush solidColor = new SolidBrush(Color.iconFill);
               HeadersBuilder headersBuilder = new HeadersBuilder((byte) 1);
               headersBuilder.moveTo(4.01F, 6.03F);
               headersBuilder.relativeLineTo(7.51F, 3.22F);
               headersBuilder.relativeLineTo(-7.52F, -1.0F);
               headersBuilder.relativeLineTo(0.01F, -2.22F);
               headersBuilder.relativeMoveTo(7.5F, 8.72F);
               headersBuilder.lineTo(4.0F, 17.97F);
               headersBuilder.verticalLineToRelative(-2.22F);
               headersBuilder.relativeLineTo(7.51F, -1.0F);
               headersBuilder.moveTo(2.01F, 3.0F);
               headersBuilder.lineTo(2.0F, 10.0F);
               headersBuilder.relativeLineTo(15.0F, 2.0F);
               headersBuilder.relativeLineTo(-15.0F, 2.0F);
               headersBuilder.relativeLineTo(0.01F, 7.0F);
               headersBuilder.lineTo(23.0F, 12.0F);
               headersBuilder.lineTo(2.01F, 3.0F);
               headersBuilder.close();
               IconBuilder.addPath(builder, headersBuilder.nodes, 0, solidColor);
               sendIcon = builder.build();
               SyncKt.cachedSend = sendIcon;
            }
            // The test action captures the scope, context and endpoint, and is rebuilt if any of
            // them changes.
            boolean testChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                  | composer.changed(initialUrlRaw);
            Object testAction = composer.rememberedValue();
            if (testChanged || testAction == ComposerEmpty.EMPTY) {
               AppSuspendBlock suspendBlockAction = new AppSuspendBlock((byte) 16);
               testAction = suspendBlockAction;
               suspendBlockAction.first = coroutineScope;
               suspendBlockAction.second = context;
               suspendBlockAction.third = initialUrlRaw;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(testAction);
            }
            NotifyCard.show(testLabel, testBody, sendIcon, 0L, 0L, false, false, (SuspendBlock) testAction, null, composer, 0, 376);
            composer.endReplaceGroup(false);
         } else {
            // An empty group with its own key keeps the slot layout consistent when the endpoint
            // block is absent.
            composer.startReplaceGroup(-1852040182);
            composer.endReplaceGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block captures the original arguments, so a recomposition calls this
         // function again with them.
         RetryAction retry = new RetryAction((byte) 10);
         retry.receiver = settings;
         retry.flags = authStatus;
         retry.callback = petrol;
         VarHandle.storeStoreFence();
         scopeUpdate.updateBlock = retry;
      }
   }

   public static final void copyToClipboard(Context context, String text) {
      ClipData clip = ClipData.newPlainText("ArrCtrl", text);
      ClipDescription description = clip.getDescription();
      // Mark the clip as sensitive so the system hides it in clipboard previews.
      PersistableBundle extras = new PersistableBundle();
      extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
      description.setExtras(extras);
      // Setting the primary clip replaces whatever was copied before; the short toast (duration 0)
      // then confirms the copy.
      context
            .getSystemService(ClipboardManager.class)
            .setPrimaryClip(clip);
      Toast.makeText(context,
            context.getString(R.string.copied), 0).show();
   }

   /**
    * Maps minutes to a label: 0 is the never label, values under 60 (negative ones too) use the
    * minutes string, and the rest use whole hours by integer division with plural rules. For
    * example 30 gives the minutes text for 30, 180 gives the hours plural for 3, and 90 gives 1.
    */
   public static final String formatInterval(int minutes, Composer composer) {
      if (minutes == 0) {
         return UrlBuilder.stringResource(composer, -1258094824, R.string.notify_interval_never, composer, false);
      }
      if (minutes < 60) {
         composer.startReplaceGroup(-1258092669);
         String intervalLabel = StringResources.stringResWithArgs(
               R.string.notify_interval_minutes, new Object[]{minutes}, composer);
         composer.endReplaceGroup(false);
         return intervalLabel;
      }
      composer.startReplaceGroup(-1258090459);
      Object[] args = new Object[1];
      int hours = minutes / 60;
      args[0] = hours;
      String intervalLabel = StringResources.pluralRes(R.plurals.notify_interval_hours, hours, args, composer);
      composer.endReplaceGroup(false);
      return intervalLabel;
   }

   public static final String summaryText(AppSettings settings,
                                          boolean isPending, Composer composer, int changed) {
      String value;
      int interval = settings.notifyInterval;
      // Bit 2 of changed forces systemActive to true, ignoring isPending.
      boolean systemActive = (changed & 2) != 0 ? true : isPending;
      // Three outcomes: off when notifications are disabled, blocked when they are enabled but
      // systemActive is false, otherwise an active summary.
      if (!settings.notifyEnabled) {
         value = UrlBuilder.stringResource(composer, -1961057231, R.string.notify_off, composer, false);
      } else if (systemActive) {
         composer.startReplaceGroup(-662895386);
         String pushText = null;
         String intervalText;
         // A zero or negative interval adds no interval text.
         if (interval > 0) {
            composer.startReplaceGroup(-1961052083);
            intervalText = formatInterval(interval, composer);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-663036561);
            composer.endReplaceGroup(false);
            intervalText = null;
         }
         if (settings.pushEnabled && settings.pushEndpoint != null) {
            pushText = UrlBuilder.stringResource(composer, -1961048998,
                  R.string.notify_summary_push, composer, false);
         } else {
            composer.startReplaceGroup(-662928433);
            composer.endReplaceGroup(false);
         }
         // listOfNonNull drops the missing parts, so the join yields interval only, push only, or
         // both with a middle dot: interval 60 plus active push gives the one-hour text, the dot,
         // then the push text.
         String activeText = SortedListHelper
               .joinToString(
                     ArrayUtils.listOfNonNull(new String[]{intervalText, pushText}), " \u00B7 ", null, null, null, 62);
         // If neither part exists the joined text is blank, and the generic on label is used
         // instead.
         String pushLabel = StringUtils.isBlank(activeText)
               ? StringResources.stringRes(R.string.notify_on, composer) : activeText;
         composer.endReplaceGroup(false);
         value = pushLabel;
      } else {
         value = UrlBuilder.stringResource(composer, -1961055555, R.string.notify_summary_blocked, composer, false);
      }
      return value;
   }
}
