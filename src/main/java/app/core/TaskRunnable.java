/*
 * Runs one of many unrelated deferred actions, chosen by the integer type given at construction,
 * and casts the stored target to whatever that case expects, so a target of the wrong class fails
 * with ClassCastException only when run. The actions include recreating an activity, with a
 * reflective relaunch on older API levels, and stepping spring animations one frame and re-posting
 * through Choreographer until none remain. Others count down a locked task, take the head of the
 * download queue and enqueue an HTTP call for it, and reset player or UI state. The two extra
 * constructors fix the type at 23 or 24.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import solvedex.vibeone.activity.AddPlaylistActivity;
import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DownloadService;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.FilterActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;
import solvedex.vibeone.utils.player.CustomPlayerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 28 have their own case; every other value, negative ones included, reaches the
     * default branch.
     */
    public final int type;
    /**
     * In cases 2, 21, 25, 28 and the default, the object acted on is reached through a field of
     * this target rather than being the target itself.
     */
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                // A finishing activity is left alone, so no recreate or relaunch is attempted for
                // it.
                if (!activity.isFinishing()) {
                    Handler mainHandler = ReflectionCache.mainHandler;
                    Method relaunchMethod = ReflectionCache.requestRelaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, a plain recreate is used and none of the reflective members
                    // are touched.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the reflective relaunch method must have been found; at
                        // every level below 28 at least one of the two stop methods must also be
                        // present, otherwise control drops to the plain recreate at the end.
                        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                                && (ReflectionCache.stopMethod != null || ReflectionCache.legacyStopMethod != null)) {
                            try {
                                Object token = ReflectionCache.tokenField.get(activity);
                                // A null token or activity thread skips the relaunch and falls
                                // through to the plain recreate.
                                if (token != null) {
                                    Object activityThread = ReflectionCache.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The watcher is registered before anything is posted or
                                        // relaunched, so it sees the lifecycle callbacks the
                                        // relaunch triggers.
                                        RecreateWatcher watcher = new RecreateWatcher(activity);
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        // Posted to the main handler, so this task runs only after
                                        // the current message, that is, after the relaunch below
                                        // has been requested.
                                        mainHandler.post(new LifecycleTask(watcher, token, 2));
                                        boolean relaunchViaThread = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (relaunchViaThread) {
                                                // The argument array must match the reflected
                                                // method's parameter list position by position; only
                                                // the token varies and the rest are fixed null, 0 or
                                                // false values.
                                                relaunchMethod.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The follow-up task is posted even when the relaunch
                                            // throws; that throw then reaches the outer catch,
                                            // which falls back to the plain recreate.
                                            mainHandler.post(new LifecycleTask(application, watcher, 3));
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is relaunched only once.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // reflection failed, fall back to a plain recreate
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                AddPlaylistActivity addPlaylistActivity = (AddPlaylistActivity) obj;
                // Shows the invalid-file error string as a toast in the add-playlist screen.
                Toasty.makeText(addPlaylistActivity, addPlaylistActivity.getString(R.string.err_file_invalid), 0);
                return;
            case 2:
                // The manager that is actually stepped is the owner of the target's frame source,
                // not the target itself.
                AnimationManager animationManager = (AnimationManager) ((AnimationManager) obj).frameSource.owner;
                // Two clock reads: frameTime drives each animator's elapsed-time step, while
                // currentTime is compared with delayed start times.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList<SpringAnimator> animations = animationManager.animations;
                long currentTime = SystemClock.uptimeMillis();
                // Size is read on every pass, and ended animators are set to null rather than
                // removed, so indexes stay stable while the loop runs.
                for (int index = 0; index < animations.size(); index++) {
                    SpringAnimator animator = animations.get(index);
                    if (animator != null) {
                        StartTimeMap startTimes = animationManager.delayedStartTimes;
                        Long startTime = startTimes.get(animator);
                        // An animator with a recorded start time is skipped until that time is
                        // strictly before now; once it passes, the entry is removed so it is not
                        // checked again.
                        if (startTime == null || startTime.longValue() < currentTime) {
                            if (startTime != null) {
                                startTimes.remove(animator);
                            }
                            // A zero lastFrameTime marks the first frame: only the time is stored
                            // and the current value is pushed to the property, with no physics
                            // step.
                            if (animator.lastFrameTime == 0) {
                                animator.lastFrameTime = frameTime;
                                animator.setPropertyValue(animator.value);
                            } else {
                                long elapsed = frameTime - animator.lastFrameTime;
                                animator.lastFrameTime = frameTime;
                                float durationScale = SpringAnimator.getAnimationHandler().durationScale;
                                // Elapsed time is divided by the global duration scale, so 16 ms
                                // at scale 0.5 becomes 32 ms; a scale of 0 gives
                                // Integer.MAX_VALUE, so the spring moves straight to rest in one
                                // step.
                                long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) (elapsed / durationScale);
                                boolean settled = true;
                                // A requested end applies any pending target, with Float.MAX_VALUE
                                // meaning none is pending, then snaps to the final position with
                                // zero velocity, and it always counts as settled.
                                if (animator.endRequested) {
                                    float pending = animator.pendingPosition;
                                    if (pending != Float.MAX_VALUE) {
                                        SpringModel spring = animator.spring;
                                        spring.finalPosition = pending;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                    }
                                    float finalValue = (float) animator.spring.finalPosition;
                                    animator.value = finalValue;
                                    animator.velocity = 0.0f;
                                    animator.endRequested = false;
                                } else {
                                    // A target that changes mid-flight splits the step: the first
                                    // half runs toward the old final position and the second
                                    // toward the new one. With a delta of 33 each half is 16 ms,
                                    // so integer division drops 1 ms.
                                    if (animator.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring2 = animator.spring;
                                        double startValue = animator.value;
                                        double startVelocity = animator.velocity;
                                        long halfDelta = deltaTime / 2;
                                        MotionState firstHalf = spring2.updateValues(startValue, startVelocity, halfDelta);
                                        SpringModel spring3 = animator.spring;
                                        spring3.finalPosition = animator.pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                        MotionState secondHalf = spring3.updateValues(firstHalf.value, firstHalf.velocity, halfDelta);
                                        animator.value = secondHalf.value;
                                        animator.velocity = secondHalf.velocity;
                                    } else {
                                        MotionState state = animator.spring.updateValues(animator.value, animator.velocity, deltaTime);
                                        animator.value = state.value;
                                        animator.velocity = state.velocity;
                                    }
                                    // The value is kept within plus or minus Float.MAX_VALUE so
                                    // later float arithmetic and the property setter get a finite
                                    // bound.
                                    float raised = Math.max(animator.value, -3.4028235E38F);
                                    animator.value = raised;
                                    float current = Math.min(raised, Float.MAX_VALUE);
                                    animator.value = current;
                                    float currentVelocity = animator.velocity;
                                    SpringModel spring4 = animator.spring;
                                    // The animator settles only when both speed and distance to
                                    // the target are under their thresholds; a NaN fails both
                                    // comparisons and keeps the animation running.
                                    if (!(Math.abs(currentVelocity) < spring4.velocityThreshold) || !(Math.abs(current - (float) spring4.finalPosition) < spring4.valueThreshold)) {
                                        settled = false;
                                    } else {
                                        animator.value = (float) animator.spring.finalPosition;
                                        animator.velocity = 0.0f;
                                    }
                                }
                                // This clamp repeats the one above so the end-requested path,
                                // which skipped it, is also bounded before the value reaches the
                                // property.
                                float lowered = Math.min(animator.value, Float.MAX_VALUE);
                                animator.value = lowered;
                                float bounded = Math.max(lowered, -3.4028235E38F);
                                animator.value = bounded;
                                animator.setPropertyValue(bounded);
                                // On settling, the animator is marked not running, dropped from
                                // the handler's delayed start times, nulled in its list (which
                                // flags a later compaction), and its frame time is reset so a
                                // restart begins with a first-frame step.
                                if (settled) {
                                    ArrayList<Object> endListeners = animator.endListeners;
                                    animator.running = false;
                                    AnimationManager animationHandler = SpringAnimator.getAnimationHandler();
                                    animationHandler.delayedStartTimes.remove(animator);
                                    ArrayList<SpringAnimator> handlerAnimations = animationHandler.animations;
                                    int indexOf = handlerAnimations.indexOf(animator);
                                    if (indexOf >= 0) {
                                        handlerAnimations.set(indexOf, null);
                                        animationHandler.listDirty = true;
                                    }
                                    animator.lastFrameTime = 0L;
                                    for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                        if (endListeners.get(listenerIndex) != null) {
                                            endListeners.get(listenerIndex).getClass();
                                            // no end listener type is supported here
                                            throw new ClassCastException();
                                        }
                                    }
                                    // Walking backward lets null entries be removed without
                                    // shifting indexes that have not been visited yet.
                                    for (int size = endListeners.size() - 1; size >= 0; size--) {
                                        if (endListeners.get(size) == null) {
                                            endListeners.remove(size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction waits until after the loop so removals never disturb the index walk
                // above.
                if (animationManager.listDirty) {
                    for (int size2 = animations.size() - 1; size2 >= 0; size2--) {
                        if (animations.get(size2) == null) {
                            animations.remove(size2);
                        }
                    }
                    // On API 33 and later, an empty list also unregisters the duration-scale
                    // listener and clears the holder.
                    if (animations.size() == 0) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            CallbackHolder callbackHolder = animationManager.scaleListenerHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) callbackHolder.value);
                            callbackHolder.value = null;
                        }
                    }
                    animationManager.listDirty = false;
                }
                // While any animator remains, the frame runnable is posted for the next
                // Choreographer frame; this continues frame by frame until the list is empty.
                if (animations.size() > 0) {
                    CallbackHolder choreographerHolder = animationManager.choreographerHolder;
                    TaskRunnable frameRunnable = animationManager.frameRunnable;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                    return;
                }
                return;
            case 3:
                CountDownTask countDownTask = (CountDownTask) obj;
                // The decrement, the check and completion all happen under the task's lock, and
                // once the task is finished further runs change nothing.
                synchronized (countDownTask.lock) {
                    if (!countDownTask.finished) {
                        long remaining = countDownTask.remaining - 1;
                        countDownTask.remaining = remaining;
                        // Exactly zero completes the task, and below zero fails it; for example, a
                        // stored 1 becomes 0 and completes, while a stored 0 that is not yet
                        // finished becomes -1 and fails.
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                countDownTask.fail(new IllegalStateException());
                            } else {
                                countDownTask.complete();
                            }
                        }
                    }
                }
                return;
            case 4:
                TabSwitcher tabSwitcher = (TabSwitcher) obj;
                // The host's sheet behavior is set to state 3 only while the tab state is active.
                if (tabSwitcher.tabState.active) {
                    tabSwitcher.host.sheetBehavior.setState(3, false);
                    return;
                }
                return;
            // Sends the code -1 along with a status of 5 to the result sink.
            case 5:
                ((ResultSink) obj).send(-1, new StatusCode(5));
                return;
            case 6:
                ((CarouselLayoutManager) obj).q0();
                return;
            case 7:
                ((Sink) obj).flush(true);
                return;
            case 8:
                // The pending runnable runs at most once per set; it is cleared only after it
                // returns, so if it throws it stays set, and a runnable it sets during its own run
                // is cleared.
                RunnableHolder runnableHolder = (RunnableHolder) obj;
                Runnable runnable = runnableHolder.pending;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pending = null;
                    return;
                }
                return;
            case 9:
                Helper.reset((Helper) obj);
                return;
            case 10:
                CustomPlayerView customPlayerView = (CustomPlayerView) obj;
                // The custom error text is cleared first; the error view's drawables and the
                // highlight are reset only when that view exists.
                customPlayerView.setCustomErrorMessage(null);
                TextView textView = customPlayerView.errorMessageView;
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    customPlayerView.setHighlight(false);
                    return;
                }
                return;
            case 11:
                PlayerController playerController = (PlayerController) obj;
                // Event 1028 is delivered before the listener set is released, so listeners still
                // receive it.
                playerController.sendEvent(playerController.currentEventTime(), 1028, new ListenerAction(2));
                playerController.listeners.release();
                return;
            case 12:
                IdleTimer idleTimer = (IdleTimer) obj;
                // Stops the player once 300000 ms, or five minutes, have accumulated, and restarts
                // the count from zero; below that nothing happens.
                if (idleTimer.elapsedMillis >= 300000) {
                    idleTimer.player.stop();
                    idleTimer.elapsedMillis = 0L;
                    return;
                }
                return;
            case 13:
                ClosableTask closableTask = (ClosableTask) obj;
                // A closed task does nothing, so a repeat run neither notifies the listener twice
                // nor touches the owner's pending set.
                if (!closableTask.closed) {
                    Listener2 listener2 = closableTask.listener;
                    if (listener2 != null) {
                        listener2.onComplete(closableTask.result);
                    }
                    // The task leaves its owner's pending set and is marked closed after the
                    // listener call, which is skipped when no listener is set.
                    closableTask.owner.pendingTasks.remove(closableTask);
                    closableTask.closed = true;
                    return;
                }
                return;
            // Dismisses with a null argument.
            case 14:
                ((Dismissable) obj).dismiss(null);
                return;
            // Turns the toggler off.
            case 15:
                ((Toggler) obj).setEnabled(false);
                return;
            // Asks the presenter's view to refresh.
            case 16:
                ((Presenter) obj).view.refresh();
                return;
            case 17:
                DetailsMovieActivity detailsMovieActivity = (DetailsMovieActivity) obj;
                // The download UI is reset before the download status.
                detailsMovieActivity.resetDownloadUi();
                detailsMovieActivity.resetDownloadStatus();
                return;
            case 18:
                DetailsSeriesActivity detailsSeriesActivity = (DetailsSeriesActivity) obj;
                if (!detailsSeriesActivity.isFinishing()) {
                    SearchListener searchListener = detailsSeriesActivity.episodeAdapter;
                    // The adapter gets a new list copied from the shared download items, refreshed
                    // only while downloads are shown in the UI.
                    if (searchListener != null && detailsSeriesActivity.uiDownload) {
                        searchListener.refresh(new ArrayList<>(DownloadService.downloadItems));
                    }
                }
                // Re-posted on every run, even when the activity is finishing, which gives a
                // one-second poll for as long as the runnable stays queued on this handler.
                detailsSeriesActivity.handler.postDelayed(detailsSeriesActivity.refreshRunnable, 1000L);
                return;
            case 19:
                DownloadService downloadService = (DownloadService) obj;
                // Clears the stop flag and builds a fresh client for this download, with 3-minute
                // read and write timeouts, a zero call timeout and retry on failure.
                downloadService.stopRequested = Boolean.FALSE;
                NetworkClientBuilder clientBuilder = new NetworkClientBuilder();
                clientBuilder.connectTimeout(30L);
                TimeUnit timeUnit2 = TimeUnit.MINUTES;
                clientBuilder.readTimeout(3L, timeUnit2);
                clientBuilder.writeTimeout(3L, timeUnit2);
                clientBuilder.callTimeoutMillis = DurationChecks.toMillis(0L, TimeUnit.MILLISECONDS);
                clientBuilder.retryOnFailure = true;
                downloadService.client = new NetworkClient(clientBuilder);
                RequestRecord downloadRequest = null;
                // The four shared queues are read at index 0 together, so they must stay aligned;
                // if any is empty or the head item is null, no request is built and the method
                // returns.
                synchronized (downloadService) {
                    ArrayList itemList = DownloadService.downloadItems;
                    if (!itemList.isEmpty()) {
                        ArrayList pathList = DownloadService.queuePaths;
                        if (!pathList.isEmpty()) {
                            ArrayList nameList = DownloadService.queueNames;
                            if (!nameList.isEmpty()) {
                                ArrayList urlList = DownloadService.queueUrls;
                                if (!urlList.isEmpty()) {
                                    DownloadItem downloadItem = (DownloadItem) itemList.get(0);
                                    if (downloadItem != null) {
                                        downloadRequest = new RequestRecord(0);
                                        downloadRequest.item = downloadItem;
                                        downloadRequest.url = (String) urlList.get(0);
                                        downloadRequest.name = (String) nameList.get(0);
                                        downloadRequest.path = (String) pathList.get(0);
                                        downloadRequest.extra = downloadItem.getExtra();
                                    }
                                }
                            }
                        }
                    }
                }
                if (downloadRequest == null) {
                    return;
                }
                RequestRecord requestBuilder = new RequestRecord();
                requestBuilder.setUrl((String) downloadRequest.url);
                // Asking for identity encoding keeps the response body uncompressed, so the bytes
                // received are the file's own bytes.
                requestBuilder.header("Accept-Encoding", "identity");
                requestBuilder.method("GET", null);
                TypeKey typeKey = TypeKeyFactory.of(Object.class);
                requestBuilder.extra = ((ChildViewFinder) requestBuilder.extra).withTag(typeKey, "c_tag");
                NetworkClient networkClient = downloadService.client;
                PreparedRequest preparedRequest = new PreparedRequest(requestBuilder);
                RealCall httpCall = new RealCall(networkClient, preparedRequest);
                // The call is stored on the service before it is enqueued.
                downloadService.call = httpCall;
                CallbackHolder downloadCallback = new CallbackHolder(downloadService, downloadRequest, 23);
                // The compare-and-set lets a call be enqueued only once; a second attempt on the
                // same call throws instead.
                if (httpCall.executed.compareAndSet(false, true)) {
                    httpCall.callStackTrace = PlatformHolder.platform.captureStackTrace();
                    CallDispatcher dispatcher = networkClient.dispatcher;
                    QueuedCall queuedCall = new QueuedCall(httpCall, downloadCallback);
                    // The callback built above, with code 23, receives the result together with
                    // the queue head captured under the lock.
                    CallDispatcher.enqueue(dispatcher, queuedCall, null, null, 6);
                    return;
                }
                throw new IllegalStateException("Already Executed");
            case 20:
                PopupController2 popupController2 = (PopupController2) obj;
                // The controller's expanded state is set from whether the dropdown's popup is
                // showing.
                boolean isPopupShowing = popupController2.dropdownView.isPopupShowing();
                popupController2.setExpanded(isPopupShowing);
                popupController2.expanded = isPopupShowing;
                return;
            case 21:
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) ((PlayerEventListener) obj).target;
                // Playback starts only if the player activity is not finishing.
                if (!exoPlayerActivity.isFinishing()) {
                    exoPlayerActivity.startPlayback();
                    return;
                }
                return;
            case 22:
                AudioSessionHolder audioSessionHolder = (AudioSessionHolder) obj;
                AudioState audioState = audioSessionHolder.audioState;
                Context context = audioSessionHolder.context;
                int generatedId = AudioUtils.getAudioManager(context).generateAudioSessionId();
                // An id of -1 is stored as 0, so the audio state never holds -1.
                Integer sessionId = generatedId == -1 ? 0 : generatedId;
                audioState.audioSessionId = sessionId;
                AudioSessionTask sessionTask = new AudioSessionTask(audioState, sessionId, 0);
                HandlerThreadWrapper handlerThreadWrapper = (HandlerThreadWrapper) audioState.eventHandler;
                // The session task is posted only while the handler's looper thread is alive;
                // otherwise it is dropped.
                if (handlerThreadWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerThreadWrapper.post(sessionTask);
                    return;
                }
                return;
            case 23:
                PlayerController playerController2 = ((ControllerHolder) obj).controller;
                // Sends event 1034 at the controller's current event time.
                playerController2.sendEvent(playerController2.currentEventTime(), 1034, new ListenerCallback(15));
                return;
            case 24:
                DeliveryMessage deliveryMessage = (DeliveryMessage) obj;
                try {
                    // Entering and leaving the message's monitor orders this thread after any
                    // earlier release of that same monitor, so fields written under it are visible
                    // here.
                    synchronized (deliveryMessage) {
                    }
                    try {
                        deliveryMessage.target.handleMessage(deliveryMessage.messageType, deliveryMessage.payload);
                    } finally {
                        // The message is marked processed whether the handler returns or throws.
                        deliveryMessage.markProcessed(true);
                    }
                    return;
                } catch (DeliveryException exception) {
                    // A delivery failure is logged, then rethrown unchecked so run() can propagate
                    // it.
                    Logger.error("Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            case 25:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) ((PlayerEventListener) obj).target;
                // The current channel is played only if the live player activity is not finishing.
                if (!exoPlayerLiveActivity.isFinishing()) {
                    exoPlayerLiveActivity.playCurrentChannel();
                    return;
                }
                return;
            // Mutes by setting the volume to zero.
            case 26:
                ((VolumeController) obj).setVolume(0.0f);
                return;
            case 27:
                FilterActivity filterActivity = (FilterActivity) obj;
                // Starts a filter runner for the activity, with a callback of kind 0.
                new FilterRunner(filterActivity, 1, new FilterCallback(filterActivity, 0)).start();
                return;
            case 28:
                FilterActivity filterActivity2 = (FilterActivity) ((ChannelScrollListener) obj).host;
                // The loaded flag is set before categories are loaded, so code run during the load
                // sees it as true.
                filterActivity2.isLoaded = Boolean.TRUE;
                filterActivity2.loadCategories();
                return;
            default:
                // Reached by every type not listed above, so the target must hold a
                // FilterPlaylistActivity as its host.
                FilterPlaylistActivity filterPlaylistActivity = (FilterPlaylistActivity) ((ChannelScrollListener) obj).host;
                filterPlaylistActivity.filterActive = Boolean.TRUE;
                filterPlaylistActivity.loadCategories();
                return;
        }
    }

    /**
     * The variant argument is ignored; this constructor always builds the code-23 action.
     */
    public TaskRunnable(ControllerHolder controllerHolder, int variant) {
        this.type = 23;
        this.target = controllerHolder;
    }

    /**
     * Only the message is kept as the target; the controller holder is not stored.
     */
    public TaskRunnable(ControllerHolder controllerHolder, DeliveryMessage deliveryMessage) {
        this.type = 24;
        this.target = deliveryMessage;
    }
}
