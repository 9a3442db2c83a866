/*
 * Gathers notification settings in mutable fields and in a template Notification, then build()
 * copies them onto a platform Notification.Builder for channelId and returns the built result.
 * Icon, sound, lights, flags and defaults are read from the template. Title, text, intent, extras,
 * public version, people, silent and style live on this builder. A style set through setStyle is
 * applied after every other builder setting. It gets a holder with the platform builder and a side
 * extras bundle, and its summary, big title and class name are then written into the built
 * notification's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationBuilder {
   public final Context context;
   /**
    * Kept paired with style.builder by setStyle; build applies it last, so its changes win over
    * earlier builder calls.
    */
   public NotificationStyle style;
   public CharSequence contentText;
   public CharSequence contentTitle;
   /**
    * Null until a caller sets it. build passes it to setExtras as it is, so the extras may be
    * null.
    */
   public Bundle extras;
   public PendingIntent contentIntent;
   public Notification publicVersion;
   /**
    * Template whose public fields build reads. When silent, build also writes a cleared defaults
    * value back into it.
    */
   public final Notification notification;
   public boolean silent;
   public final String channelId;
   public final ArrayList actions;
   public final ArrayList people;
   public final ArrayList contextualActions;
   public final ArrayList invisibleActions;

   public NotificationBuilder(Context context, String channelId) {
      Notification notification = new Notification();
      this.notification = notification;
      this.context = context;
      this.channelId = channelId;
      // The shown time defaults to when this builder was created, not when build runs.
      this.notification.when = System.currentTimeMillis();
      this.notification.audioStreamType = -1;
      this.people = new ArrayList();
      this.actions = new ArrayList();
      this.invisibleActions = new ArrayList();
      this.contextualActions = new ArrayList();
   }

   /**
    * Caps text at 5120 characters: a 6000-character string comes back as its first 5120, while
    * shorter text and null are returned unchanged.
    */
   public static CharSequence truncate(CharSequence sequence) {
      if (sequence == null) {
         return sequence;
      } else {
         return sequence.length() > 5120 ? sequence.subSequence(0, 5120) : sequence;
      }
   }

   /**
    * Only ORs bits in and never clears them. Example: flags 2 followed by addFlags(16) gives 18,
    * which build reads as ongoing plus auto-cancel.
    */
   public final void addFlags(int flags) {
      this.notification.flags = flags | this.notification.flags;
   }

   public final Notification build() {
      Bundle bundle = new Bundle();
      // The holder carries the side bundle and the platform builder, so style.apply can reach both
      // at the end of build.
      CameraResultHolder holder = new CameraResultHolder((byte) 10);
      holder.holder = bundle;
      Notification.Builder builder = new Notification.Builder(this.context, this.channelId);
      holder.source = builder;
      Notification notification = this.notification;
      // Flag bits 2, 8, 16 and 128 of the template drive ongoing, only-alert-once, auto-cancel and
      // the full-screen high-priority switch. Content info, number and progress are always reset
      // to empty values here.
      builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(this.contentTitle).setContentText(this.contentText).setContentInfo((CharSequence)null).setContentIntent(this.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent((PendingIntent)null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
      builder.setLargeIcon((Icon)null);
      // Large icon, sub text, chronometer and priority are fixed values, not read from any field.
      builder.setSubText((CharSequence)null).setUsesChronometer(false).setPriority(0);
      Iterator actionIterator = this.actions.iterator();

      if (actionIterator.hasNext()) {
         actionIterator.next();
         ProtocolChecks.fail();
         return null;
      }

      Bundle extras = this.extras;
      if (extras != null) {
         // Extras are copied into the side bundle, which only the style sees. The platform builder
         // gets this.extras itself at setExtras below.
         bundle.putAll(extras);
      }

      builder.setShowWhen(true);
      builder.setLocalOnly(false);
      builder.setGroup((String)null);
      builder.setSortKey((String)null);
      builder.setGroupSummary(false);
      builder.setCategory((String)null);
      builder.setColor(0);
      builder.setVisibility(0);
      // May be null, which leaves no public version.
      builder.setPublicVersion(this.publicVersion);
      builder.setSound(notification.sound, notification.audioAttributes);
      ArrayList people = this.people;
      if (!people.isEmpty()) {
         Iterator personIterator = people.iterator();

         while(personIterator.hasNext()) {
            // Each person entry is cast to String, so the people list must hold only strings.
            builder.addPerson((String)personIterator.next());
         }
      }

      ArrayList invisible = this.invisibleActions;
      if (invisible.size() > 0) {
         extras = this.extras;
         if (extras == null) {
            extras = new Bundle();
            this.extras = extras;
         }

         Bundle carExtensions = extras.getBundle("android.car.EXTENSIONS");
         if (carExtensions == null) {
            carExtensions = new Bundle();
         }

         Bundle carExtensionsCopy = new Bundle(carExtensions);
         Bundle invisibleBundle = new Bundle();
         if (invisible.size() > 0) {
            ProtocolChecks.fail();
            return null;
         }

         carExtensions.putBundle("invisible_actions", invisibleBundle);
         carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
         Bundle target = this.extras;
         if (target == null) {
            target = new Bundle();
            this.extras = target;
         }

         target.putBundle("android.car.EXTENSIONS", carExtensions);
         ((Bundle) holder.holder).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
      }

      builder.setExtras(this.extras);
      builder.setRemoteInputHistory((CharSequence[])null);
      builder.setBadgeIconType(0);
      builder.setSettingsText((CharSequence)null);
      builder.setShortcutId((String)null);
      builder.setTimeoutAfter(0L);
      builder.setGroupAlertBehavior(0);
      // With a non-empty channel id, the sound, defaults, lights and vibration copied from the
      // template above are reset, so the template values don't reach the built notification.
      if (!TextUtils.isEmpty(this.channelId)) {
         builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate((long[])null);
      }

      Iterator contextualIterator = this.contextualActions.iterator();

      if (contextualIterator.hasNext()) {
         contextualIterator.next();
         ProtocolChecks.fail();
         return null;
      }

      builder.setAllowSystemGeneratedContextualActions(true);
      builder.setBubbleMetadata(null);
      if (Build.VERSION.SDK_INT >= 36) {
         Api36Helper.configure(builder);
      }

      if (this.silent) {
         builder.setVibrate((long[])null);
         builder.setSound(null);
         // Clears the two lowest defaults bits, both on the builder and on the template itself, so
         // later builds keep them cleared.
         builder.setDefaults(notification.defaults &= -4);
         // Replaces the null group and alert behavior 0 set earlier; these steps must stay after
         // those calls.
         builder.setGroup("silent");
         builder.setGroupAlertBehavior(1);
      }

      VarHandle.storeStoreFence();
      NotificationStyle style = this.style;
      if (style != null) {
         style.apply(holder);
      }

      Notification built = builder.build();
      if (style != null) {
         Bundle builtExtras = built.extras;
         if (builtExtras != null) {
            // summaryText is written whenever the flag is set, even when it is null.
            // bigContentTitle is written only when non-null.
            if (style.summaryTextSet) {
               builtExtras.putCharSequence("android.summaryText", (CharSequence) style.summaryText);
            }

            CharSequence bigTitle = (CharSequence) style.bigContentTitle;
            if (bigTitle != null) {
               builtExtras.putCharSequence("android.title.big", bigTitle);
            }

            // Records the style's class name, so it is written for any style that is set.
            builtExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getClassName());
         }
      }

      return built;
   }

   /**
    * Links builder and style both ways. The nested call returns at the first check because
    * this.style already equals style, so the recursion is at most one level deep. Passing the
    * current style does nothing.
    */
   public final void setStyle(NotificationStyle style) {
      if (this.style != style) {
         this.style = style;
         if (style != null && (NotificationBuilder)style.builder != this) {
            style.builder = this;
            this.setStyle(style);
         }
      }
   }
}
