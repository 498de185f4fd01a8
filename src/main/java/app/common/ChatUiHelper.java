/*
 * Builds the small pieces of the chat screens: icon and label views, a shared per-key message
 * cache, phone-number checks, an attachment size cap, and JSON parsing into conversation and
 * message models. Each instance holds the context, activity and JSON reader it works with.
 * parseConversation calls parseMessage for the nested last message, so both read JSON through the
 * same reader. The cache methods read and write AppConstants.messageListsById, which is static and
 * so is shared by every instance. sendTypingStatus posts to the server and ignores the reply.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.chat.ChatAttachmentsModel;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;
import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;

import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

public class ChatUiHelper {

    public final Context context;
    public final Activity activity;
    /**
     * Shared reader used by parseConversation and parseMessage.
     */
    public final JsonParser jsonReader;

    public ChatUiHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.jsonReader = new JsonParser();
    }

    /**
     * Adds a tinted icon to the layout only when a drawable with the given name exists in the app
     * package; an unknown name adds nothing and logs nothing.
     */
    public void addIcon(LinearLayout linearLayout, String iconName, boolean addMargins) {
        ImageView imageView = new ImageView(context);
        if (addMargins) {
            // The 18dp dimension is converted to pixels by getDimension, but setMargins below
            // takes raw pixels, so the 8 margin is not density-scaled.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) context.getResources().getDimension(R.dimen.dp_18dp), (int) context.getResources().getDimension(R.dimen.dp_18dp));
            params.setMargins(8, 8, 8, 8);
            imageView.setLayoutParams(params);
        }
        imageView.setColorFilter(context.getResources().getColor(R.color.b_500));

        try {
            String uri = "@drawable/" + iconName;
            // getIdentifier returns 0 when no resource matches "@drawable/<name>", which is why
            // the view is added only for a nonzero id.
            int imageResource = context.getResources().getIdentifier(uri, null, activity.getPackageName());
            if (imageResource != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(context, imageResource));
                linearLayout.addView(imageView);
            }

        } catch (Resources.NotFoundException ex) {
            LogHelper.logDebug(AppConstants.exceptionLogKey, ex.getMessage());
        }
    }

    /**
     * Appends the message to the cached list for its key, creating a one-element list the first
     * time that key is seen; the key is the value of getStatus.
     */
    public void cacheMessage(ChatMessageListItemModel newMsg) {
        int applicationId = newMsg.getStatus();
        if (AppConstants.messageListsById.containsKey(applicationId)) {
            Objects.requireNonNull(AppConstants.messageListsById.get(applicationId)).add(newMsg);
        } else {
            ArrayList<ChatMessageListItemModel> chatMessageListItemModels = new ArrayList<>();
            chatMessageListItemModels.add(newMsg);
            AppConstants.messageListsById.put(applicationId, chatMessageListItemModels);
        }
    }

    /**
     * Removes at most one message from the cached list for the same getStatus key: the first whose
     * timestamp equals the given one. Other messages with that timestamp stay.
     */
    public void removeCachedMessage(ChatMessageListItemModel alreadyCachedMsg) {
        int applicationId = alreadyCachedMsg.getStatus();
        if (AppConstants.messageListsById.containsKey(applicationId)) {
            ArrayList<ChatMessageListItemModel> chatMessageList = AppConstants.messageListsById.get(applicationId);

            if (chatMessageList != null) {
                // The break after the first match keeps the loop from skipping the element that
                // shifts into index i after a removal.
                for (int i = 0; i < chatMessageList.size(); i++) {
                    if (chatMessageList.get(i).getTimestamp() == alreadyCachedMsg.getTimestamp()) {
                        chatMessageList.remove(i);
                        break;
                    }
                }
            }
            // Writes the same list object back under its key, or null if the map held null for it.
            AppConstants.messageListsById.put(applicationId, chatMessageList);
        }
    }

    /**
     * Maps a meeting-mode code to its display label; any other code gives an empty string, and a
     * null code throws, as a switch on a null String does.
     */
    public String getModeLabel(String type) {
        String text;
        switch (type) {
            case "in_office":
                text = "In Office";
                break;
            case "phone":
                text = "Phone";
                break;
            case "video":
                text = "Video";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * Posts the conversation id and typing state to the chat typing endpoint; the empty callbacks
     * mean success and failure are both ignored.
     */
    public void sendTypingStatus(boolean isTyping, int applicationId) {

        String url = context.getResources().getString(R.string.chat_typing_status);
        Map<String, String> postParams = new HashMap<>();
        postParams.put("chat_conversation_id", String.valueOf(applicationId));
        // The flag is sent as 1 or 0 rather than true or false.
        postParams.put("is_typing", String.valueOf(isTyping ? 1 : 0));
        ApiRequest jsObjRequest = new ApiRequest(Request.Method.POST,
                url, postParams,
                response -> onResponse(response),
                error -> onErrorResponse(error));

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(jsObjRequest);
    }

    public static void onResponse(String response) {

    }

    public static void onErrorResponse(VolleyError error) {

    }

    /**
     * Checks the fields in order and reports only the first failure, always in
     * countryCodeErrorTextView. Returns true only when every check passes.
     */
    public boolean validatePhoneInput(TextInputEditText countryCodeEditText, TextInputEditText phoneNumberEditText, TextView countryCodeErrorTextView, TextInputLayout countryCodeInputLayout, TextInputLayout phoneNumberInputLayout) {

        boolean flag = true;

        String phoneNumber = phoneNumberEditText.getText().toString();
        String countryCode = countryCodeEditText.getText().toString();

        FormValidator inputErrorValidator = new FormValidator();

        // The country code must be a plus followed by 1 to 3 digits, e.g. "+91" or "+1"; "91" or
        // "+1234" fail here before the phone number is looked at.
        if (!Pattern.matches("[+][0-9]{1,3}", countryCode)) {
            inputErrorValidator.showInputError(context, countryCodeInputLayout, countryCodeEditText, countryCodeErrorTextView, "Enter a valid country code");
            flag = false;
        } else if (TextUtils.isEmpty(phoneNumber)) {
            // Reached only with a valid country code, so a bad code together with an empty number
            // reports only the code error.
            inputErrorValidator.showInputError(context, phoneNumberInputLayout, phoneNumberEditText, countryCodeErrorTextView, "This field is required!");
            flag = false;
        } else {
            String pattern;
            // For +91 the number must be exactly 10 digits starting with 6 to 9: "9876543210"
            // passes, "5876543210" and "987654321" fail.
            if (!TextUtils.isEmpty(countryCode) && countryCode.equals("+91")) {
                pattern = "^[6-9][0-9]{9}$";
                if (!Pattern.matches(pattern, phoneNumber)) {

                    inputErrorValidator.showInputError(context, phoneNumberInputLayout, phoneNumberEditText, countryCodeErrorTextView, "Invalid phone number");
                    flag = false;
                }
            } else if (!TextUtils.isEmpty(countryCode) && !countryCode.equals("+91")) {
                // Any other code accepts 1 to 12 digits with no other form rule, so "0" passes;
                // spaces or a plus sign fail.
                pattern = "^[0-9]{1,12}$";
                if (!Pattern.matches(pattern, phoneNumber)) {
                    inputErrorValidator.showInputError(context, phoneNumberInputLayout, phoneNumberEditText, countryCodeErrorTextView, "Invalid phone number");
                    flag = false;
                }
            }
        }

        return flag;
    }


    /**
     * Keeps files in order while their running total stays under 10 MB. The first file that brings
     * the total to 10 MB or more is dropped with every file after it, and a single toast is shown.
     */
    public ArrayList<String> limitAttachmentSize(ArrayList<String> attachments) {
        double maxAttachmentSize = 10;
        float allowedMaxFileSize = 0;
        ArrayList<String> allowedAttachments = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            File selectedFile = new File(attachments.get(i));
            // Multiplying by 10.0 and dividing by 10 * 1024 * 1024 gives the size in MiB: a
            // 5,242,880-byte file counts as 5.0.
            float selectedFileSize = (float) (selectedFile.length() * 10.0 / (10 * 1024 * 1024));
            allowedMaxFileSize = allowedMaxFileSize + selectedFileSize;

            // Example with files of 4, 5 and 2 MB: the totals are 4, 9 and 11, so the first two
            // are kept. Because the test is >=, files totalling exactly 10 MB are also cut.
            if (allowedMaxFileSize >= maxAttachmentSize) {
                ToastUtils.showToast(context, "File failed to attach. Maximum allowed file size is 10 MB.", Toast.LENGTH_LONG);
                break;
            } else {
                allowedAttachments.add(attachments.get(i));
            }
        }
        // The caller's list is changed in place and returned, so the caller and the return value
        // see the same trimmed list.
        attachments.clear();
        attachments.addAll(allowedAttachments);
        return attachments;
    }

    /**
     * Builds a centered, single-line, 14sp label in the b_500 colour and Inter Regular font, with
     * 8-pixel margins, sized to its text width and to the parent's height.
     */
    public TextView createLabelView(String text) {
        TextView label = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(8, 8, 8, 8);
        label.setLayoutParams(params);
        label.setTextColor(context.getResources().getColor(R.color.b_500));
        label.setTextSize(14);
        label.setTypeface(ResourcesCompat.getFont(context, R.font.inter_regular));
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setText(text);
        return label;
    }

    /**
     * Reads one conversation object into a ChatConversationListItemModel. The id parameter is
     * passed on to parseMessage for the nested last_message, where it becomes that message's
     * application id.
     */
    public ChatConversationListItemModel parseConversation(JSONObject jsonObject, int id) {

        int conversationId = jsonReader.getInt(jsonObject, "id");
        int internshipId = jsonReader.getInt(jsonObject, "internship_id");
        int partnerUserId = jsonReader.getInt(jsonObject, "partner_user_id");

        int applicationId = jsonReader.getInt(jsonObject, "application_id");
        int unreadMessageCount = jsonReader.getInt(jsonObject, "unread_message_count");
        boolean isPartnerOnline = jsonReader.getBoolean(jsonObject, "is_partner_online");

        String applicationStatus = jsonReader.getString(jsonObject, "application_status_to_display");

        JSONObject lastMessageJson = jsonReader.getJsonObject(jsonObject, "last_message");
        String internshipProfile = jsonReader.getString(jsonObject, "internship_profile");
        String partner_name = jsonReader.getString(jsonObject, "partner_name");
        String extension_status = jsonReader.getString(jsonObject, "extension_status");
        String internshipUrl = jsonReader.getString(jsonObject, "internship_url");
        String partnerAccountDeleted = jsonReader.getString(jsonObject, "partner_account_deleted");
        String zalvinixBlocked = jsonReader.getString(jsonObject, "zalvinix_blocked");
        String applicationsAccessExpired = jsonReader.getString(jsonObject, "applications_access_expired");
        String isBlockedByMe = jsonReader.getString(jsonObject, "is_blocked_by_me");
        String chatInitationReferral = jsonReader.getString(jsonObject, "chat_initation_referral");
        String studentConnectProfile = jsonReader.getString(jsonObject, "student_connect_profile");
        String employerRole = jsonReader.getString(jsonObject, "status_to_display");
        String studentConnectProfileUrl = jsonReader.getString(jsonObject, "student_connect_profile_url_app");
        boolean isReported = jsonReader.getBoolean(jsonObject, "is_reported");


        ChatConversationListItemModel csd = new ChatConversationListItemModel();

        // Values are stored through setters whose names differ from the JSON keys, e.g. the
        // conversation id goes to setUnreadMessageCount and unread_message_count goes to
        // setOffset. Code reading this model must use the setter each value goes into here.
        csd.setUnreadMessageCount(conversationId);
        csd.setPageSize(internshipId);
        csd.setStatus(internshipUrl);
        csd.setTotalCount(partnerUserId);
        csd.setPinned(isPartnerOnline);
        csd.setPage(applicationId);
        csd.setName(applicationStatus);
        csd.setAvatarUrl(internshipProfile);
        csd.setSubject(partner_name);
        csd.setOffset(unreadMessageCount);//unread message count
        csd.setDate(extension_status);
        csd.setSent(false);
        // The last message is parsed with the same reader and tagged with the caller's id, not
        // with the application_id read above.
        csd.setLastMessage(parseMessage(lastMessageJson, id));
        csd.setMessageType(zalvinixBlocked);
        csd.setBody(partnerAccountDeleted);
        csd.setPreview(applicationsAccessExpired);
        csd.setChatInitiationReferral(chatInitationReferral);
        csd.setTagline(studentConnectProfile);
        csd.setSender(employerRole);
        csd.setRecipient(studentConnectProfileUrl);
        csd.setHasAttachments(isReported);

        // Stored through setTyping. It is set when zalvinix_blocked is non-empty or
        // is_blocked_by_me has any value.
        boolean borderFlag = false;
        // A non-empty string from the block field sets unread and also turns on the flag later
        // stored through setTyping.
        if (zalvinixBlocked != null && zalvinixBlocked.length() > 0) {
            csd.setUnread(true);
            borderFlag = true;
        } else {
            csd.setUnread(false);
        }

        if (partnerAccountDeleted != null && partnerAccountDeleted.length() > 0) {
            csd.setMuted(true);
        } else {
            csd.setMuted(false);
        }

        if (applicationsAccessExpired != null && applicationsAccessExpired.length() > 0) {
            csd.setArchived(true);
        } else {
            csd.setArchived(false);
        }

        // With "true", only delivered is set; with "false", only seen is set; any other non-empty
        // value sets neither, yet still turns on the flag. An empty value clears both.
        if (!isBlockedByMe.equals("")) {
            // any block state shows the border
            borderFlag = true;
            if (isBlockedByMe.equals("true")) {
                csd.setDelivered(true);
            } else if (isBlockedByMe.equals("false")) {
                csd.setSeen(true);
            }
        } else {
            csd.setDelivered(false);
            csd.setSeen(false);
        }

        // Set last, so it reflects both the block field above and is_blocked_by_me.
        csd.setTyping(borderFlag);

        return csd;
    }

    /**
     * Builds a message model from one message object, including the nested warning and
     * interview-nudge objects read through the same reader. Every message gets a one-element
     * attachment list, even when it has no attachment.
     */
    public ChatMessageListItemModel parseMessage(JSONObject jsonObject, int applicationId) {

        int messageId = jsonReader.getInt(jsonObject, "id");
        String message = jsonReader.getString(jsonObject, "message");
        String conversationTime = jsonReader.getString(jsonObject, "conversation_time");
        String date = jsonReader.getString(jsonObject, "date");
        boolean isSeen = jsonReader.getBoolean(jsonObject, "is_seen");
        boolean toShowWarning = jsonReader.getBoolean(jsonObject, "to_show_warning");
        String warningMessage = jsonReader.getString(jsonObject, "warning_message");
        String fragmentTag = jsonReader.getString(jsonObject, "fragment_tag");
        String warningType = jsonReader.getString(jsonObject, "warning_type");
        JSONObject mainWarningApp = jsonReader.getJsonObject(jsonObject, "main_warning_app");
        boolean mainWarningToShow = jsonReader.getBoolean(mainWarningApp, "to_show_warning");
        String mainWarningText = jsonReader.getString(mainWarningApp, "text");
        String mainWarningHeading = jsonReader.getString(mainWarningApp, "heading");
        String mainWarningSubHeading1 = jsonReader.getString(mainWarningApp, "sub_heading_1");
        String mainWarningSubHeading2 = jsonReader.getString(mainWarningApp, "sub_heading_2");
        String mainWarningHyperlinkText = jsonReader.getString(mainWarningApp, "hyperlink_text");

        String attachmentPath = jsonReader.getString(jsonObject, "attachment_path");
        String attachmentFilename = jsonReader.getString(jsonObject, "attachment_filename");
        String fileSize = jsonReader.getString(jsonObject, "file_size");
        String thumbnail = jsonReader.getString(jsonObject, "thumbnail");

        // A non-empty relative path is turned into a full upload URL; an empty path stays empty,
        // so a message without an attachment keeps an empty URL.
        if (!attachmentPath.equalsIgnoreCase("")) {
            attachmentPath = "https://uploads.example/uploads/" + attachmentPath;
        }
        // The thumbnail is not stored on this attachment model; it is passed to the message
        // constructor below.
        ChatAttachmentsModel chatAttachmentsModel = new ChatAttachmentsModel();
        chatAttachmentsModel.setFileName(attachmentFilename);
        chatAttachmentsModel.setUrl(attachmentPath);
        chatAttachmentsModel.setFileSize(fileSize);
        ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();
        attachments.add(chatAttachmentsModel);

        boolean fromMe = jsonReader.getBoolean(jsonObject, "was_me");

        // Below fields are used for the Interview Training Nudge
        JSONObject interviewTrainingNudgeJson = jsonReader.getJsonObject(jsonObject, "interview_training_nudge_message");
        String nudgeText = jsonReader.getString(interviewTrainingNudgeJson, "nudge_text");
        String nudgeCtaText = jsonReader.getString(interviewTrainingNudgeJson, "nudge_cta_text");
        String nudgeLink = jsonReader.getString(interviewTrainingNudgeJson, "link");


        // The argument order must match the constructor exactly: the message id comes first, the
        // applicationId parameter sits after the main-warning fields, and the three nudge strings
        // come last.
        return new ChatMessageListItemModel(messageId, conversationTime, date, message, attachments, fromMe,
                thumbnail, true, false, false, "", false, isSeen, toShowWarning, warningMessage, fragmentTag, warningType,
                mainWarningToShow, mainWarningText, mainWarningHeading, mainWarningSubHeading1, mainWarningSubHeading2, mainWarningHyperlinkText, applicationId,
                nudgeText, nudgeCtaText, nudgeLink);
    }
}
