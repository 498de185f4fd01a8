/*
 * Holds the fields of the help center FAQ reply, including the list of question and solution
 * entries. They are public fields that the mapper beside it reads and assigns directly.
 */
package com.zalvinix.app.response.helpCenterFaq;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class GetHelpCenterFaqResponse extends BaseResponse {

    /**
     * This is a primitive, so a missing or null success value leaves it false instead of null; the
     * same holds for the other two booleans.
     */
    @JsonField(name = "success")
    public boolean success;

    @JsonField(name = "faqs")
    public List<FaqsDTO> faqs;

    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;

    @JsonField(name = "successCode")
    public String successCode;

    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess;

    @JsonField(name = "dialogMsg")
    public String dialogMsg;

    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart;

    @JsonField(name = "toastMsg")
    public String toastMsg;

    @JsonField(name = "notificationMsg")
    public String notificationMsg;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

    /**
     * The class is static, so the FaqsDTO mapper can create it with new FaqsDTO() and needs no
     * enclosing response.
     */
    @JsonObject
    public static class FaqsDTO {
        @JsonField(name = "question")
        public String question;

        @JsonField(name = "solution")
        public String solution;
    }
}
