/*
 * Holds a JSON reply made of status flags, a code, message texts and a "data" object, filled and
 * written through MessageEventResponse$$JsonObjectMapper; each @JsonField name is the JSON key,
 * which often differs from the Java name, so "dialogMsg" lands in dialogMessage.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class MessageEventResponse {

    /**
     * The mapper assigns a field only when its key appears, so these primitive flags stay false
     * when the key is absent.
     */
    @JsonField(name = "success")
    public boolean success;

    @JsonField(name = "data")
    public ChatConversationsResponse.DataDTO.ConversationsDTO conversations;

    @JsonField(name = "toParseSuccess")
    public boolean parseSuccess;

    @JsonField(name = "successCode")
    public String successCode;

    @JsonField(name = "toExecuteSuccess")
    public boolean executeSuccess;

    @JsonField(name = "dialogMsg")
    public String dialogMessage;

    @JsonField(name = "urlToMakeRequest")
    public String requestUrl;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethod;

    @JsonField(name = "fragmentToStart")
    public String startFragment;

    @JsonField(name = "toastMsg")
    public String toastMessage;

    @JsonField(name = "notificationMsg")
    public String notificationMessage;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

}
