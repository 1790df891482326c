/*
 * Carries a target, an argument and an integer kind so that one Runnable class can hold many small
 * deferred actions. run() casts target and argument to the types its kind expects and performs
 * that action, so a mismatched pair fails with ClassCastException only when the task runs. Some
 * kinds queue further instances: kind 8 posts kind 9 to a handler, and kind 21 hands kind 22 to
 * the UI thread. One constructor takes the kind directly, and two overloads fix it at 6 or 25.
 */
package app.core;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.ui.BlackPantherActivity;
import solvedex.vibeone.activity.ui.GlossyActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeferredTask implements java.lang.Runnable {
    /**
     * Receiver of the action; run() casts it to the type that the current kind expects.
     */
    public final Object target;

    /**
     * Payload of the action, cast per kind in run(); for kind 25 it is the stream id string.
     */
    public final Object argument;

    /**
     * Picks the branch in run(): 0 to 28 have their own cases, and every other value falls to the
     * default network event branch.
     */
    public final int kind;

    /**
     * Runs for kind 7 and reaches the same ub0 and zy objects as kind 6 through holder.b. It sends
     * event 1013 built from the controller's S on the current l.n, and then clears T, the value
     * that kind 6 stores.
     */
    private void resetPending() {
        cg holder = (cg) target;
        ly listener = (ly) argument;
        synchronized (listener) {}
        dg playerInner = holder.b;

        String key = sh2.a;
        qb0 inner = (qb0) playerInner;
        ub0 audioSessionHolder = inner.i;
        zy controller = audioSessionHolder.t;
        controller.W(controller.S((bb1) controller.l.n), 1013, new uy(17));

        audioSessionHolder.T = null;
    }

    /**
     * The third parameter only tells this overload apart; the instance is always kind 6.
     */
    public DeferredTask(cg arg1, tf0 arg2, qy ignored) {
        this.kind = 6;
        this.target = arg1;
        this.argument = arg2;
    }

    public void run() {
        switch (this.kind) {
            case 0: {
                PosterItem item = (PosterItem) target;
                PosterViewHolder holder = (PosterViewHolder) argument;
                String posterUrl = item.imageUrl;

                // A null or empty URL skips the request and shows the horizontal placeholder
                // drawable at once. Any other URL is requested at 450 by 300, with the same
                // drawable passed to both i and c, and loaded into holder.image.
                if (posterUrl != null && !posterUrl.isEmpty()) {
                    ev1 request = gl1.f().g(posterUrl);
                    request.b.b(450, 300);
                    request.a();
                    request.i(R.drawable.placeholder_horizontal);
                    request.c(R.drawable.placeholder_horizontal);
                    request.f(holder.image, null);
                } else {
                    holder.image.setImageResource(R.drawable.placeholder_horizontal);
                }

            }
            return;
            case 1: {
                ua taskRunner = (ua) target;
                Runnable action = (Runnable) argument;
                // getClass() is called only so that a null taskRunner throws NullPointerException
                // before the action runs.
                taskRunner.getClass();
                try {
                    // The finally block makes taskRunner.a() run even when the action throws.
                    action.run();
                } finally {
                    taskRunner.a();
                }
            }
            return;
            case 2: {
                ReceiverHelper handler = (ReceiverHelper) target;
                handler.handleData(argument);
                return;
            }
            case 3: {
                ContentLoadingTask useCase = (ContentLoadingTask) target;
                ProgressEvent update = (ProgressEvent) argument;
                LoadingHost listener = useCase.callback;
                int type = update.code;
                String message = (String) update.message;
                // A negative code means failure: the listener gets null content and -1, and the
                // message is kept. For example, code -3 with message m gives onResult(null, -1,
                // m), while code 2 passes the content, 2 and m.
                if (type < 0) {
                    listener.onResult(null, -1, message);
                } else {
                    String content = (String) update.content;
                    listener.onResult(content, type, message);
                }
            }
            return;
            case 4: {
                le holder = (le) target;
                DeferredTask action = (DeferredTask) argument;
                // holder.k.a() runs first. Then gate.b() and the nested task both run while gate.a
                // is held, so the nested task executes under that lock.
                holder.k.a();
                pe gate = holder.j;
                synchronized (gate.a) {
                    gate.b();
                    action.run();
                }
            }
            return;
            case 5: {
                Context context = (Context) target;
                jt counter = (jt) argument;
                // The audio service is stored in static kf.i before counter.e() runs.
                kf.i = (AudioManager) context.getSystemService("audio");
                counter.e();
            }
            return;
            case 6: {
                cg holder = (cg) target;
                tf0 format = (tf0) argument;
                dg playerInner = holder.b;
                String key = sh2.a;

                qb0 inner = (qb0) playerInner;
                ub0 audioSessionHolder = inner.i;
                // T is set before event 1009 is sent through the controller.
                audioSessionHolder.T = format;
                zy controller = audioSessionHolder.t;
                controller.W(controller.V(), 1009, new uy(21));
            }
            return;
            case 7: {
                resetPending();
            }
            return;
            case 8: {
                jk1 listener = (jk1) target;
                AudioRouting routing = (AudioRouting) argument;
                AudioDeviceInfo device = i0.c(routing);
                // Kind 8 only resolves the routed device. The handling is reposted to listener.l
                // as kind 9, and a null device posts nothing.
                if (device != null) {
                    ((Handler) listener.l).post(new DeferredTask(listener, device, 9));
                }
            }
            return;
            case 9: {
                jk1 listener = (jk1) target;
                AudioDeviceInfo device = (AudioDeviceInfo) argument;
                og manager = (og) listener.m;
                // Each step of the chain, listener.m and then k.j.i, must be present. A device
                // equal to the stored brain.h changes nothing, so repeated callbacks for the same
                // device skip brain.a.
                if (manager != null) {
                    kw1 bridge = (kw1) listener.k;
                    vg player = (vg) bridge.j;
                    cf brain = (cf) player.i;
                    if (brain != null) {
                        AudioDeviceInfo current = brain.h;
                        if (!device.equals(current)) {
                            brain.h = device;
                            brain.a(ze.c(brain.a, brain.i, device));
                        }
                    }
                }
            }
            return;
            case 10: {
                e6 state = (e6) target;
                vy arg = (vy ) argument;
                // Applies arg to the current state and stores the result in state.f before
                // building the follow-up. The oi task is posted only while the thread of the
                // wrapper's looper is alive; otherwise the new state is kept and the task is
                // dropped.
                Object currentState = state.f;
                Object newState = arg.apply_2(currentState);
                state.f = newState;
                oi countdownTask = new oi(state, newState, 1);
                p92 wrapper = (p92) state.c;
                if (wrapper.a.getLooper().getThread().isAlive()) {
                    wrapper.c(countdownTask);
                }
            }
            return;
            case 11: {
                BlackPantherActivity activity = (BlackPantherActivity) target;
                String normalizedQuery = (String) argument;

                try {
                    // Fetches the trimmed query with an empty form body and reads the "items"
                    // array. Entries that are not objects, or whose trimmed image is empty, are
                    // skipped. A missing title gets a fixed default text and a missing subtitle
                    // becomes "". For example, items [{"image":" a.jpg "},{"image":""}] give one
                    // slide with image "a.jpg".
                    String cleanedQuery = normalizedQuery.trim();
                    ArrayList tokens = new ArrayList<>();
                    ArrayList sortedArray2Other = new ArrayList<>();

                    String responseStr = PlayerUtils.fetchContent(cleanedQuery, new FormBody(tokens, sortedArray2Other));
                    JSONObject rootQj = new JSONObject(responseStr);
                    JSONArray itemArray = rootQj.optJSONArray("items");
                    ArrayList<BannerSlide> slides = new ArrayList<>() ;
                    if (itemArray != null) {
                        for (int i = 0; i < itemArray.length(); i++) {
                            JSONObject item = itemArray.optJSONObject(i);
                            if (item == null) continue;
                            String imageUrl = item.optString("image", "").trim();
                            if (imageUrl.isEmpty()) continue;
                            slides.add(new BannerSlide(
                                    imageUrl,
                                    item.optString("title", "Conteúdo em destaque"),
                                    item.optString("subtitle", "")
                            ));
                        }
                    }
                    // SlideTask kind 0 receives the list on the UI thread even when it is empty.
                    activity.runOnUiThread(new SlideTask(activity, slides, 0));
                } catch (Exception e) {
                    // Any exception, including a null query or invalid JSON, sends the error task
                    // to the UI thread instead of slides.
                    activity.runOnUiThread(new BlackPantherTask(activity, 2));
                }

            }
            return;
            case 12: {
                File cachedFile = (File) target;
                ImageView view = (ImageView) argument;
                // A file that fails isCacheValid leaves the view unchanged.
                if (BrandingUtils.isCacheValid(cachedFile)) {
                    try {
                        String filePath = cachedFile.getAbsolutePath();
                        Bitmap localBitmap = BitmapFactory.decodeFile(filePath);
                        // A decoded bitmap is shown at once and ends the task. A null bitmap or a
                        // decode exception falls through to loading the file's URI through a
                        // request with the logo drawable.
                        if (localBitmap != null) {
                            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            view.setImageBitmap(localBitmap);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    gl1 bus = gl1.f();
                    bus.getClass();
                    Uri uri = Uri.fromFile(cachedFile);
                    ev1 request = new ev1(bus, uri);
                    request.c(R.drawable.logo);
                    request.d = true;
                    av1 builder = request.b;
                    // If builder.e is already set, the request throws with the message about
                    // centerCrop instead of setting builder.g.
                    if (builder.e) {
                        throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                    }
                    builder.g = true;
                    request.f(view, null);
                }

            }
            return;

            case 13: {
                ws lifecycleOwner = (androidx.fragment.app.q) target;
                qi1 observer = (qi1) argument;

                // Wraps the observer and the lifecycle owner in ks, then registers it on the
                // owner's lifecycle.
                ks adapter = new ks(
                        observer,
                        lifecycleOwner,
                        0
                );
                lifecycleOwner.getLifecycle().a(adapter);


            }
            return;
            case 14: {
                tz updateTask = (tz) target;
                tf0 format = (tf0) argument;
                uz manager = updateTask.l;
                int state = manager.w;

                // Work is done only while manager.w is non-zero and updateTask.k is false.
                // looper.getClass() throws NullPointerException for a null manager.A before d is
                // called, and the task is added to manager.u only after j is assigned.
                if (state != 0 && !updateTask.k) {
                    Looper looper = manager.A;
                    looper.getClass();
                    updateTask.j = manager.d(looper, updateTask.i, format, false);
                    manager.u.add(updateTask);
                }
            }
            return;
            case 15: {
                d00 holder = (d00) target;
                Uri uri = (Uri) argument;
                // q is cleared before d(uri) is called.
                holder.q = false;
                holder.d(uri);
            }
            return;
            case 16: {
                e91 holder = (e91) target;
                qj2 details = (qj2) argument;
                m20 pres = (m20) holder.k;
                pres.h.f(details);

            }
            return;
            case 17: {
                Activity activity = (Activity) target;
                LoadingHost listener = (LoadingHost ) argument;
                // Kind 17 always passes true as the second argument of checkDeviceAccess.
                boolean shouldEndAfter = true;
                DeviceGuard.checkDeviceAccess(activity, shouldEndAfter, listener);
            }
            return;
            case 18: {
                ExoPlayerActivity activity = (ExoPlayerActivity) target;
                PlayerActivityTask endAction = (PlayerActivityTask ) argument;
                float startAlpha = 0.0F;
                long durationMillis = 200L;
                // Fades the lock overlay to alpha 0 over 200 ms, and endAction runs once the
                // animation ends.
                activity.lockOverlayContent.animate().alpha(startAlpha).setDuration(durationMillis).withEndAction(endAction).start();

            }
            return;
            case 19: {
                ub0 session = (ub0) target;
                zb0 state = (zb0) argument;
                boolean metadataChanged = true;
                int previousCount = session.I;
                session.I = previousCount - state.b;
                int newCount = session.I;

                // When state.e is set, c is kept in J and K is raised. Both persist through
                // updates that do not reach zero.
                if (state.e) {
                    session.J = state.c;
                    session.K = true;
                }

                if (newCount == 0) {
                    kb2 timeline = ((bm1) state.f).a;

                    // When the previous r0 timeline is non-empty and the new one is empty, s0 and
                    // t0 are reset to -1 and 0.
                    if (!session.r0.a.p() && timeline.p()) {
                        session.s0 = -1;
                        session.t0 = 0L;
                    }
                    if (!timeline.p()) {
                        List mediaInfos = Arrays.asList(((eo1) timeline).k);

                        // wt2.w receives whether the timeline's k array and session.q have the
                        // same length. Each k entry is then stored into the sb0 at the same index.
                        wt2.w(mediaInfos.size() == session.q.size());

                        for (int i = 0; i < mediaInfos.size(); i++) {
                            ((sb0) session.q.get(i)).c = (kb2) mediaInfos.get(i);
                        }
                    }

                    // The time keeps this initial value unless K is set and the new metadata
                    // differs from r0 in b, or in d compared with s. In that case it becomes d
                    // plus n.e from timeline.g for a non-empty timeline whose b.b() is false, and
                    // d alone otherwise.
                    long currentTimeMs = -9223372036854775807L;
                    if (session.K) {
                        bm1 newMetadata = (bm1) state.f;
                        if (newMetadata.b.equals(session.r0.b) && newMetadata.d == session.r0.s) {
                            metadataChanged = false;
                        }

                        if (metadataChanged) {
                            if (!timeline.p() && !((bm1) state.f).b.b()) {
                                bm1 newMetadata3 = (bm1) state.f;
                                bb1 pos = newMetadata3.b;
                                long timeUs = newMetadata3.d;
                                Object idx = pos.a;
                                hb2 n = session.p;
                                timeline.g(idx, n);
                                currentTimeMs = timeUs + n.e;
                            } else {
                                currentTimeMs = ((bm1) state.f).d;
                            }
                        }
                    } else {
                        currentTimeMs = -9223372036854775807L;
                        metadataChanged = false;
                    }

                    // Clearing K means the next zero count starts with no pending position from
                    // this one.
                    session.K = false;
                    bm1 fMetadata = (bm1) state.f;
                    int period = 1;
                    int windowId = session.J;

                    boolean notifySession = false;
                    // N1 receives the metadata, period 1, the change flag, J, the computed time,
                    // -1 and false.
                    session.N1(fMetadata, period, metadataChanged, windowId, currentTimeMs, -1, notifySession);

                }

            }
            return;
            case 20: {
                ExoPlayerLiveActivity activity = (ExoPlayerLiveActivity) target;
                LiveActivityTask action = (LiveActivityTask) argument;
                activity.lockOverlayContent.animate().alpha(0.0F).setDuration(200L).withEndAction(action).start();
            }
            return;
            case 21: {
                GlossyActivity activity = (GlossyActivity) target;
                String normalizedQuery = (String) argument;
                try {
                    // Parses the response the same way as kind 11, but the slides return as kind
                    // 22 on this task class, and a failure posts GlossyTask kind 1.
                    String cleanedQuery = normalizedQuery.trim();
                    ArrayList tokens = new ArrayList<>();
                    ArrayList secondaryIndexes = new ArrayList<>();

                    String responseBody = PlayerUtils.fetchContent(cleanedQuery, new FormBody(tokens, secondaryIndexes));
                    JSONObject jj = new JSONObject(responseBody);
                    JSONArray itemsArray = jj.optJSONArray("items");
                    ArrayList<GlossySlide> slides = new ArrayList<>();

                    if (itemsArray != null) {
                        for (int i = 0; i < itemsArray.length(); i++) {
                            JSONObject entry = itemsArray.optJSONObject(i);
                            if (entry == null) continue;

                            String normalizedImage = entry.optString("image", "").trim();
                            if (normalizedImage.isEmpty()) continue;

                            String displayTitle = entry.optString("title", "Conteúdo em destaque");
                            String displaySubtitle = entry.optString("subtitle", "");

                            slides.add(new GlossySlide(
                                    normalizedImage,
                                    displayTitle,
                                    displaySubtitle));
                        }
                    }
                    activity.runOnUiThread(new DeferredTask(
                            activity, slides, 22));


                } catch (Exception e) {
                    activity.runOnUiThread(new GlossyTask(activity, 1));
                }

            }
          return;
          case 22: {
              GlossyActivity activity = (GlossyActivity) target;
              ArrayList<GlossySlide> slides = (ArrayList<GlossySlide>) argument;
              // Nothing happens once the activity is finishing. An empty list falls back to
              // loadHomeAds() and leaves the current slides as they are.
              if (!activity.isFinishing()) {
                  if (!slides.isEmpty()) {
                      // Removing every pending callback first stops an older ticker from running
                      // beside the new one.
                      activity.slideHandler.removeCallbacksAndMessages((java.lang.Object) null);
                      activity.slides.clear();
                      activity.slides.addAll(slides);
                      activity.slideIndex = 0;

                      activity.showSlide((GlossySlide) activity.slides.get(0));
                      // The tmdb_ads_interval preference defaults to 7 and is raised to at least 3
                      // seconds. A stored 2 gives 3000 ms, and an unset value gives 7000 ms.
                      int intervalSeconds = Math.max(3, ((SharedPreferences) activity.prefs.sharedPreferences).getInt("tmdb_ads_interval", 7));
                      int intervalMs = intervalSeconds * 1000;
                      DispatchTask tickRunnable = new DispatchTask(intervalMs, 6, activity);
                      activity.slideTicker = tickRunnable;
                      activity.slideHandler.postDelayed(tickRunnable, intervalMs);
                  } else {
                      activity.loadHomeAds();
                  }
              }
          }
          return;
            case 23: {
                in0 holder = (in0) target;
                km0 streamInfo = (km0) argument;
                c30 opener = holder.k;
                Uri uri = streamInfo.u;
                ((d00) ((lm0) opener.j).j.l.get(uri)).c(true);
            }
            return;
            case 24: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                int v = JobInfoSchedulerService.i;
                // Finishes the job with false as the reschedule flag.
                service.jobFinished(params, false);

            }
            return;

            case 25: {
                LiveTvActivity activity = (LiveTvActivity) target;
                String streamId = (String) argument;
                activity.currentEpgId = streamId;
                // Each call raises epgRequestId and gives the new id to the MultiValueHolder
                // callback, so each response carries the id of its own request. A running loader
                // is shut down before any new one is built.
                int reqId = ++activity.epgRequestId;

                if (activity.programLoader != null) {
                    activity.programLoader.shutdownExecutor();
                }

                // With no connection only a message is shown; no loader is created.
                if (!NetworkUtils.isConnected(activity)) {
                    activity.showEpgMessage("Sem internet para carregar o EPG", false);
                } else {
                    activity.programLoader =
                            new RequestTask(activity, new MultiValueHolder(reqId, 1, activity),
                                    PlayerUtils.buildActionForm(
                                            "get_simple_data_table",
                                            "stream_id",
                                            streamId,
                                            activity.favoriteStore.getUserName(),
                                            activity.favoriteStore.getPassword()
                                    ));
                    activity.programLoader.execute();
                }

            }
            return;
            case 26: {
                SearchTextWatcher watcher = (SearchTextWatcher) target;
                String text = (String) argument;

                LiveTvActivity activity = (LiveTvActivity) watcher.host;

                // Null text counts as an empty query. For example, " ab " trims to "ab", which has
                // two characters and starts a search.
                String query =
                        (text == null)
                                ? ""
                                : text.trim();

                activity.lastQuery = query;

                if (query.isEmpty()) {

                    // An empty query acts only if an earlier non-empty query set focusRequested.
                    // It then clears the flag, hides the keyboard when a view has focus, resets
                    // the channels and posts DelayedTask kind 0 to the main looper.
                    if (activity.focusRequested) {
                        activity.focusRequested = false;

                        InputMethodManager imm =
                                (InputMethodManager)
                                        activity.getSystemService(
                                                Context.INPUT_METHOD_SERVICE
                                        );

                        View currentFocus =
                                activity.getCurrentFocus();

                        if (currentFocus != null) {
                            imm.hideSoftInputFromWindow(
                                    currentFocus.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS
                            );
                        }

                        activity.resetChannels();

                        new Handler(Looper.getMainLooper())
                                .postDelayed(
                                        new DelayedTask(activity, 0),
                                        0L
                                );
                    }

                } else if (query.length() < 2) {
                    // A one-character query resets the channels and updates the empty state
                    // without starting a search.
                    activity.focusRequested = true;
                    activity.resetChannels();
                    activity.updateEmptyState();

                } else {
                    activity.focusRequested = true;
                    activity.resetChannels();

                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.emptyContainer.setVisibility(View.GONE);

                    // The raised pendingCount becomes the token of the QueryTask that runs on the
                    // new thread.
                    int token = ++activity.pendingCount;

                    new Thread(new QueryTask(
                            activity,
                            query,
                            token,
                            5
                    )).start();
                }
            }
            return;
            case 27: {
                n31 holder = (n31) target;
                uf0 reader = (uf0) argument;
                // The value read from the reader with holder.n and 0 is passed to holder.t.set.
                Object value = holder.readSource(reader, holder.n, 0);
               holder.t.set(value);

            }
            return;
            case 28: {
                t51 listener = (t51) target;
                TrackChangeEvent event = (TrackChangeEvent) argument;
                // Kind 28 forwards a track change event to listener.d.
                listener.d.reportTrackChangeEvent(event);
            }
            return;

            // Every kind not listed above arrives here, and its argument is treated as a
            // NetworkEvent for listener.d.
            default: {
                t51 listener = (t51) target;
                NetworkEvent event = (NetworkEvent) argument;
                listener.d.reportNetworkEvent(event);
            }
            return;
        }
    }

    /**
     * The caller must supply a target and an argument whose types match what run() casts for this
     * kind.
     */
    public DeferredTask(Object arg1, Object arg2, int arg3) {
        this.kind = arg3;
        this.target = arg1;
        this.argument = arg2;
    }

    /**
     * Always builds kind 25, with the activity as target and the stream id string as argument.
     */
    public DeferredTask(LiveTvActivity arg1, EpgItem arg2, String arg3) {
        this.kind = 25;
        this.target = arg1;
        this.argument = arg3;
    }


}
