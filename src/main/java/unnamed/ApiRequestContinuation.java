/*
 * One class carries six coroutine bodies, picked by caseIndex. Case 0 runs an HTTP request and
 * parses the JSON reply. Case 1 completes navigation entries that left the back stack. Case 2
 * launches two startup routines. Case 3 posts a test message to a URL. Case 4 launches a
 * connection task per server. Case 5 writes a settings object into preferences. first and second
 * hold each body's two captured objects, and value holds the scope or extra state. invoke always
 * goes through create, which builds a fresh instance with the same index and captures, then runs
 * invokeSuspend on it.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiRequestContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   // Selects which of the bundled coroutine bodies this instance runs.
   public final byte caseIndex;
   /**
    * For cases 0, 2, 3, 4 and 5, create stores its value argument here (a scope, or a Result for
    * case 5). For case 1 it holds the StateHolder from the first constructor.
    */
   public Object value;
   public final Object first;
   public final Object second;

    /**
     * Constructor used only for case 1; it fixes the index and keeps the state holder in value.
     */
    public ApiRequestContinuation(StateHolder stateHolder, SubscriptionManager subscriptionManager, MutableSharedState mutableSharedState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.value = stateHolder;
        this.first = subscriptionManager;
        this.second = mutableSharedState;
    }


    /**
     * General constructor; value stays null until create fills it.
     */
    public ApiRequestContinuation(Object first, Object second, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }


   @Override
   public final Object invoke(Object scope, Object completion) {
      byte caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      switch (caseIndex) {
         case 0:
            // Cases 0, 2 and 3 return what the body produced (parsed object, launched job,
            // Boolean). Cases 1, 4 and 5 return Unit whatever the body gives back.
            return ((ApiRequestContinuation)this.create((Continuation)completion, (CoroutineScope2)scope)).invokeSuspend(unit);
         case 1:
            ((ApiRequestContinuation)this.create((Continuation)completion, (CoroutineScope2)scope)).invokeSuspend(unit);
            return unit;
         case 2:
            return ((ApiRequestContinuation)this.create((Continuation)completion, (CoroutineScope2)scope)).invokeSuspend(unit);
         case 3:
            return ((ApiRequestContinuation)this.create((Continuation)completion, (CoroutineScope2)scope)).invokeSuspend(unit);
         case 4:
            ((ApiRequestContinuation)this.create((Continuation)completion, (CoroutineScope2)scope)).invokeSuspend(unit);
            return unit;
         default:
            ((ApiRequestContinuation)this.create((Continuation)completion, (MutablePreferences)scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte caseIndex = this.caseIndex;
      Object second = this.second;
      Object first = this.first;
      switch (caseIndex) {
         case 0: {
            ApiRequestContinuation continuation = new ApiRequestContinuation((CustomFormatClient)first, (Request)second, completion, (byte)0);
            continuation.value = value;
            return continuation;
         }
         case 1:
            // Case 1 ignores the value argument and carries over its own StateHolder.
            return new ApiRequestContinuation((StateHolder)this.value, (SubscriptionManager)first, (MutableSharedState)second, completion);
         case 2: {
            ApiRequestContinuation continuation = new ApiRequestContinuation((Host)first, (Target)second, completion, (byte)2);
            continuation.value = value;
            return continuation;
         }
         case 3: {
            ApiRequestContinuation continuation = new ApiRequestContinuation((Context)first, (String)second, completion, (byte)3);
            continuation.value = value;
            return continuation;
         }
         case 4: {
            ApiRequestContinuation continuation = new ApiRequestContinuation((ArrayList)first, (SignalRConnector)second, completion, (byte)4);
            continuation.value = value;
            return continuation;
         }
         default: {
            ApiRequestContinuation continuation = new ApiRequestContinuation((SuspendFunction)first, (ClientFactory)second, completion, (byte)5);
            continuation.value = value;
            return continuation;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte caseIndex = this.caseIndex;
         // Only case 4's loop uses this counter.
         int i = 0;
         Object unit = Unit.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         switch (caseIndex) {
            case 0: {
               // Runs the request and turns an error body into user-facing messages.
               ResultUtils.throwOnFailure(result);
               CustomFormatClient formatClient = (CustomFormatClient)first;
               CustomFormatClient.Companion companion = CustomFormatClient.Companion;
               // The request goes through a client rebound to formatClient.baseUrl.
               HttpClient httpClient = formatClient.client.clientFor(formatClient.baseUrl);
               Request request = (Request)second;
               HttpResponse response = new WebSocketCall(httpClient, request, false).execute();
               int code = response.code;
               JsonObject parsedObject;
               try {
                  ResponseBody body = response.body;
                  String text;
                  if (body != null) {
                     text = body.string();
                  } else {
                     text = null;
                  }

                  // A missing body is treated the same as an empty one.
                  if (text == null) {
                     text = "";
                  }

                  JsonElement element;
                  // Blank text gives no element. Text that fails to parse is caught and also
                  // becomes null, so a body of "oops" leads to element == null, not an exception.
                  if (StringUtils.isBlank(text)) {
                     element = null;
                  } else {
                     Object parsed;
                     try {
                        parsed = kotlinx.serialization.json.Json.Default.parseToJsonElement(text);
                     } catch (Throwable e) {
                        parsed = ResultUtils.createFailure(e);
                     }
                     element = (JsonElement)(parsed instanceof Failure ? null : parsed);
                  }

                  if (!response.isSuccessful()) {
                     List messages;
                     // An array reply collects each object's errorMessage, skipping objects that
                     // have none.
                     if (element instanceof JsonArray) {
                        Iterable objects = JsonExtractor.arrayObjects((JsonArray)element);
                        ArrayList collected = new ArrayList<>();
                        messages = collected;
                        for (JsonObject item : (Iterable<JsonObject>)objects) {
                           String errorMessage = JsonExtractor.getString(item, "errorMessage");
                           if (errorMessage != null) {
                              collected.add(errorMessage);
                           }
                        }
                     } else if (element instanceof JsonObject) {
                        String message = JsonExtractor.getString((JsonObject)element, "message");
                        // An object reply prefers message and falls back to errorMessage. If
                        // neither exists the list is empty.
                        messages = kotlin.collections.CollectionsKt.listOfNotNull(message == null ? JsonExtractor.getString((JsonObject)element, "errorMessage") : message);
                     } else {
                        messages = EmptyList.INSTANCE;
                     }

                     // Only status 400 with at least one message becomes a ValidationException
                     // carrying the first five messages, joined by newlines. With 7 messages, 5
                     // lines are shown. Every other failure falls through to HttpException.
                     if (code == 400 && !messages.isEmpty()) {
                        List shown = kotlin.collections.CollectionsKt.take(messages, 5);
                        ValidationException exception = new ValidationException(CollectionsKt.joinToString(shown, "\n", null, null, null, 62));
                        exception.messages = shown;
                        VarHandle.storeStoreFence();
                        throw exception;
                     }

                     String statusMessage = response.message;
                     // A blank status text is replaced by the code, such as "HTTP 503".
                     String description = StringUtils.isBlank(statusMessage) ? "HTTP " + code : statusMessage;
                     throw new HttpException(code, description);
                  }

                  // A successful reply yields its JSON object, or null when the body is blank,
                  // unparseable or an array.
                  parsedObject = element instanceof JsonObject ? (JsonObject)element : null;
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CalendarUi.closeFinally(response, e);
                  }
               }

               // The normal path closes the response here before returning.
               response.close();
               return parsedObject;
            }
            case 1: {
               ResultUtils.throwOnFailure(result);
               Iterable entries = (Iterable)(Set)((StateHolder)this.value).getValue();
               SubscriptionManager manager = (SubscriptionManager)first;
               MutableSharedState pending = (MutableSharedState)second;
               for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>)entries) {
                  // An entry is completed only when it is in neither the current back stack nor
                  // the pending set.
                  if (!((List)manager.getState().getBackStack().getValue()).contains(entry) && !pending.contains(entry)) {
                     manager.getState().markTransitionComplete(entry);
                  }
               }

               return unit;
            }
            case 2: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope2 scope = (CoroutineScope2)this.value;
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               Host host = (Host)first;
               Target target = (Target)second;
               // Both routines start UNDISPATCHED in the same scope with the same host and target
               // and differ only in their index. Only the second job is returned.
               TorrentUiUtils.launch(scope, null, start, new StartupRoutine(host, target, null, (byte)1), 1);
               return TorrentUiUtils.launch(scope, null, start, new StartupRoutine(host, target, null, (byte)2), 1);
            }
            case 3: {
               // Sends a test push message and reports whether the server accepted it.
               ResultUtils.throwOnFailure(result);
               Context context = (Context)first;
               String url = (String)second;
               Object outcome;
               try {
                  OkHttpClient.Builder clientBuilder = CompositionLocalFactoryKt.containerOf(context).getHttp().first.newBuilder();
                  // The timeout goes on a separate client built from newBuilder(), so the shared
                  // client is not reconfigured here.
                  clientBuilder.callTimeout(HttpUtils.duration(15L), TimeUnit.MILLISECONDS);
                  HttpClient testClient = new HttpClient(clientBuilder);
                  RequestBuilder requestBuilder = new RequestBuilder((byte)10);
                  requestBuilder.url(url);
                  String message = context.getString(com.raldevex.arrctrl.R.string.notify_push_test_message);
                  Pattern pattern = ContentType.PATTERN;
                  // The body is the localized test message, sent as text/plain by POST.
                  requestBuilder.method("POST", RequestBody.Companion.create(message, ResultUtils.toMediaType("text/plain")));
                  Request request = requestBuilder.build();
                  HttpResponse response = new WebSocketCall(testClient, request, false).execute();
                  boolean successful;
                  try {
                     successful = response.isSuccessful();
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        CalendarUi.closeFinally(response, e);
                     }
                  }

                  response.close();
                  outcome = successful;
               } catch (Throwable e) {
                  outcome = ResultUtils.createFailure(e);
               }

               return outcome instanceof Failure ? Boolean.FALSE : outcome;
            }
            case 4: {
               CoroutineScope2 scope = (CoroutineScope2)this.value;
               ResultUtils.throwOnFailure(result);
               ArrayList servers = (ArrayList)first;
               SignalRConnector connector = (SignalRConnector)second;
               int size = servers.size();
               while (i < size) {
                  Object item = servers.get(i);
                  i++;
                  ServerConfig server = (ServerConfig)item;
                  // One launch per server, in list order, each sharing the same connector.
                  TorrentUiUtils.launch(scope, null, null, new CoroutineTask(connector, server, null, (byte)10), 3);
               }

               return unit;
            }
            default: {
               // Writes every settings field to its preference key.
               MutablePreferences preferences = (MutablePreferences)this.value;
               ResultUtils.throwOnFailure(result);
               // first maps a snapshot of the current preferences to the settings that are then
               // stored.
               AppSettings settings = (AppSettings)((SuspendFunction)first).invoke(preferences.toPreferences());
               // Enum values are stored by name().
               preferences.set(SettingsKeys.FIRST, settings.theme.name());
               preferences.set(SettingsKeys.SECOND, settings.dynamicColor);
               preferences.set(SettingsKeys.THIRD, settings.moviesGrid);
               preferences.set(SettingsKeys.FOURTH, settings.moviesSort);
               preferences.set(SettingsKeys.FIFTH, settings.moviesSortDescending);
               preferences.set(SettingsKeys.SIXTH, settings.seriesGrid);
               preferences.set(SettingsKeys.SEVENTH, settings.seriesSort);
               preferences.set(SettingsKeys.EIGHTH, settings.seriesSortDescending);
               preferences.set(SettingsKeys.NINTH, settings.calendarMonth);
               preferences.set(SettingsKeys.TENTH, settings.calendarKind);
               preferences.set(SettingsKeys.ELEVENTH, settings.calendarMonitoredOnly);
               preferences.set(SettingsKeys.TWELFTH, settings.calendarHiddenServers);
               // thirteenth and fifteenth are boxed to Integer before storing.
               preferences.set(SettingsKeys.THIRTEENTH, Integer.valueOf(settings.diskWarnPercent));
               preferences.set(SettingsKeys.FOURTEENTH, settings.notifyEnabled);
               preferences.set(SettingsKeys.FIFTEENTH, Integer.valueOf(settings.notifyInterval));
               preferences.set(SettingsKeys.SIXTEENTH, settings.notifyEvents);
               preferences.set(SettingsKeys.SEVENTEENTH, settings.notifyMuted);
               preferences.set(SettingsKeys.EIGHTEENTH, settings.notifyOngoing);
               preferences.set(SettingsKeys.NINETEENTH, settings.pushEnabled);
               String twentieth = settings.pushEndpoint;
               // A null twentieth removes its key rather than storing a null.
               if (twentieth != null) {
                  preferences.set(SettingsKeys.TWENTIETH, twentieth);
               } else {
                  preferences.remove(SettingsKeys.TWENTIETH);
               }
               preferences.set(SettingsKeys.TWENTY_FIRST, settings.lockTimeout.name());
               preferences.set(SettingsKeys.TWENTY_SECOND, settings.hideScreenshots);
               preferences.set(SettingsKeys.TWENTY_THIRD, settings.hideRecents);
               // TWENTY_FOURTH is always removed, whatever the settings hold.
               preferences.remove(SettingsKeys.TWENTY_FOURTH);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
