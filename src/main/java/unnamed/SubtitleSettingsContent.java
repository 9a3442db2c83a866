/*
 * Composable body for the subtitle settings screen. It shows one of four things: an error card
 * with retry, a loading spinner, a not-found card, or a scrolling column of sections for subtitles
 * on disk, missing subtitles and getting more. The captured fields are copied into locals and
 * passed on to the child content lambdas, so actions in those sections update the same state
 * holders this body reads. Every startReplaceableGroup is matched by an end, and node groups close
 * with end(true) before their enclosing group's end(false).
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SubtitleSettingsContent implements TriFunction {
   public SubtitleStatus subtitles;
   public ServerConfig serverConfig;
   public StateHolder errorState;
   public Callback retryHandler;
   public StateHolder notFoundState;
   public String primaryText;
   public String secondaryText;
   public StateHolder selectionState;
   public CoroutineScope2 scope;
   public Context context;
   public Integer primaryId;
   public DetailRequest api;
   public Integer secondaryId;
   public Integer tertiaryId;
   public EventSink2 eventSink;
   public String extraText;
   public StateHolder pendingState;
   public StateHolder profileState;
   public StateHolder resultState;
   public StateHolder mediaState;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      NodeSetter setModifier = ComposeUiHelper.SET_MODIFIER;
      NodeHook keyHashHook = ComposeUiHelper.KEY_HASH_HOOK;
      NodeSetter setKeyHash = ComposeUiHelper.SET_KEY_HASH;
      NodeSetter setLocals = ComposeUiHelper.SET_LOCALS;
      NodeSetter setPolicy = ComposeUiHelper.SET_POLICY;
      SubtitleStatus subtitles = this.subtitles;
      ServerConfig serverConfig = this.serverConfig;
      StateHolder errorState = this.errorState;
      Callback retryHandler = this.retryHandler;
      StateHolder notFoundState = this.notFoundState;
      String primaryText = this.primaryText;
      String secondaryText = this.secondaryText;
      StateHolder selectionState = this.selectionState;
      CoroutineScope2 scope = this.scope;
      Context context = this.context;
      Integer primaryId = this.primaryId;
      DetailRequest api = this.api;
      Integer secondaryId = this.secondaryId;
      Integer tertiaryId = this.tertiaryId;
      EventSink2 eventSink = this.eventSink;
      String extraText = this.extraText;
      StateHolder pendingState = this.pendingState;
      StateHolder profileState = this.profileState;
      StateHolder resultState = this.resultState;
      StateHolder mediaState = this.mediaState;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // shouldExecute gets bit 0 of flags and whether the 0x11 bits differ from 16; when it
      // declines, the whole group is skipped and the earlier output is kept.
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         NodeFactory nodeFactory = FocusModifier.NODE_FACTORY;
         // Without subtitles, an error takes precedence; the spinner shows only when there is no
         // error and notFoundState is false; otherwise the not-found card shows.
         if (subtitles == null) {
            if (errorState.getValue() != null) {
               // Each branch opens a replaceable group with its own key, so the composer can tell
               // which branch ran in the previous composition.
               composer.startReplaceableGroup(-1133467750);
               Icon2 icon = ComposeHelpers.errorIcon();
               Object error = errorState.getValue();
               String message = ErrorMessages.describe(error, serverConfig.type, composer);
               String retry = SetUtils.text(com.raldevex.arrctrl.R.string.retry, composer);
               Object remembered = composer.rememberedValue();
               // The retry action is created only on first composition and then remembered, so it
               // keeps the retryHandler that was captured at that time.
               if (remembered == ComposerEmpty.EMPTY) {
                  RetryAction action = new RetryAction((byte)4);
                  remembered = action;
                  action.callback = retryHandler;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               NotifyCard.messageView(icon, message, null, null, retry, (SuspendBlock)remembered, composer, 196608, 12);
               composer.end(false);
            } else if (!(Boolean)notFoundState.getValue()) {
               composer.startReplaceableGroup(-1133461719);
               FillModifier fill = SizeModifiers.FILL;
               Background policy = DrawUtilsKt.measurePolicy(ComposeUiHelper.TOP_START, false);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               ComposeNodeRef locals = composer.currentCompositionLocalMap();
               Modifier modifier = ModifierMaterializer.materialize(composer, fill);
               // The node is created when inserting and reused otherwise; the policy, locals, key
               // hash and modifier are then written in that order, and end(true) closes the node
               // before end(false) closes the group.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeWriter.set(setPolicy, composer, policy);
               NodeWriter.set(setLocals, composer, locals);
               UrlBuilder.applyKey(hashCode, composer, setKeyHash, composer, keyHashHook);
               NodeWriter.set(setModifier, composer, modifier);
               Progress.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceableGroup(-1133457570);
               NotifyCard.messageView(SearchKt.getSubtitlesOffIcon(), SetUtils.text(com.raldevex.arrctrl.R.string.subs_not_in_bazarr, composer), null, null, null, null, composer, 0, 60);
               composer.end(false);
            }
         } else {
            composer.startReplaceableGroup(-1133450281);
            // The column fills the available space, scrolls with a remembered scroll state, takes
            // inset padding and then vertical padding of 8.
            Modifier columnModifier = Layouts.paddingSymmetric(AppHelpers2.applyHorizontalPadding(ScrollModifiers.scroll(SizeModifiers.FILL, ScrollModifiers.rememberState(composer), true)), 0.0F, 8.0F, 1);
            ColorCache policy = RowPolicies.measurePolicy(Arrangements.VERTICAL, ComposeUiHelper.COLUMN_ALIGNMENT, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeNodeRef locals = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeWriter.set(setPolicy, composer, policy);
            NodeWriter.set(setLocals, composer, locals);
            UrlBuilder.applyKey(hashCode, composer, setKeyHash, composer, keyHashHook);
            NodeWriter.set(setModifier, composer, modifier);
            String onDiskTitle = SetUtils.text(com.raldevex.arrctrl.R.string.subs_on_disk, composer);
            String deleteHint = SetUtils.text(com.raldevex.arrctrl.R.string.subs_delete_hint, composer);
            ArrayList items = subtitles.requests;
            // the delete hint is kept only when some entry is embedded
            boolean anyWithoutFile = false;
            int size = items.size();
            // For example, an embedded entry among files keeps the hint; files only, or an
            // empty list, set it to null.
            for (int index = 0; index < size; index++) {
               if (((SubtitleRequest)items.get(index)).embedded) {
                  anyWithoutFile = true;
                  break;
               }
            }

            if (!anyWithoutFile) {
               deleteHint = null;
            }

            // The on-disk section content captures the subtitles, both texts and the selection
            // holder; the fence orders these writes before the lambda is published.
            ContentLambda onDiskContent = new ContentLambda((byte)8);
            onDiskContent.second = subtitles;
            onDiskContent.third = primaryText;
            onDiskContent.fourth = secondaryText;
            onDiskContent.first = selectionState;
            VarHandle.storeStoreFence();
            NotifyCard.section(onDiskTitle, null, deleteHint, ComposableLambdas.rememberComposableLambda(-1038736879, onDiskContent, composer), composer, 3072, 2);
            // The missing section is shown only when subtitles.missing is non-empty; the else
            // branch still opens and closes an empty group under its own key, so the group
            // structure is the same shape in both cases.
            if (!subtitles.missing.isEmpty()) {
               composer.startReplaceableGroup(1840891380);
               String missingTitle = SetUtils.text(com.raldevex.arrctrl.R.string.subs_missing, composer);
               String missingHint = SetUtils.text(com.raldevex.arrctrl.R.string.subs_missing_hint, composer);
               // The missing-section content gets the ids, api, scope, context and the media,
               // profile, error and not-found holders, so its actions feed back into the state this
               // screen branches on.
               TorrentComposeLambda missingContent = new TorrentComposeLambda((byte)1);
               missingContent.torrentInfo = subtitles;
               missingContent.title = primaryText;
               missingContent.settings = secondaryText;
               missingContent.torrent = scope;
               missingContent.context = context;
               missingContent.sizeOverride = primaryId;
               missingContent.listData = api;
               missingContent.filter = secondaryId;
               missingContent.sortOrder = tertiaryId;
               missingContent.goneFlag = mediaState;
               missingContent.detailsState = profileState;
               missingContent.peersState = errorState;
               missingContent.filesState = notFoundState;
               VarHandle.storeStoreFence();
               NotifyCard.section(missingTitle, null, missingHint, ComposableLambdas.rememberComposableLambda(1293460310, missingContent, composer), composer, 3072, 2);
               composer.end(false);
            } else {
               composer.startReplaceableGroup(1841810096);
               composer.end(false);
            }

            // The get-more section is always shown and has no hint; it shows the profile name that
            // profileState holds, which the missing section also captures.
            String moreTitle = SetUtils.text(com.raldevex.arrctrl.R.string.subs_get_more, composer);
            ComposeContent moreContent = new ComposeContent((byte)3);
            moreContent.second = eventSink;
            moreContent.seventh = serverConfig;
            moreContent.first = primaryId;
            moreContent.sixth = tertiaryId;
            moreContent.eighth = secondaryId;
            moreContent.ninth = extraText;
            moreContent.third = pendingState;
            moreContent.fourth = profileState;
            moreContent.fifth = resultState;
            VarHandle.storeStoreFence();
            NotifyCard.section(moreTitle, null, null, ComposableLambdas.rememberComposableLambda(-1071908358, moreContent, composer), composer, 3072, 6);
            // end(true) closes the column node and end(false) closes this branch's replaceable
            // group.
            composer.end(true);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
