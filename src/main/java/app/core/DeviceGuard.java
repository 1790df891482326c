/*
 * Asks the panel whether this device may still use the app, and keeps a local SharedPreferences
 * set of blocked player IDs. Per activity, scheduleCheck and cancelScheduledCheck work as a pair.
 * scheduleCheck filters through shouldGuard, runs checkDeviceAccess, and queues one delayed
 * ActivityRecheckTask. checkDeviceAccess throttles to one started check per 4 seconds and uses the
 * checkRunning flag so only one BackgroundTask is started at a time. parseAccessResponse turns the
 * panel's JSON reply into an AccessResult. All state is static and shared by every activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.UsersListActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Verifica no painel se o dispositivo continua autorizado e mantem uma
 * lista local (SharedPreferences) de IDs bloqueados.
 */
public abstract class DeviceGuard {

    /**
     * Posts the deferred retries and per-activity rechecks on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Records the recheck queued for each activity, so that scheduleCheck queues at most one per
     * activity and cancelScheduledCheck can find it again.
     */
    public static final Map<Activity, Runnable> pendingChecks = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * True while a panel check is in flight. compareAndSet in checkDeviceAccess makes claiming it
     * atomic across threads, and resetGuard clears it.
     */
    public static final AtomicBoolean checkRunning = new AtomicBoolean(false);
    /**
     * Wall-clock milliseconds of the last started check, used for the 4-second throttle; 0 means
     * no check has started yet.
     */
    public static volatile long lastCheckTime = 0;
    /**
     * When true, checkDeviceAccess returns at once and shouldGuard answers false.
     */
    public static volatile boolean guardDisabled = false;
    // Set while a refusal is being shown (BackgroundTask type 3), so it is handled once.
    public static volatile boolean blockHandled = false;

    private static final String BLOCK_PREFS = "device_guard_blocked_users";
    private static final String BLOCK_KEY = "blocked_ids";

    /**
     * Simple class names that shouldGuard skips when skipExempt is true. Matching uses
     * getSimpleName, so a class with the same name in any package counts as exempt.
     */
    public static final TrackedHashSet exemptActivities;

    static {
        TrackedHashSet names = new TrackedHashSet();
        names.add("LauncherActivity");
        names.add("InitialContentLoadingActivity");
        names.add("SignInActivity");
        names.add("SignInDeviceActivity");
        names.add("SignInCodeActivity");
        names.add("TrialAccountActivity");
        names.add("SelectPlayerActivity");
        names.add("DialogActivity");
        names.add("OpenVPNActivity");
        names.add("OpenVPNProfileActivity");
        names.add("OpenVPNHelpActivity");
        exemptActivities = names;
    }

    /**
     * Re-enables guarding and clears both the throttle and the in-flight flag, so the next
     * checkDeviceAccess starts a check at once. blockHandled is left unchanged.
     */
    public static void resetGuard() {
        guardDisabled = false;
        lastCheckTime = 0;
        checkRunning.set(false);
    }

    public static void checkDeviceAccess(Activity activity, boolean alwaysCallback, LoadingHost listener) {
        if (guardDisabled) return;
        // When offline, no check starts and lastCheckTime is not touched. With a listener, the
        // loading screen is pushed to 100% with the validation-unavailable text and a toast is
        // shown.
        if (!NetworkUtils.isConnected(activity)) {
            if (listener != null) {
                InitialContentLoadingActivity loadingActivity = listener.loadingActivity;
                loadingActivity.updateProgress("Valida\u00e7\u00e3o indispon\u00edvel", 100, "N\u00e3o foi poss\u00edvel validar o dispositivo no painel");
                loadingActivity.updateStepStates(100);
                Toasty.makeText(loadingActivity, "N\u00e3o foi poss\u00edvel validar o dispositivo agora.", 0);
            }
            return;
        }

        long now = System.currentTimeMillis();
        // Unless alwaysCallback forces a check, a call made within 4000 ms of the last started
        // check just continues loading. For example, with the last check at t=10000, a call at
        // t=13500 is skipped, while one at t=14000 proceeds.
        if (!alwaysCallback && (now - lastCheckTime < 4000)) {
            if (listener != null) listener.loadingActivity.loadContent();
            return;
        }

        // If another check holds the flag, a DeferredTask is posted for the listener after 900 ms;
        // without a listener the call is simply dropped.
        if (!checkRunning.compareAndSet(false, true)) {
            if (listener != null) mainHandler.postDelayed(new DeferredTask(activity, listener, 17), 900);
            return;
        }
        // The timestamp is set only after this caller owns the flag, so throttled or deferred
        // calls never move the window forward.
        lastCheckTime = now;

        new BackgroundTask(activity, listener).start();
    }

    /**
     * playerId must be non-null, since it is trimmed before anything else. The stored set is
     * copied before adding, because the instance returned by getStringSet must not be modified in
     * place.
     */
    public static void blockDevice(Context context, String playerId) {
        if (playerId.trim().isEmpty()) return;
        SharedPreferences pref = context.getSharedPreferences(BLOCK_PREFS, Context.MODE_PRIVATE);
        Set<String> blocked = new HashSet<>(pref.getStringSet(BLOCK_KEY, Collections.emptySet()));
        blocked.add(playerId.trim());
        pref.edit().putStringSet(BLOCK_KEY, blocked).apply();
    }

    /** Removes a refused profile's saved data (its users row, recents, favourites, positions). */
    public static void clearProfileData(Context context, String userId) {
        // The finally block closes the database even when deleteUserData throws. userId must be
        // non-null because it is trimmed first.
        StreamDatabase db = new StreamDatabase(context);
        try {
            db.deleteUserData(userId.trim());
        } finally {
            db.close();
        }
    }

    public static void unblockDevice(Context context, String playerId) {
        if (playerId == null || playerId.trim().isEmpty()) return;
        SharedPreferences pref = context.getSharedPreferences(BLOCK_PREFS, Context.MODE_PRIVATE);
        Set<String> blocked = new HashSet<>(pref.getStringSet(BLOCK_KEY, Collections.emptySet()));
        // Writes back only when the ID was present, so unblocking an unknown ID causes no write.
        if (blocked.remove(playerId.trim())) pref.edit().putStringSet(BLOCK_KEY, blocked).apply();
    }

    /**
     * Reads the same set of trimmed IDs; a null or blank ID counts as not blocked.
     */
    public static boolean isDeviceBlocked(UsersListActivity activity, String playerId) {
        if (playerId == null || playerId.trim().isEmpty()) return false;
        return activity.getSharedPreferences(BLOCK_PREFS, Context.MODE_PRIVATE)
                .getStringSet(BLOCK_KEY, Collections.emptySet())
                .contains(playerId.trim());
    }

    /**
     * An exact, case-insensitive match against the listed words, so "Blocked" matches but
     * "blocked_temp" does not. Null or empty text is not blocked.
     */
    public static boolean isBlockedStatus(String status) {
        if (status == null || status.isEmpty()) return false;
        String normalized = status.toLowerCase();
        return normalized.equals("blocked")
                || normalized.equals("bloqueado")
                || normalized.equals("inactive")
                || normalized.equals("suspended")
                || normalized.equals("disabled")
                || normalized.equals("banned");
    }

    /**
     * Rules are tried in a fixed order and the first match returns: error_code, then message
     * keywords, then status and device_status, then success, then active. Null or blank input
     * returns AccessResult("", false, true), not a blocked result.
     */
    public static AccessResult parseAccessResponse(String data) {
        try {
            if (data == null || data.trim().isEmpty()) return new AccessResult("", false, true);
            JSONObject obj = new JSONObject(data);

            // success counts as true for a JSON true or for a value whose text form is "1", such
            // as the number 1 or the string "1".
            boolean success = obj.optBoolean("success", false) || "1".equals(obj.optString("success"));
            String errorCode = obj.optString("error_code", "").trim();
            String message = obj.optString("message", "").trim();
            String status = obj.optString("status", "").trim();
            String deviceStatus = obj.optString("device_status", "").trim();

            if ("device_blocked".equalsIgnoreCase(errorCode)) {
                return AccessResult.blocked("Dispositivo bloqueado pelo painel. Acesso encerrado.");
            }

            if ("device_not_found".equalsIgnoreCase(errorCode) ||
                    "not_found".equalsIgnoreCase(errorCode) ||
                    "profile_not_found".equalsIgnoreCase(errorCode)) {
                return AccessResult.blocked("Dispositivo removido do painel. Acesso encerrado.");
            }

            // Message keywords are checked before status, so a message containing "removido"
            // reports removal even when status says blocked.
            if (!message.isEmpty()) {
                String msgLower = message.toLowerCase();
                if (msgLower.contains("not found") ||
                        msgLower.contains("não encontrado") ||
                        msgLower.contains("nao encontrado") ||
                        msgLower.contains("removido") ||
                        msgLower.contains("deleted") ||
                        msgLower.contains("excluido") ||
                        msgLower.contains("excluído")) {
                    return AccessResult.blocked("Dispositivo removido do painel. Acesso encerrado.");
                }
                if (msgLower.contains("blocked") || msgLower.contains("bloqueado")) {
                    return AccessResult.blocked("Dispositivo bloqueado pelo painel. Acesso encerrado.");
                }
            }

            // From here on, the panel's own message is shown when present, instead of the default
            // text.
            if (isBlockedStatus(status) || isBlockedStatus(deviceStatus)) {
                String blockMsg = message.isEmpty() ? "Dispositivo bloqueado pelo painel. Acesso encerrado." : message;
                return AccessResult.blocked(blockMsg);
            }

            // Any reply not marked successful blocks, even without an error code; for example,
            // {"success":false} with no message gets the default no-authorization text.
            if (!success) {
                String blockMsg = message.isEmpty() ? "Dispositivo sem autoriza\u00e7\u00e3o no painel. Acesso encerrado." : message;
                return AccessResult.blocked(blockMsg);
            }

            // active is optional. A Boolean is read directly; any other value is read as text, and
            // only "true", "1" or "active" count as active, so "0" or "no" blocks.
            if (obj.has("active")) {
                Object activeVal = obj.opt("active");
                boolean isActive;
                if (activeVal instanceof Boolean) {
                    isActive = obj.optBoolean("active", true);
                } else {
                    String s = obj.optString("active", "true").trim();
                    isActive = "true".equalsIgnoreCase(s) || "1".equals(s) || "active".equalsIgnoreCase(s);
                }

                if (!isActive) {
                    String blockMsg = message.isEmpty() ? "Dispositivo bloqueado pelo painel. Acesso encerrado." : message;
                    return AccessResult.blocked(blockMsg);
                }
            }

            return new AccessResult("", true, false);
        } catch (Exception ignored) {
            return new AccessResult("", false, true);
        }
    }

    /**
     * Exempt screens and sessions that are not logged in are skipped. Otherwise a throttled check
     * runs now and, if none is queued for this activity yet, an ActivityRecheckTask is posted for
     * 20000 ms later.
     */
    public static void scheduleCheck(Activity activity) {
        if (!shouldGuard(activity, true)) return;

        checkDeviceAccess(activity, false, null);

        if (!pendingChecks.containsKey(activity)) {
            ActivityRecheckTask actRunnable = new ActivityRecheckTask(7, activity);
            pendingChecks.put(activity, actRunnable);
            mainHandler.postDelayed(actRunnable, 20000);
        }
    }

    /**
     * Removes the activity's queued recheck and unposts it; does nothing when none is queued.
     */
    public static void cancelScheduledCheck(Activity activity) {
        Runnable r = pendingChecks.remove(activity);
        if (r != null) mainHandler.removeCallbacks(r);
    }

    /**
     * Returns true only for an activity that is not finishing and not skipped as exempt, in a
     * logged-in session whose login_type is "one_ui" or "stream". A missing type reads as "none"
     * and returns false.
     */
    public static boolean shouldGuard(Activity activity, boolean skipExempt) {
        if (guardDisabled || activity.isFinishing()) return false;

        if (skipExempt && exemptActivities.contains(activity.getClass().getSimpleName())) {
            return false;
        }

        Context applicationContext = activity.getApplicationContext().getApplicationContext();
        new AppSessionTracker(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
        prefs.edit();

        if (!prefs.getBoolean("islogged", false)) return false;

        String type = prefs.getString("login_type", "none");
        return "one_ui".equals(type) || "stream".equals(type);
    }
}
