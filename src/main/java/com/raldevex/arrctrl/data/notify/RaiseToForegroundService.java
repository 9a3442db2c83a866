/*
 * A bound service that defines only onBind, always returning the single Binder created with the
 * service instance.
 */
package com.raldevex.arrctrl.data.notify;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class RaiseToForegroundService extends Service {
  public static final int $stable = 8;
  private final Binder binder = new Binder();

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
