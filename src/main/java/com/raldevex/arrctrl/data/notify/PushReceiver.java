/*
 * Handles push-connector broadcasts. An intent is acted on only when its "token" extra equals the
 * token stored in the "unifiedpush" preferences and the sender package, if known, is the expected
 * one. The action then selects the work, from recording a new endpoint or an error to scheduling
 * an immediate check. The endpoint, failure and unregister cases finish with updateSettings, which
 * runs a suspend block asynchronously on the app container's scope.
 */
package com.raldevex.arrctrl.data.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

import unnamed.AppContainer;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineStartLambda;
import unnamed.CoroutineTask;
import unnamed.CompositionLocalFactoryKt;
import unnamed.NotificationScheduler;
import unnamed.NotifyPoster;
import unnamed.ServerSyncCoroutine;
import unnamed.b74;

public final class PushReceiver extends BroadcastReceiver {
  public static final int $stable = 8;

  @Override
  public void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    String token = intent.getStringExtra("token");
    if (token == null) return;
    if (!token.equals(context.getSharedPreferences("unifiedpush", 0).getString("token", null))) return;
    // getSentFromPackage can return null when the sender is unknown. Such intents pass; only a
    // different non-null package is rejected.
    String pkg = getSentFromPackage();
    if (pkg != null && !pkg.equals("io.heckel.ntfy")) return;

    Context appContext = context.getApplicationContext();
    String action = intent.getAction();
    if (action == null) return;

    switch (action) {
      case "org.unifiedpush.android.connector.NEW_ENDPOINT": {
        String endpoint = intent.getStringExtra("endpoint");
        if (endpoint != null) {
          appContext.getClass();
          b74.a(appContext, token, intent.getStringExtra("id"));
          appContext.getSharedPreferences("unifiedpush", 0)
              .edit().remove("error").apply();
          b74.a.update(null, false);
          updateSettings(appContext, new CoroutineTask(endpoint, null, (byte) 9));
        }
        break;
      }
      case "org.unifiedpush.android.connector.MESSAGE": {
        b74.a.update(null, false);
        NotifyPoster.Companion.getClass();
        appContext.getClass();
        // Records the arrival time under "last_push" in "notify_state" before enqueueing the check
        // with true.
        appContext.getSharedPreferences("notify_state", 0).edit()
            .putLong("last_push", System.currentTimeMillis()).apply();
        NotificationScheduler.enqueueCheckNow(appContext, true);
        b74.a(appContext, token, intent.getStringExtra("id"));
        break;
      }
      case "org.unifiedpush.android.connector.TEMP_UNAVAILABLE":
        b74.a.update(null, true);
        break;
      case "org.unifiedpush.android.connector.REGISTRATION_FAILED": {
        appContext.getClass();
        String reason = intent.getStringExtra("reason");
        // A missing reason is recorded as "UNKNOWN", while the UNREGISTERED case below passes
        // null.
        b74.c(appContext, reason == null ? "UNKNOWN" : reason);
        updateSettings(appContext, new CoroutineStartLambda(2, null, (byte) 1));
        break;
      }
      case "org.unifiedpush.android.connector.UNREGISTERED":
        appContext.getClass();
        b74.c(appContext, null);
        updateSettings(appContext, new CoroutineStartLambda(2, null, (byte) 2));
        break;
    }
  }

  private final void updateSettings(Context context, Function2 block) {
    // goAsync keeps the broadcast pending after onReceive returns. The PendingResult is handed to
    // ServerSyncCoroutine together with the block and the container.
    BroadcastReceiver.PendingResult pending = goAsync();
    AppContainer container = CompositionLocalFactoryKt.containerOf(context);
    CoroutineBuilders.launch(container.scope, null, null,
        new ServerSyncCoroutine(block, container, pending, null, (byte) 0), 3);
  }
}
