/*
 * Turns the time list items stay completely visible in a RecyclerView into impression records that
 * are stored and then uploaded. A scroll callback stamps the first and last visible positions,
 * marks the ids in view as candidates and posts a delayed check. When that check finds both edge
 * items still unrecorded after the configured duration, it flushes earlier pending impressions and
 * starts timing the current range. There are two parallel paths, one for appointment or internship
 * lists and one for ListItem lists, and both share the five state collections. flushImpressions
 * saves the resulting durations through ImpressionsRepository, and sendImpressions POSTs the
 * stored batch.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.model.Appointment;
import app.model.InternshipListing;
import app.model.listitem.ListItem;
import app.network3.ApiRequest;
import models.ImpressionItem;
import app.util3.PlayServicesChecker;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.ImpressionsRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

public class ImpressionTracker {
    /**
     * Maps an adapter position to the time a scroll callback last stamped it as the first or last
     * completely visible position. The delayed checks measure elapsed time from this value, so
     * each new scroll restarts it.
     */
    public Map<Integer, Long> positionTimes = new HashMap<>();
    /**
     * Maps an item id to the start time of its current impression, which is always the stamp of
     * its range's last position; flushImpressions turns each entry into a duration and then
     * empties the map.
     */
    public Map<String, Long> pendingImpressions = new HashMap<>();
    /**
     * Maps an item id to whether its impression is already recorded. False marks a candidate
     * awaiting the delayed check; true stops new timers while that id is in view. All unusable ids
     * share the key 'notSet'.
     */
    public Map<String, Boolean> impressionFlags = new HashMap<>();
    /**
     * Holds, as strings, the positions of items that entered pendingImpressions; the code here
     * only appends to it.
     */
    public List<String> trackedPositions = new ArrayList<>();
    /**
     * Holds records awaiting persistence; they stay across flushes until a save succeeds, so a
     * failed save is retried on the next flush.
     */
    public List<ImpressionItem> pendingRecords = new ArrayList<>();

    /**
     * Handles the reply to sendImpressions. Stored impressions are deleted only when the success
     * flag is true and handleSuccessCode also returns true. A failure reply shows a long toast
     * unless handleErrorCode reports that it handled it.
     */
    public static void handleSendResponse(JsonParser parser, ServerResponseHandler handler, ImpressionsRepository repository, Map params, Context context, String response) {
        JSONObject json = parser.parse(response);
        if (parser.readBoolean(json, "success")) {
            boolean cleared = handler.handleSuccessCode(json);
            if (cleared) {
                repository.deleteImpressions(params);
            }
        } else if (!handler.handleErrorCode(json)) {
            ToastUtils.showToast(context, "Error: " + handler.getErrorMessage(json), Toast.LENGTH_LONG);
        }
    }

    /**
     * Failures only reach the no-op LogHelper, and nothing is deleted, so the stored impressions
     * remain for a later send.
     */
    public static void handleSendError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    /**
     * Returns 'notSet' for a null list or item, an out-of-range position, or an empty or
     * non-numeric id. For example, '482' is returned as is and '48a' becomes 'notSet', so the
     * result is never empty.
     */
    public final String getItemId(ArrayList<ListItem> listItems, int position) {
        String itemId = "";
        // A negative position yields 'notSet'.
        if (position >= 0) {
            // Only numeric ids are tracked; items without one are skipped.
            if (listItems != null && listItems.size() > 0 && listItems.size() > position && listItems.get(position) != null && listItems.get(position).getId() != null && !android.text.TextUtils.isEmpty(listItems.get(position).getId()) && TextUtils.isDigitsOnly(listItems.get(position).getId())) {
                itemId = listItems.get(position).getId();
            }
        }
        if (TextUtils.isEmpty(itemId)) {
            itemId = "notSet";
        }
        return itemId;
    }

    /**
     * Reads the id from appointments first, using getCancelled(). Internships are consulted only
     * when the appointment list, its item or that value is null, or when the position is out of
     * range. If an appointment is found but its value is empty or non-numeric, the result is
     * 'notSet' and internships are not tried.
     */
    public final String getTrackingId(List<Appointment> appointments, List<InternshipListing> internships, int position) {
        String finalId = "";
        // A negative position yields 'notSet'.
        if (position >= 0) {
            // Only numeric ids are tracked; items without one are skipped.
            if (appointments != null && appointments.size() > 0 && appointments.size() > position && appointments.get(position) != null && appointments.get(position).getCancelled() != null) {
                if (!android.text.TextUtils.isEmpty(appointments.get(position).getCancelled()) && TextUtils.isDigitsOnly(appointments.get(position).getCancelled())) {
                    finalId = appointments.get(position).getCancelled();
                }
            } else if (internships != null && internships.size() > 0 && internships.size() > position && internships.get(position) != null && internships.get(position).getListingId() != null && !android.text.TextUtils.isEmpty(internships.get(position).getListingId()) && TextUtils.isDigitsOnly(internships.get(position).getListingId())) {
                finalId = internships.get(position).getListingId();
            }
        }
        if (TextUtils.isEmpty(finalId)) {
            finalId = "notSet";
        }
        return finalId;
    }

    /**
     * Converts each pending start into an elapsed duration: a start of 1000 ms flushed at 4500 ms
     * gives 3500 ms. The records are appended to pendingRecords and saved together, and sendAfter
     * uploads only after a successful save.
     */
    public void flushImpressions(Context context, boolean sendAfter) {
        for (Map.Entry<String, Long> entry : pendingImpressions.entrySet()) {
            final ImpressionItem item = new ImpressionItem(entry.getKey(), System.currentTimeMillis() - entry.getValue());
            pendingRecords.add(item);
        }
        ImpressionsRepository repository = new ImpressionsRepository(context);
        if (repository.saveImpressions(pendingRecords)) {
            pendingRecords.clear();
            if (sendAfter) {
                sendImpressions(context);
            }
        }
        // Pending starts are dropped even when the save fails; their converted records stay in
        // pendingRecords instead.
        pendingImpressions.clear();
    }

    /**
     * Runs as the delayed check posted by onListScrolled. It re-reads the visible range and goes
     * on only if both edge positions carry scroll stamps and both edge ids have flags that are
     * still false.
     */
    public final void trackVisibleItems(LinearLayoutManager layoutManager, List appointments, List internships, int trackingDuration, Context context) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        String firstId = getTrackingId(appointments, internships, first);
        String lastId = getTrackingId(appointments, internships, last);
        if (positionTimes.containsKey(first) && positionTimes.containsKey(last) && impressionFlags.containsKey(firstId) && impressionFlags.containsKey(lastId)) {
            long firstDuration = System.currentTimeMillis() - positionTimes.get(first);
            long lastDuration = System.currentTimeMillis() - positionTimes.get(last);
            boolean firstItemImpressed = impressionFlags.get(firstId);
            boolean lastItemImpressed = impressionFlags.get(lastId);
            if ((!firstItemImpressed) && (!lastItemImpressed)) {
                // Both edges must have been stamped more than trackingDuration - 2 ms ago: with
                // 100, an elapsed time of 99 ms passes and 98 ms does not.
                if (firstDuration > (trackingDuration - 2) && lastDuration > (trackingDuration - 2)) {
                    // The previous range is flushed first, so each earlier impression's duration
                    // runs up to this moment.
                    flushImpressions(context, false);
                    // Once every id in range is marked true, later scroll callbacks and duplicate
                    // checks for this range stop early.
                    for (int i = first; i <= last; i++) {
                        String itemId = getTrackingId(appointments, internships, i);
                        impressionFlags.put(itemId, true);
                    }
                    List<Integer> itemIdsList = new ArrayList<>();
                    for (int i = first; i <= last; i++) {
                        itemIdsList.add(i);
                    }
                    for (int i = 0; i < itemIdsList.size(); i++) {
                        // With no completely visible item both positions are -1
                        // (RecyclerView.NO_POSITION); they map to 'notSet' and are skipped here.
                        if (itemIdsList.get(i) >= 0) {
                            // Unlike getTrackingId, a non-null appointments list shuts out
                            // internships entirely. Only numeric ids start timing, and all of them
                            // share the last edge's stamp as their start.
                            if (appointments != null) {
                                if (appointments.size() > itemIdsList.get(i) && appointments.get(itemIdsList.get(i)) != null && !android.text.TextUtils.isEmpty(((Appointment) appointments.get(itemIdsList.get(i))).getCancelled()) && TextUtils.isDigitsOnly(((Appointment) appointments.get(itemIdsList.get(i))).getCancelled())) {
                                    trackedPositions.add(itemIdsList.get(i).toString());
                                    pendingImpressions.put(((Appointment) appointments.get(itemIdsList.get(i))).getCancelled(), positionTimes.get(last));
                                }
                            } else if (internships != null && internships.size() > itemIdsList.get(i) && internships.get(itemIdsList.get(i)) != null && !android.text.TextUtils.isEmpty(((InternshipListing) internships.get(itemIdsList.get(i))).getListingId()) && TextUtils.isDigitsOnly(((InternshipListing) internships.get(itemIdsList.get(i))).getListingId())) {
                                trackedPositions.add(itemIdsList.get(i).toString());
                                pendingImpressions.put(((InternshipListing) internships.get(itemIdsList.get(i))).getListingId(), positionTimes.get(last));
                            }
                        }
                    }
                    // Only this range stays flagged true and every other id goes back to false, so
                    // items that scrolled away can be counted again.
                    restoreRangeFlagsFromList(first, last, appointments, internships);
                }
            }
        }
    }

    /**
     * Works as the ListItem counterpart of trackVisibleItems, posted by onJobListScrolled, with
     * the same edge checks, margin and flag handling.
     */
    public final void trackVisibleJobs(LinearLayoutManager layoutManager, ArrayList<ListItem> listItems, int trackingDuration, Context context) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        String firstId = getItemId(listItems, first);
        String lastId = getItemId(listItems, last);
        if (positionTimes.containsKey(first) && positionTimes.containsKey(last) && impressionFlags.containsKey(firstId) && impressionFlags.containsKey(lastId)) {
            long firstDuration = System.currentTimeMillis() - positionTimes.get(first);
            long lastDuration = System.currentTimeMillis() - positionTimes.get(last);
            boolean firstItemImpressed = impressionFlags.get(firstId);
            boolean lastItemImpressed = impressionFlags.get(lastId);
            if ((!firstItemImpressed) && (!lastItemImpressed)) {
                if (firstDuration > (trackingDuration - 2) && lastDuration > (trackingDuration - 2)) {
                    flushImpressions(context, false);
                    for (int i = first; i <= last; i++) {
                        String itemId = getItemId(listItems, i);
                        impressionFlags.put(itemId, true);
                    }
                    List<Integer> itemIdsList = new ArrayList<>();
                    for (int i = first; i <= last; i++) {
                        itemIdsList.add(i);
                    }
                    for (int i = 0; i < itemIdsList.size(); i++) {
                        if (itemIdsList.get(i) >= 0) {
                            if (listItems != null && listItems.size() > itemIdsList.get(i) && listItems.get(itemIdsList.get(i)) != null && !android.text.TextUtils.isEmpty(listItems.get(itemIdsList.get(i)).getId()) && TextUtils.isDigitsOnly(listItems.get(itemIdsList.get(i)).getId())) {
                                trackedPositions.add(itemIdsList.get(i).toString());
                                pendingImpressions.put(listItems.get(itemIdsList.get(i)).getId(), positionTimes.get(last));
                            }
                        }
                    }
                    restoreRangeFlags(first, last, listItems);
                }
            }
        }
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to the calling thread's
     * looper.
     */
    public void onListScrolled(LinearLayoutManager layoutManager, final Context context, final List<Appointment> appointments, final List<InternshipListing> internships) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Both edges are stamped on every scroll, so the delayed check measures from the most
        // recent one.
        positionTimes.put(first, System.currentTimeMillis());
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        positionTimes.put(last, System.currentTimeMillis());
        // If any id in view, including the shared 'notSet', is already recorded, the range is
        // being timed and no new check is scheduled.
        for (Map.Entry<String, Boolean> entry : impressionFlags.entrySet()) {
            for (int i = first; i <= last; i++) {
                String itemId = getTrackingId(appointments, internships, i);
                if ((entry.getKey().equalsIgnoreCase(itemId)) && (entry.getValue())) {
                    return;
                }
            }
        }
        // getTrackingId never returns an empty string, so every position in range gets a false
        // flag, with unusable ones under 'notSet'.
        for (int i = first; i <= last; i++) {
            String itemId = getTrackingId(appointments, internships, i);
            if (!TextUtils.isEmpty(itemId)) {
                impressionFlags.put(itemId, false);
            }
        }
        final Handler handler = new Handler();
        String durationStr = PreferencesHelper.getString2(context.getResources().getString(R.string.job_tracking_duration));
        // Falls back to 100 ms when no valid duration is stored
        final int trackingDuration = ((!TextUtils.isEmpty(durationStr)) && (TextUtils.isDigitsOnly(durationStr))) ? Integer.parseInt(durationStr) : 100;
        // Each scroll event posts its own check. Once one qualifies, the true flags make the other
        // checks for that range do nothing.
        handler.postDelayed(() -> trackVisibleItems(layoutManager, appointments, internships, trackingDuration, context), trackingDuration);
    }

    /**
     * Works as the ListItem counterpart of onListScrolled, with the same stamping, early return
     * and scheduling.
     */
    public void onJobListScrolled(LinearLayoutManager layoutManager, final Context context, final ArrayList<ListItem> listItems) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        positionTimes.put(first, System.currentTimeMillis());
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        positionTimes.put(last, System.currentTimeMillis());
        for (Map.Entry<String, Boolean> entry : impressionFlags.entrySet()) {
            for (int i = first; i <= last; i++) {
                String itemId = getItemId(listItems, i);
                if ((entry.getKey().equalsIgnoreCase(itemId)) && (entry.getValue())) {
                    return;
                }
            }
        }
        for (int i = first; i <= last; i++) {
            String itemId = getItemId(listItems, i);
            if (!TextUtils.isEmpty(itemId)) {
                impressionFlags.put(itemId, false);
            }
        }
        final Handler handler = new Handler();
        String durationStr = PreferencesHelper.getString2(context.getResources().getString(R.string.job_tracking_duration));
        // Falls back to 100 ms when no valid duration is stored
        final int trackingDuration = ((!TextUtils.isEmpty(durationStr)) && (TextUtils.isDigitsOnly(durationStr))) ? Integer.parseInt(durationStr) : 100;
        handler.postDelayed(() -> trackVisibleJobs(layoutManager, listItems, trackingDuration, context), trackingDuration);
    }

    /**
     * Only ids in first..last that were already true stay true; every other flag becomes false.
     * For example, {A:true, B:true, C:false} with B and C in range gives A false, B true, C false.
     * Changing values during entrySet iteration adds or removes no keys, so iterating the HashMap
     * is not disturbed.
     */
    public final void restoreRangeFlags(int first, int last, ArrayList<ListItem> listItems) {
        List<String> flags = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            String itemId = getItemId(listItems, i);
            if (impressionFlags.containsKey(itemId)) {
                if (impressionFlags.get(itemId)) {
                    flags.add(itemId);
                }
            }
        }
        for (Map.Entry<String, Boolean> entry : impressionFlags.entrySet()) {
            impressionFlags.put(entry.getKey(), false);
        }
        for (int i = 0; i < flags.size(); i++) {
            impressionFlags.put(flags.get(i), true);
        }
    }

    /**
     * Performs the same reset as restoreRangeFlags but resolves ids through getTrackingId.
     */
    public final void restoreRangeFlagsFromList(int first, int last, List<Appointment> appointments, List<InternshipListing> internships) {
        List<String> flags = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            String itemId = getTrackingId(appointments, internships, i);
            if (impressionFlags.containsKey(itemId)) {
                if (impressionFlags.get(itemId)) {
                    flags.add(itemId);
                }
            }
        }
        for (Map.Entry<String, Boolean> entry : impressionFlags.entrySet()) {
            impressionFlags.put(entry.getKey(), false);
        }
        for (int i = 0; i < flags.size(); i++) {
            impressionFlags.put(flags.get(i), true);
        }
    }

    /**
     * Reads the stored impressions as a parameter map and adds the device registration id under
     * 'gcmKey'. Nothing is sent when 'size' is missing or '0', or when no tracking URL is stored.
     * The value under 'size' must be a String.
     */
    public void sendImpressions(final Context context) {
        final ImpressionsRepository repository = new ImpressionsRepository(context);
        final JsonParser parser = new JsonParser();
        final ServerResponseHandler handler = new ServerResponseHandler();
        Map params = repository.getImpressionMap();
        params.put("gcmKey", new PlayServicesChecker().getRegistrationId(context));
        if (params.containsKey("size") && !((String) params.get("size")).equalsIgnoreCase("0")) {
            String trackingUrl = PreferencesHelper.getString2(context.getString(R.string.impressions_tracking_url));
            if (!android.text.TextUtils.isEmpty(trackingUrl)) {
                // The same params map goes to handleSendResponse, which passes it to
                // deleteImpressions on confirmed success. The request joins the queue of the
                // RequestQueueManager built from the application instance.
                ApiRequest request = new ApiRequest(Request.Method.POST, trackingUrl, params, response -> handleSendResponse(parser, handler, repository, params, context, response), error -> handleSendError(error));
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
            }
        }
    }
}
