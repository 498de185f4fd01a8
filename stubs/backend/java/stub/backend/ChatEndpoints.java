/*
 * Backend stand-in part for chat (not the real service): conversations and their messages per
 * user with seen/unread and block state, sent attachments (kept by size), interview answers and
 * reschedule requests, assignment submissions, online status, employer e-mail unlocks and
 * cancelled chat e-mails. State
 * lives in backend.state under "chat" (seeded from seed.json): conversations by id, each with its
 * "user" (e-mail), its fields as the app reads them and its "messages". The employer's side is
 * played through /stub/chat/employer_message, /stub/chat/employer_typing and
 * /stub/chat/employer_seen (chat_conversation_id, message, is_typing), whose events reach the app
 * over the chat web socket (ChatSocketServer); a new message's event carries the student's unread
 * count across conversations, the toolbar's chat badge.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class ChatEndpoints implements Backend.Part {
    private Backend backend;
    private ChatSocketServer socket;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        socket = new ChatSocketServer(backend);
        try {
            socket.start(System.getProperty("backend.chatsocket.host", "careerhub.example"), Integer.getInteger("backend.port", 443),
                    System.getProperty("backend.keystore", "target/backend/server.p12"));
        } catch (Exception e) {
            System.err.println("ChatEndpoints: chat web socket not started: " + e);
        }

        // page_number, filter (all | unread): the signed-in user's conversations, newest first.
        backend.on("chat_get_conversations", req -> {
            JSONObject user = req.user();
            if (user == null) return notLoggedIn();
            boolean unreadOnly = "unread".equals(req.param("filter"));
            JSONArray list = new JSONArray();
            for (JSONObject c : conversationsOf(user)) {
                if (!unreadOnly || c.optInt("unread_message_count") > 0) list.put(summary(c));
            }
            return ok(new JSONObject().put("conversations", list).put("are_all_conversations_loaded", true)
                    .put("page_number", 1)).put("is_user_preferences_complete", true);
        });

        backend.on("chat_get_conversation_by_internship_id", req -> {
            JSONObject user = req.user();
            if (user == null) return notLoggedIn();
            for (JSONObject c : conversationsOf(user)) {
                if (String.valueOf(c.opt("internship_id")).equals(req.param("internship_id"))) {
                    return ok(summary(c));
                }
            }
            return fail("No conversation for this internship");
        });

        backend.on("chat_get_conversation", req -> withConversation(req, c ->
                ok(summary(c))));

        // chat_conversation_id, offset_chat_message_id, should_fetch_newer: up to 15 messages
        // before (or after) the offset message, oldest first.
        backend.on("chat_get_messages", req -> withConversation(req, c -> {
            JSONArray all = c.getJSONArray("messages");
            int offset = parseInt(req.param("offset_chat_message_id"), Integer.MAX_VALUE);
            boolean newer = "true".equals(req.param("should_fetch_newer"));
            JSONArray out = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject m = all.getJSONObject(i);
                int id = m.getInt("id");
                // Each message carries how its conversation began (chat_initation_referral), as the app reads it.
                if (newer ? id > offset : id < offset) out.put(view(m, req.user()).put("chat_initation_referral", c.optString("chat_initation_referral")));
            }
            JSONArray page = new JSONArray();
            int from = newer ? 0 : Math.max(0, out.length() - 15);
            for (int i = from; i < Math.min(out.length(), from + 15); i++) page.put(out.get(i));
            return ok(header(c, req.user()).put("chat_messages", page).put("reply_suggestions", new JSONArray()));
        }));

        backend.on("chat_send_message_with_attachment", req -> withConversation(req, c -> send(req, c)));
        backend.on("chat_send_message", req -> withConversation(req, c -> send(req, c)));

        // The partner's messages become seen and the conversation has no unread ones.
        backend.on("chat_mark_received_messages_as_seen", req -> withConversation(req, c -> {
            JSONArray all = c.getJSONArray("messages");
            for (int i = 0; i < all.length(); i++) {
                JSONObject m = all.getJSONObject(i);
                if (!m.optString("from").equals(c.optString("user"))) m.put("is_seen", true);
            }
            c.put("unread_message_count", 0);
            return ok(new JSONObject());
        }));

        backend.on("chat_mark_conversation_as_unread", req -> withConversation(req, c -> {
            c.put("unread_message_count", Math.max(1, c.optInt("unread_message_count")));
            return ok(new JSONObject());
        }));

        backend.on("chat_block", req -> withConversation(req, c -> {
            boolean block = "true".equals(req.param("should_block")) || "1".equals(req.param("should_block"));
            c.put("is_blocked", block).put("is_blocked_by_me", block);
            return ok(new JSONObject());
        }));

        // is_typing (1 | 0): the student's typing state, as the employer's side would see it.
        backend.on("chat_typing_status", req -> withConversation(req, c -> {
            c.put("is_student_typing", "1".equals(req.param("is_typing")));
            return ok(new JSONObject());
        }));

        // chat_conversation_ids (comma separated): each conversation's partner online state.
        backend.on("chat_get_online_status_by_conversation_ids", req -> {
            JSONObject user = req.user();
            if (user == null) return notLoggedIn();
            JSONObject status = new JSONObject();
            String ids = req.param("chat_conversation_ids") == null ? "" : req.param("chat_conversation_ids");
            for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) {
                JSONObject c = conversations().optJSONObject(id);
                if (c != null && c.optString("user").equalsIgnoreCase(user.optString("email"))) {
                    status.put(id, c.optBoolean("is_partner_online"));
                }
            }
            return ok(status);
        });

        backend.on("chat_get_student_connect_seeker_profile", req -> withConversation(req, c ->
                ok(new JSONObject()).put("seeker_profile_data", c.optJSONObject("seeker_profile") == null
                        ? new JSONObject() : c.getJSONObject("seeker_profile"))));

        backend.on("chat_connect_feedback_submit", req -> withConversation(req, c -> {
            c.put("connect_feedback", new JSONObject(req.params));
            return ok(new JSONObject());
        }));

        backend.on("chat_invite_applicant_decline", req -> withConversation(req, c -> {
            c.put("invitation_declined", true);
            return ok(new JSONObject());
        }));

        // message_id, interview_status (accepted | declined | withdrawn ...), message, phone.
        backend.on("chat_interview_status_update", req -> withConversation(req, c -> {
            JSONObject m = message(c, req.param("message_id"));
            if (m == null || !m.has("interview")) return fail("No such interview");
            JSONObject interview = m.getJSONObject("interview");
            interview.put("interview_status", req.param("interview_status"))
                    .put("interview_status_to_display", req.param("interview_status"))
                    .put("to_show_cta_for_student", false);
            if (req.param("message") != null && !req.param("message").isEmpty()) addMessage(c, req, req.param("message"));
            return ok(new JSONObject().put("interview", interview));
        }));

        // message_id, interview_date, interview_start_time, interview_end_time, message: the
        // interview is marked and the request becomes a message carrying the proposed time.
        backend.on("chat_interview_reschedule", req -> withConversation(req, c -> {
            JSONObject m = message(c, req.param("message_id"));
            if (m == null || !m.has("interview")) return fail("No such interview");
            m.getJSONObject("interview").put("interview_status", "reschedule_requested")
                    .put("to_show_cta_for_student", false);
            JSONObject sent = addMessage(c, req, req.param("message") == null ? "" : req.param("message"));
            sent.put("interview_reschedule_request", new JSONObject().put("interview_date", req.param("interview_date"))
                    .put("interview_start_time", req.param("interview_start_time"))
                    .put("interview_end_time", req.param("interview_end_time")));
            return ok(view(sent, req.user()));
        }));

        // message, attachment_n (links as fields, files as parts): the submission becomes a message.
        backend.on("chat_submit_assignment", req -> withConversation(req, c -> {
            String text = req.param("message");
            if (text == null || text.trim().isEmpty()) return fail("This field is required!");
            JSONObject sent = addMessage(c, req, text);
            JSONArray attachments = new JSONArray();
            for (String k : req.params.keySet()) {
                if (k.startsWith("attachment_")) attachments.put(new JSONObject().put("attachment_url", req.param(k)));
            }
            for (String k : req.files.keySet()) {
                attachments.put(new JSONObject().put("attachment_filename", fileName(req, k)).put("file_size", req.files.get(k).length));
            }
            sent.put("type", "submission").put("submission", new JSONObject().put("message", text).put("attachments", attachments));
            return ok(view(sent, req.user()));
        }));

        // application_id: the employer's e-mail of that application's conversation (Pro unlock,
        // one credit each).
        backend.on("unlock_employer_email_url", req -> {
            JSONObject user = req.user();
            if (user == null) return notLoggedIn();
            if (!isPro(user)) return fail("Only Pro students can see the employer's e-mail");
            for (JSONObject c : conversationsOf(user)) {
                if (String.valueOf(c.opt("application_id")).equals(req.param("application_id"))) {
                    if (!c.optBoolean("employer_email_unlocked") && creditsLeft(user) <= 0) return fail("No credits left");
                    c.put("employer_email_unlocked", true);
                    return new JSONObject().put("success", true).put("employer_email", c.optString("employer_email"))
                            .put("chat_conversation_id", c.getInt("id"));
                }
            }
            return fail("No application with this id");
        });

        // A pending chat e-mail is cancelled (by its id, or every one of an internship).
        backend.on("chat_cancel_email_by_email_sent_id", req -> cancelEmail(req, "chat_email_sent_id"));
        backend.on("chat_cancel_email_by_internship_id", req -> cancelEmail(req, "internship_id"));

        // The notification for a new message: the conversation's partner and its last message.
        backend.on("chat_notification_data_from_conversation", req -> withConversation(req, c -> notification(c)));
        backend.on("chat_notification_data_from_internship", req -> {
            JSONObject user = req.user();
            if (user == null) return notLoggedIn();
            for (JSONObject c : conversationsOf(user)) {
                if (String.valueOf(c.opt("internship_id")).equals(req.param("internship_id"))) {
                    return notification(c);
                }
            }
            return fail("No conversation for this internship");
        });

        // The employer's side (stand-in only): a message, typing, or reading the student's ones.
        backend.onPath("/stub/chat/employer_message", req -> {
            JSONObject c = conversations().optJSONObject(String.valueOf(req.param("chat_conversation_id")));
            if (c == null) return fail("Conversation not found");
            JSONObject sent = addMessage(c, "employer", req.param("message") == null ? "" : req.param("message"));
            c.put("unread_message_count", c.optInt("unread_message_count") + 1);
            JSONObject shown = new JSONObject(sent.toString()).put("was_me", false);
            shown.remove("from");
            socket.push(c.optString("user"), new JSONObject().put("type", "message").put("data", new JSONObject()
                    .put("conversation_id", c.getInt("id")).put("message", shown).put("reply_suggestions", new org.json.JSONArray())
                    .put("notification_count", unread(backend, c.optString("user")))));
            return ok(shown);
        });
        // How many chat web socket connections are open (the employer's side waits for the app's).
        backend.onPath("/stub/chat/socket_connections", req -> ok(new JSONObject().put("count", socket.connectionCount())));
        backend.onPath("/stub/chat/employer_typing", req -> {
            JSONObject c = conversations().optJSONObject(String.valueOf(req.param("chat_conversation_id")));
            if (c == null) return fail("Conversation not found");
            socket.push(c.optString("user"), new JSONObject().put("type", "typing_status").put("data", new JSONObject()
                    .put("conversation_id", c.getInt("id")).put("user_id", c.optInt("partner_user_id"))
                    .put("is_typing", !"false".equals(req.param("is_typing")))));
            return ok(new JSONObject());
        });
        backend.onPath("/stub/chat/employer_seen", req -> {
            JSONObject c = conversations().optJSONObject(String.valueOf(req.param("chat_conversation_id")));
            if (c == null) return fail("Conversation not found");
            JSONArray all = c.getJSONArray("messages");
            for (int i = 0; i < all.length(); i++) {
                JSONObject m = all.getJSONObject(i);
                if (m.optString("from").equalsIgnoreCase(c.optString("user"))) m.put("is_seen", true);
            }
            socket.push(c.optString("user"), new JSONObject().put("type", "messages_seen")
                    .put("data", new JSONObject().put("chat_conversation_id", c.getInt("id"))));
            return ok(new JSONObject());
        });
    }

    private Object cancelEmail(Backend.Request req, String key) throws Exception {
        if (req.user() == null) return notLoggedIn();
        JSONArray cancelled = chat().optJSONArray("cancelled_emails");
        if (cancelled == null) {
            cancelled = new JSONArray();
            chat().put("cancelled_emails", cancelled);
        }
        cancelled.put(new JSONObject().put(key, req.param(key)).put("user", req.user().optString("email")));
        return new JSONObject().put("success", true);
    }

    private JSONObject notification(JSONObject c) throws Exception {
        JSONObject last = c.optJSONObject("last_message") == null ? new JSONObject() : c.getJSONObject("last_message");
        return new JSONObject().put("success", true).put("notificationData", new JSONObject()
                .put("title", c.optString("partner_name") + " (" + c.optString("employer_name") + ")")
                .put("message", last.optString("message"))
                .put("fragment", backend.string("nav_item_chat_messages_tag"))
                .put("notificationId", c.getInt("id"))
                .put("extras", new JSONObject().put("conversation_id", String.valueOf(c.getInt("id")))));
    }

    private interface ConversationHandler {
        Object handle(JSONObject conversation) throws Exception;
    }

    /** The conversation chat_conversation_id names, if it belongs to the signed-in user. */
    private Object withConversation(Backend.Request req, ConversationHandler h) throws Exception {
        JSONObject user = req.user();
        if (user == null) return notLoggedIn();
        JSONObject c = conversations().optJSONObject(String.valueOf(req.param("chat_conversation_id")));
        if (c == null || !c.optString("user").equalsIgnoreCase(user.optString("email"))) {
            return fail("Conversation not found");
        }
        return h.handle(c);
    }

    private Object send(Backend.Request req, JSONObject c) throws Exception {
        if (c.optBoolean("is_blocked")) return fail("This chat has been blocked.");
        String text = req.param("message") == null ? "" : req.param("message");
        if (text.trim().isEmpty() && req.files.isEmpty()) return fail("Message is empty");
        JSONObject sent = addMessage(c, req, text);
        for (java.util.Map.Entry<String, byte[]> f : req.files.entrySet()) {
            String name = fileName(req, f.getKey());
            sent.put("attachment_filename", name).put("file_size", f.getValue().length)
                    .put("attachment_path", "chat/" + c.getInt("id") + "/" + sent.getInt("id") + "/" + name);
        }
        return ok(view(sent, req.user()));
    }

    /** The file name the multipart part named part carries (its filename="..."), else the part's name. */
    private static String fileName(Backend.Request req, String part) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + java.util.regex.Pattern.quote(part) + "\"; filename=\"([^\"]*)\"")
                .matcher(new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(1) : part;
    }

    private JSONObject addMessage(JSONObject c, Backend.Request req, String text) throws Exception {
        return addMessage(c, req.user().optString("email"), text);
    }

    private JSONObject addMessage(JSONObject c, String from, String text) throws Exception {
        JSONArray all = c.getJSONArray("messages");
        int next = chat().optInt("next_message_id", 1000) + 1;
        chat().put("next_message_id", next);
        Date now = new Date();
        JSONObject m = new JSONObject().put("id", next).put("message", text).put("type", "text")
                .put("from", from).put("is_seen", false)
                .put("time", new SimpleDateFormat("hh:mm a", Locale.US).format(now))
                .put("conversation_time", new SimpleDateFormat("hh:mm a", Locale.US).format(now))
                .put("date", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(now));
        all.put(m);
        c.put("last_message", m);
        return m;
    }

    /**
     * The conversation as the conversation screen's header reads it beside the messages: names,
     * the block ("student" or "employer" when blocked), an invitation, and the Pro card.
     */
    private JSONObject header(JSONObject c, JSONObject user) throws Exception {
        JSONObject h = new JSONObject().put("partner_name", c.optString("partner_name"))
                .put("company_name", c.optString("employer_name"))
                .put("profile_name", c.optString("internship_profile"))
                .put("internship_url", c.optString("internship_url"))
                .put("employment_type", c.optString("employment_type"))
                .put("application_status", c.optString("status_to_display"))
                .put("app_chat_blocked_by", c.optBoolean("is_blocked_by_me") ? "student" : c.optBoolean("is_blocked") ? "employer" : "")
                .put("is_invited", c.has("invitation") && !c.optBoolean("invitation_declined"));
        if (c.has("invitation")) h.put("invitation", c.getJSONObject("invitation"));
        boolean unlocked = c.optBoolean("employer_email_unlocked");
        h.put("is_pro_data", new JSONObject().put("is_already_a_pro_student", isPro(user))
                .put("total_credits", PRO_CREDITS).put("credit_left", creditsLeft(user))
                .put("is_employer_email_already_unlocked", unlocked)
                .put("employer_email", unlocked ? c.optString("employer_email") : ""));
        return h;
    }

    /** Employer e-mails a Pro student may unlock. */
    private static final int PRO_CREDITS = 5;

    /** Whether the user is a Pro student (MiscEndpoints keeps that state). */
    private boolean isPro(JSONObject user) {
        JSONObject students = backend.state.section("misc").optJSONObject("pro") == null ? null
                : backend.state.section("misc").optJSONObject("pro").optJSONObject("students");
        JSONObject mine = students == null ? null : students.optJSONObject(user.optString("email"));
        return mine != null && mine.optBoolean("is_pro");
    }

    private int creditsLeft(JSONObject user) throws Exception {
        int used = 0;
        for (JSONObject c : conversationsOf(user)) {
            if (c.optBoolean("employer_email_unlocked")) used++;
        }
        return PRO_CREDITS - used;
    }

    /** A message as the app reads it: was_me is whether the signed-in user sent it. */
    private static JSONObject view(JSONObject m, JSONObject user) throws Exception {
        JSONObject v = new JSONObject(m.toString());
        v.put("was_me", m.optString("from").equalsIgnoreCase(user.optString("email")));
        v.remove("from");
        return v;
    }

    /** A conversation as the list reads it; its last message says whether the student sent it. */
    private static JSONObject summary(JSONObject c) throws Exception {
        JSONObject s = new JSONObject(c.toString());
        s.remove("messages");
        s.remove("user");
        JSONObject last = s.optJSONObject("last_message");
        if (last != null) {
            last.put("was_me", last.optString("from").equalsIgnoreCase(c.optString("user")));
            last.remove("from");
        }
        return s;
    }

    private static JSONObject message(JSONObject c, String id) throws Exception {
        JSONArray all = c.getJSONArray("messages");
        for (int i = 0; i < all.length(); i++) {
            if (String.valueOf(all.getJSONObject(i).getInt("id")).equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    private java.util.List<JSONObject> conversationsOf(JSONObject user) throws Exception {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONObject all = conversations();
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            JSONObject c = all.getJSONObject(it.next());
            if (c.optString("user").equalsIgnoreCase(user.optString("email"))) out.add(c);
        }
        out.sort((a, b) -> Integer.compare(lastId(b), lastId(a)));
        return out;
    }

    private static int lastId(JSONObject c) {
        JSONObject last = c.optJSONObject("last_message");
        return last == null ? 0 : last.optInt("id");
    }

    /** The unread messages across email's conversations (the toolbar's chat badge). */
    static int unread(Backend backend, String email) {
        JSONObject all = backend.state.section("chat").optJSONObject("conversations");
        if (all == null) return 0;
        int count = 0;
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            JSONObject c = all.optJSONObject(it.next());
            if (c.optString("user").equalsIgnoreCase(email)) count += c.optInt("unread_message_count");
        }
        return count;
    }

    private JSONObject chat() {
        return backend.state.section("chat");
    }

    private JSONObject conversations() throws Exception {
        JSONObject c = chat().optJSONObject("conversations");
        if (c == null) {
            c = new JSONObject();
            chat().put("conversations", c);
        }
        return c;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static JSONObject ok(JSONObject data) throws Exception {
        return new JSONObject().put("success", true).put("data", data);
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("success", false).put("errorMessage", message).put("errorThrown", message);
    }

    private static JSONObject notLoggedIn() throws Exception {
        return new JSONObject().put("success", false).put("errorMessage", "Please login to continue")
                .put("isLoggedIn", false);
    }
}
