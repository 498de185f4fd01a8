/*
 * Holds an employer email string (null if absent) and three int counters for unlocked emails and
 * email credit, each 0 when its key is missing. The BaseResponse fields come on top of these.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class UnlockEmployerEmailResponse extends BaseResponse {
    @JsonField(name = "employer_email")
    public String employerEmail;

    @JsonField(name = "unlocked_email_count")
    public int unlockedEmailCount;
    @JsonField(name = "total_email_credit")
    public int totalEmailCredit;
    @JsonField(name = "unlock_email_credit_left")
    public int unlockEmailCreditLeft;
}
