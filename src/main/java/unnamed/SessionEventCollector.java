/*
 * Works as a suspending two-argument lambda whose mode is fixed by caseId. invoke makes a fresh
 * instance through create, with the incoming message in pendingResult, and runs that instance's
 * invokeSuspend at once. Mode 0 takes the WebSocket subscription manager from the session's
 * container and launches seven collection jobs. Each job pairs one observed message flow, some
 * narrowed to certain general command types, with a handler bound to the same
 * RemoteControlSession. Modes 1 and 2 handle library change and play messages, using the session's
 * playback state, item action handler and context.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import org.jellyfin.sdk.model.api.GeneralCommandMessage;
import org.jellyfin.sdk.model.api.GeneralCommandType;
import org.jellyfin.sdk.model.api.LibraryChangedMessage;
import org.jellyfin.sdk.model.api.LibraryUpdateInfo;
import org.jellyfin.sdk.model.api.PlayMessage;
import org.jellyfin.sdk.model.api.PlayRequest;
import org.jellyfin.sdk.model.api.PlaystateMessage;

/**
 * Subscribes to session messages of the server (case 0), logs library changes (case 1) and starts
 * playback for play requests (case 2).
 */
public final class SessionEventCollector extends ByteKindedState implements Function2<Object, Object, Object> {

  /**
   * Set only by create. It holds the scope object in mode 0, a LibraryChangedMessage in mode 1 and
   * a PlayMessage in mode 2, and invokeSuspend casts it back according to caseId.
   */
  public Object pendingResult;
  public final byte caseId;
  /**
   * The session shared by this instance, by the copies create makes, and by the nested collectors
   * launched in mode 0.
   */
  public final RemoteControlSession owner;

  public SessionEventCollector(RemoteControlSession playerState, Continuation continuation, byte caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.owner = playerState;
  }

  @Override
  public final Object invoke(Object msg, Object continuation) {
    byte caseId = this.caseId;
    if (caseId == 0) {
      HasImageProvider handler = (HasImageProvider) msg;
      Continuation continuation2 = (Continuation) continuation;
      ((SessionEventCollector) create(continuation2, handler)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    } else if (caseId == 1) {
      LibraryChangedMessage libraryChangedMessage = (LibraryChangedMessage) msg;
      Continuation continuation3 = (Continuation) continuation;
      ((SessionEventCollector) create(continuation3, libraryChangedMessage)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    } else {
      PlayMessage playMessage = (PlayMessage) msg;
      Continuation continuation4 = (Continuation) continuation;
      ((SessionEventCollector) create(continuation4, playMessage)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    }
  }

  @Override
  public final Continuation create(Continuation continuation, Object msg) {
    byte caseId = this.caseId;
    RemoteControlSession receiver = this.owner;
    SessionEventCollector collector;
    if (caseId == 0) {
      collector = new SessionEventCollector(receiver, continuation, (byte) 0);
      collector.pendingResult = msg;
      return collector;
    } else if (caseId == 1) {
      collector = new SessionEventCollector(receiver, continuation, (byte) 1);
      collector.pendingResult = msg;
      return collector;
    } else {
      collector = new SessionEventCollector(receiver, continuation, (byte) 2);
      collector.pendingResult = msg;
      return collector;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    byte caseId = this.caseId;
    RemoteControlSession session = this.owner;
    Unit result = Unit.INSTANCE;
    if (caseId == 0) {
      Object valueHandler = this.pendingResult;
      HasImageProvider coordinator = (HasImageProvider) valueHandler;
      kq0.E(obj);

      // The services object is cast straight to the subscription manager, so a different type
      // fails here with ClassCastException before any job is launched.
      Object serviceProvider = session.container.getServices();
      WebSocketSubscriptionManager manager = (WebSocketSubscriptionManager) serviceProvider;

      // Library change messages
      ClassReference typeKey = Reflection.createKotlinClass(LibraryChangedMessage.class);
      Flow flow = manager.observe(typeKey);
      // Nested collectors are instances of this class in mode 1 or 2 with a null continuation. The
      // other flows go to GeneralCommandHandler, PlayItemCommandHandler or UpdateCommandHandler,
      // all bound to the same session.
      SessionEventCollector coordinator2 = new SessionEventCollector(session, null, (byte) 1);
      CollectionJob job = new CollectionJob(flow, coordinator2, (byte) 6);
      // Every job in this mode is launched with the same scope object, the one this instance
      // received as its message.
      CoroutineLauncher.launchScoped(job, coordinator);

      // Play messages
      ClassReference typeKey2 = Reflection.createKotlinClass(PlayMessage.class);
      Flow flow2 = manager.observe(typeKey2);
      SessionEventCollector coordinator3 = new SessionEventCollector(session, null, (byte) 2);
      CollectionJob job2 = new CollectionJob(flow2, coordinator3, (byte) 6);
      CoroutineLauncher.launchScoped(job2, coordinator);

      // Playback state messages
      ClassReference typeKey3 = Reflection.createKotlinClass(PlaystateMessage.class);
      Flow flow3 = manager.observe(typeKey3);
      GeneralCommandHandler coordinator4 = new GeneralCommandHandler(session, null, (byte) 0);
      CollectionJob job3 = new CollectionJob(flow3, coordinator4, (byte) 6);
      CoroutineLauncher.launchScoped(job3, coordinator);

      // Subtitle stream commands
      Set enumSet = EnumSets.of(GeneralCommandType.SET_SUBTITLE_STREAM_INDEX);
      ClassReference typeKey4 = Reflection.createKotlinClass(GeneralCommandMessage.class);
      Flow flow4 = manager.observe(typeKey4);
      StateCollector filteredFlow = new StateCollector(flow4, enumSet, (byte) 6);
      GeneralCommandHandler coordinator5 = new GeneralCommandHandler(session, null, (byte) 1);
      CollectionJob job4 = new CollectionJob(filteredFlow, coordinator5, (byte) 6);
      CoroutineLauncher.launchScoped(job4, coordinator);

      // Audio stream commands
      Set enumSet2 = EnumSets.of(GeneralCommandType.SET_AUDIO_STREAM_INDEX);
      ClassReference typeKey5 = Reflection.createKotlinClass(GeneralCommandMessage.class);
      Flow flow5 = manager.observe(typeKey5);
      StateCollector filteredFlow2 = new StateCollector(flow5, enumSet2, (byte) 7);
      GeneralCommandHandler coordinator6 = new GeneralCommandHandler(session, null, (byte) 2);
      CollectionJob job5 = new CollectionJob(filteredFlow2, coordinator6, (byte) 6);
      CoroutineLauncher.launchScoped(job5, coordinator);

      // Display content commands
      Set enumSet3 = EnumSets.of(GeneralCommandType.DISPLAY_CONTENT);
      ClassReference typeKey6 = Reflection.createKotlinClass(GeneralCommandMessage.class);
      Flow flow6 = manager.observe(typeKey6);
      StateCollector filteredFlow3 = new StateCollector(flow6, enumSet3, (byte) 8);
      PlayItemCommandHandler coordinator7 = new PlayItemCommandHandler(session, null);
      CollectionJob job6 = new CollectionJob(filteredFlow3, coordinator7, (byte) 6);
      CoroutineLauncher.launchScoped(job6, coordinator);

      // Display message and send string commands
      GeneralCommandType[] array = {GeneralCommandType.DISPLAY_MESSAGE, GeneralCommandType.SEND_STRING};
      Set commandTypes = ArrayUtils.toSet(array);
      ClassReference typeKey7 = Reflection.createKotlinClass(GeneralCommandMessage.class);
      Flow flow7 = manager.observe(typeKey7);
      StateCollector filteredFlow4 = new StateCollector(flow7, commandTypes, (byte) 9);
      UpdateCommandHandler coordinator8 = new UpdateCommandHandler(session, null);
      CollectionJob job7 = new CollectionJob(filteredFlow4, coordinator8, (byte) 6);
      CoroutineLauncher.launchScoped(job7, coordinator);

      return result;
    }

    if (caseId == 1) {
      LibraryChangedMessage message = (LibraryChangedMessage) this.pendingResult;
      kq0.E(obj);

      // A message without data is ignored. Otherwise one multi-line log entry gives the three list
      // sizes. For example, 2 added, 0 removed and 1 updated log "Library changed." followed by
      // "Added 2 items", "Removed 0 items" and "Updated 1 items".
      LibraryUpdateInfo libraryUpdateInfo = message.getData();
      if (libraryUpdateInfo != null) {
        AppLogger logger = AppLogger.INSTANCE;
        List itemsAdded = libraryUpdateInfo.getItemsAdded();

        StringBuilder sb = new StringBuilder("Added ");
        sb.append(itemsAdded.size());
        sb.append(" items");
        String addedString = sb.toString();

        List itemsRemoved = libraryUpdateInfo.getItemsRemoved();
        StringBuilder sb2 = new StringBuilder("Removed ");
        sb2.append(itemsRemoved.size());
        sb2.append(" items");
        String removedString = sb2.toString();

        List itemsUpdated = libraryUpdateInfo.getItemsUpdated();
        StringBuilder sb3 = new StringBuilder("Updated ");
        sb3.append(itemsUpdated.size());
        sb3.append(" items");
        String updateString = sb3.toString();
        StringBuilder message2 = new StringBuilder("Library changed.\n");
        message2.append(addedString);
        message2.append("\n");
        message2.append(removedString);
        message2.append("\n");
        message2.append(updateString);
        message2.append("\n");
        logger.log(message2.toString(), new Object[0]);
        // Only the added and removed lists are checked here, so the updated list never affects
        // lastUpdated.
        if (CollectionsKt.hasItems(libraryUpdateInfo.getItemsAdded()) || CollectionsKt.hasItems(libraryUpdateInfo.getItemsRemoved())) {
          session.playbackState.lastUpdated = Instant.now();
        }
      }
      return result;
    }

    PlayMessage playMessage = (PlayMessage) this.pendingResult;
    kq0.E(obj);

    PlayRequest playRequest = playMessage.getData();
    // Playback starts only for a message with data and a non-null item list. The start position in
    // ticks and the start index may each be null and are passed on as they are.
    if (playRequest != null) {
      List<UUID> itemIds = playRequest.getItemIds();
      if (itemIds != null) {

        Object outcome;

        // Any Throwable raised while building or launching the playback coordinator is wrapped in
        // an ExecutionError. The failure is then logged as "Failed to start playback" instead of
        // leaving invokeSuspend. On success, outcome is Unit and nothing is logged.
        try {
          ItemActionHandler itemActionHandler = session.itemActionHandler;
          PlayRequest data = playMessage.getData();
          Long startPositionTicks = data != null ? data.getStartPositionTicks() : null;
          PlayRequest data2 = playMessage.getData();
          Integer startIndex = data2 != null ? data2.getStartIndex() : null;
          Context context = session.context;
          ItemActionCoordinator coordinator2 = (ItemActionCoordinator) itemActionHandler;
          ItemPlaybackCoordinator coordinator3 = new ItemPlaybackCoordinator(coordinator2, startPositionTicks, context, startIndex, itemIds, null);
          // The playback job runs in the scope that ItemActionCoordinator gives for the session's
          // context, not in the scope used for collecting messages.
          CoroutineLauncher.launch(ItemActionCoordinator.scopeFor(context), null, null, coordinator3, 3);
          outcome = result;
        } catch (Throwable th) {
          outcome = new ExecutionError(th);
        }

        Throwable exception2 = outcome instanceof ExecutionError ? ((ExecutionError) outcome).throwable : null;
        if (exception2 != null) {
          AppLogger.INSTANCE.logError(exception2, "Failed to start playback", new Object[0]);
        }
      }
    }
    return result;
  }
}
