package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Reads and writes UnlockEmployerEmailResponse. Keys it does not match go to the BaseResponse
 * mapper.
 */
public final class UnlockEmployerEmailResponse$$JsonObjectMapper extends JsonMapper<UnlockEmployerEmailResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public UnlockEmployerEmailResponse parse(g_2 jsonParser) throws IOException {
    UnlockEmployerEmailResponse instance = new UnlockEmployerEmailResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything but a JSON object returns null.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(UnlockEmployerEmailResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("employer_email".equals(fieldName)) {
      instance.employerEmail = jsonParser.k0(null);
    } else if ("total_email_credit".equals(fieldName)) {
      // Each count is stored as read. No check ties credit left to the total or to the unlocked
      // count.
      instance.totalEmailCredit = jsonParser.L();
    } else if ("unlock_email_credit_left".equals(fieldName)) {
      instance.unlockEmailCreditLeft = jsonParser.L();
    } else if ("unlocked_email_count".equals(fieldName)) {
      instance.unlockedEmailCount = jsonParser.L();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UnlockEmployerEmailResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.employerEmail != null) {
      jsonGenerator.O("employer_email", object.employerEmail);
    }
    // The three counts are always written, as 0 when they were never set.
    jsonGenerator.E("total_email_credit", object.totalEmailCredit);
    jsonGenerator.E("unlock_email_credit_left", object.unlockEmailCreditLeft);
    jsonGenerator.E("unlocked_email_count", object.unlockedEmailCount);
    // Parent fields are written into this same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
