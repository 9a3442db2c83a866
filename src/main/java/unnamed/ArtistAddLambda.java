/*
 * Bundles eight small lambda bodies in one class, and kind picks which one invoke runs. Each body
 * casts the untyped captured fields (scope, subject, first to fifth) to the types it needs and
 * treats arg as its own parameter: a LazyListScope, a string, an Integer index or an edge. Most
 * bodies first update state holders and then launch a coroutine in the captured scope. The list
 * bodies register items with key, content-type and row lambdas. Kind 4 scores an edge and updates
 * a shared weight table. The fields must be filled to match kind before invoke is called.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import androidx.collection.MutableObjectFloatMap;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ArtistAddLambda implements SuspendFunction {
   // selects which of the bundled lambda bodies runs
   public final byte kind;
   /**
    * What these fields hold depends on kind, and each case casts them on entry, so a value of the
    * wrong type only fails with ClassCastException when invoke runs.
    */
   public Object scope;
   public Object first;
   public Object second;
   public Object third;
   public Object subject;
   public Object fourth;
   public Object fifth;

   public ArtistAddLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      byte variant = this.kind;
      Object unit = Unit.INSTANCE;
      // Kind 8, or any value outside 0 to 7, runs the default body.
      switch(variant) {
      case 0: {
         FocusManager focus = (FocusManager)this.subject;
         CoroutineScope2 coroutineScope = (CoroutineScope2)this.scope;
         ReadableState textState = (StateHolder)this.first;
         StateHolder loadingState = (StateHolder)this.second;
         StateHolder errorState = (StateHolder)this.third;
         LidarrArtistApi api = (LidarrArtistApi)this.fifth;
         StateHolder resultState = (StateHolder)this.fourth;
         // The trimmed text is used both for the emptiness test and as the query, so
         // whitespace-only input launches nothing, and "  abc " is sent as "abc".
         String text = StringUtils.trim((String)textState.getValue()).toString();
         if (text.length() != 0) {
            // Focus is dismissed, loading set true and any earlier error cleared before the job
            // starts, so a new attempt never shows the previous error.
            focus.clearFocus(false);
            loadingState.setValue(Boolean.TRUE);
            errorState.setValue(null);
            // The job gets the result, error and loading holders so it can report its outcome back
            // to the same state this body just set.
            LifecycleKt.launch(coroutineScope, null, null, new PageLoadingCoroutine(api, text, resultState, errorState, loadingState, (byte)1), 3);
         }

         return unit;
      }
      case 1: {
         List items = (List)this.subject;
         androidx.compose.runtime.LongState limitState = (androidx.compose.runtime.LongState)this.fourth;
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         FilterReleaseApi api = (FilterReleaseApi)this.fifth;
         StateHolder firstState = (StateHolder)this.first;
         StateHolder secondState = (StateHolder)this.second;
         StateHolder thirdState = (StateHolder)this.third;
         LazyListScope listScope = (LazyListScope)arg;
         SelectorLambda selector = new SelectorLambda((byte)5);
         // The item count is read now and handed to items together with lambdas that capture this
         // same list.
         int size = items.size();
         ListKeyLambda keyLambda = new ListKeyLambda((byte)8);
         keyLambda.selector = selector;
         keyLambda.items = items;
         // The store-store fence orders the field writes above before the later store that
         // publishes the lambda object.
         VarHandle.storeStoreFence();
         ItemTypeProvider typeLambda = new ItemTypeProvider((byte)5);
         typeLambda.items = items;
         VarHandle.storeStoreFence();
         ListRowLambda rowLambda = new ListRowLambda((byte)1);
         rowLambda.items = items;
         VarHandle.storeStoreFence();
         listScope.items(size, keyLambda, typeLambda, new ComposableLambda(802480018, true, rowLambda));
         // A footer item is added only while fewer items are shown than the limit: 20 items with a
         // limit of 50 gets a footer, 50 items does not.
         if (items.size() < limitState.getLongValue()) {
            AddFooterLambda footer = new AddFooterLambda((byte)1);
            footer.scope = coroutineScope;
            footer.api = api;
            footer.firstState = firstState;
            footer.secondState = secondState;
            footer.limitState = limitState;
            footer.thirdState = thirdState;
            VarHandle.storeStoreFence();
            LazyItems.item(listScope, null, new ComposableLambda(1264844480, true, footer), 3);
         }

         return unit;
      }
      case 2: {
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         StateHolder busyState = (StateHolder)this.first;
         StateHolder doneState = (StateHolder)this.second;
         String name = (String)this.subject;
         StateHolder thirdState = (StateHolder)this.third;
         StateHolder fourthState = (StateHolder)this.fourth;
         Context context = (Context)this.fifth;
         String value = (String)arg;
         // Busy goes true and done goes false before the job is launched with the captured name
         // and the string passed in as arg.
         busyState.setValue(Boolean.TRUE);
         doneState.setValue(Boolean.FALSE);
         LifecycleKt.launch(coroutineScope, null, null, new ReloadBackupJob(name, value, busyState, thirdState, fourthState, doneState, context, null), 3);
         return unit;
      }
      case 3: {
         MovieApi source = (MovieApi)this.subject;
         List items = (List)this.first;
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         Function1 callback = (Function1)this.second;
         String message = (String)this.third;
         Context context = (Context)this.fourth;
         kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0)this.fifth;
         // arg is unboxed as an Integer, so a null or non-Integer argument throws here.
         int index = (Integer)arg;
         ProfileSeriesCoroutine job = new ProfileSeriesCoroutine(source, items, index, null, (byte)1);
         // The index-specific job is wrapped in InvokeWithErrorToast with the callback, message,
         // context and onDone; the default case builds the same wrapping from an ApiClient with
         // different variant bytes.
         LifecycleKt.launch(coroutineScope, null, null, InvokeWithErrorToastKt.invokeWithErrorToast(job, callback, message, context, onDone), 3);
         return unit;
      }
      case 4: {
         MutableObjectFloatMap table = (MutableObjectFloatMap)this.subject;
         ComposeNavigator navigator = (ComposeNavigator)this.scope;
         Function1 costOf = (Function1)this.second;
         Function1 hopsOf = (Function1)this.third;
         Function1 penaltyOf = (Function1)this.fourth;
         androidx.compose.runtime.State targets = (androidx.compose.runtime.State)this.fifth;
         androidx.compose.runtime.State popping = (androidx.compose.runtime.State)this.first;
         AnimatedContentTransitionScope edge = (AnimatedContentTransitionScope)arg;
         ContentTransform result;
         // An edge whose end is not in the current target list gets an empty ScoredEdge with zero
         // cost and zero hops, and the table is left untouched.
         if (((List)targets.getValue()).contains(edge.getInitialState())) {
            String key = ((NavBackStackEntry)edge.getInitialState()).getId();
            int position = table.findKeyIndex(key);
            float weight;
            // A key seen for the first time is inserted with weight 0, so later lookups find it.
            if (position >= 0) {
               weight = table.values[position];
            } else {
               table.put(key, 0.0F);
               weight = 0.0F;
            }

            // For an edge between different keys the weight rises by one, unless a transition is
            // in progress or popping is true, in which case it falls by one. A self-edge keeps its
            // weight. For example, weight 2 with no transition and no popping becomes 3.
            if (!Intrinsics.areEqual(((NavBackStackEntry)edge.getTargetState()).getId(), ((NavBackStackEntry)edge.getInitialState()).getId())) {
               if (!navigator.isPop$navigation_compose_release().getValue() && !(Boolean)popping.getValue()) {
                  weight += 1.0F;
               } else {
                  weight -= 1.0F;
               }
            }

            // The weight read for the end key is stored under the start key.
            table.put(((NavBackStackEntry)edge.getTargetState()).getId(), weight);
            result = new ContentTransform((EnterTransition)costOf.invoke(edge), (ExitTransition)hopsOf.invoke(edge), weight, (SizeTransform)penaltyOf.invoke(edge));
         } else {
            result = AnimatedContentKt.togetherWith(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
         }

         return result;
      }
      case 5: {
         Context context = (Context)this.subject;
         CoroutineScope2 coroutineScope = (CoroutineScope2)this.scope;
         StateHolder dialogState = (StateHolder)this.first;
         CustomFormatClient client = (CustomFormatClient)this.fifth;
         StateHolder secondState = (StateHolder)this.second;
         StateHolder thirdState = (StateHolder)this.third;
         StateHolder fourthState = (StateHolder)this.fourth;
         int messageId = (Integer)arg;
         // The dialog state is cleared first, then the message resource is shown as a toast with
         // duration 0 (Toast.LENGTH_SHORT), then the reload job is launched.
         dialogState.setValue(null);
         Toast.makeText(context, messageId, 0).show();
         LifecycleKt.launch(coroutineScope, null, null, new LoadingFlagContinuation(client, secondState, thirdState, fourthState, null, (byte)1), 3);
         return unit;
      }
      case 6: {
         FocusManager focus = (FocusManager)this.subject;
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         ReadableState textState = (StateHolder)this.first;
         StateHolder loadingState = (StateHolder)this.second;
         StateHolder errorState = (StateHolder)this.third;
         IndexerApiClient api = (IndexerApiClient)this.fifth;
         StateHolder resultState = (StateHolder)this.fourth;
         // Unlike kind 0, this tests for blankness and passes textState itself, so the job reads
         // the text when it runs instead of receiving a trimmed snapshot.
         if (!StringUtils.isBlank((String)textState.getValue())) {
            focus.clearFocus(false);
            loadingState.setValue(Boolean.TRUE);
            errorState.setValue(null);
            LifecycleKt.launch(coroutineScope, null, null, new PageLoadingCoroutine(api, textState, resultState, errorState, loadingState, (byte)9), 3);
         }

         return unit;
      }
      case 7: {
         List items = (List)this.subject;
         CoroutineScope2 coroutineScope = (CoroutineScope2)this.scope;
         SuspendFunction2 action = (SuspendFunction2)this.third;
         Context context = (Context)this.fourth;
         String label = (String)this.fifth;
         StateHolder firstState = (StateHolder)this.first;
         StateHolder secondState = (StateHolder)this.second;
         LazyListScope listScope = (LazyListScope)arg;
         // The list is registered as in kind 1, but the row content also captures the scope,
         // action, context, label and both state holders, and no footer is ever added.
         RowKeySelector selector = new RowKeySelector((byte)19);
         int size = items.size();
         RowKeyLambda keyLambda = new RowKeyLambda((byte)21);
         keyLambda.selector = selector;
         keyLambda.items = items;
         VarHandle.storeStoreFence();
         ItemTypeProvider typeLambda = new ItemTypeProvider((byte)5);
         typeLambda.items = items;
         VarHandle.storeStoreFence();
         RowContentLambda content = new RowContentLambda((byte)1);
         content.items = items;
         content.scope = coroutineScope;
         content.action = action;
         content.context = context;
         content.label = label;
         content.firstState = firstState;
         content.secondState = secondState;
         VarHandle.storeStoreFence();
         listScope.items(size, keyLambda, typeLambda, new ComposableLambda(802480018, true, content));
         return unit;
      }
      default: {
         ApiClient client = (ApiClient)this.subject;
         List items = (List)this.first;
         CoroutineScope2 coroutineScope = (CoroutineScope2)this.scope;
         SuspendFunction callback = (SuspendFunction)this.second;
         String message = (String)this.third;
         Context context = (Context)this.fourth;
         SuspendBlock onDone = (SuspendBlock)this.fifth;
         // The index comes from arg, as in kind 3, and must be a non-null Integer.
         int index = (Integer)arg;
         ProfileSeriesCoroutine job = new ProfileSeriesCoroutine(client, items, index, null, (byte)3);
         LifecycleKt.launch(coroutineScope, null, null, InvokeWithErrorToastKt.invokeWithErrorToast(job, (Function1)callback, message, context, (kotlin.jvm.functions.Function0)onDone), 3);
         return unit;
      }
      }
   }
}
