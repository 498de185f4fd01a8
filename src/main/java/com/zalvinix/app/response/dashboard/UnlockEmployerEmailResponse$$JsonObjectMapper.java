/*
 * Maps UnlockEmployerEmailResponse to and from JSON. parse walks the object, and parseField reads
 * the employer email string and three integer counters, leaving other keys to the BaseResponse
 * mapper. serialize writes the email if it is non-null, all three counters, and then the inherited
 * keys in the same object.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class UnlockEmployerEmailResponse$$JsonObjectMapper extends JsonMapper<UnlockEmployerEmailResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public UnlockEmployerEmailResponse parse(JsonParser jsonParser) throws IOException {
    UnlockEmployerEmailResponse instance = new UnlockEmployerEmailResponse();
    // Advances only a parser that has not read any token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any unread nested value so the next pass starts on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UnlockEmployerEmailResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("employer_email".equals(fieldName)) {
      instance.employerEmail = jsonParser.getValueAsString(null);
    } else if ("total_email_credit".equals(fieldName)) {
      // getValueAsInt yields 0 for null or unconvertible values and parses numeric strings, so "5"
      // becomes 5.
      instance.totalEmailCredit = jsonParser.getValueAsInt();
    } else if ("unlock_email_credit_left".equals(fieldName)) {
      instance.unlockEmailCreditLeft = jsonParser.getValueAsInt();
    } else if ("unlocked_email_count".equals(fieldName)) {
      instance.unlockedEmailCount = jsonParser.getValueAsInt();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UnlockEmployerEmailResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.employerEmail != null) {
      jsonGenerator.writeStringField("employer_email", object.employerEmail);
    }
    // The counters are always written, so a response whose counters were never set serializes them
    // as 0.
    jsonGenerator.writeNumberField("total_email_credit", object.totalEmailCredit);
    jsonGenerator.writeNumberField("unlock_email_credit_left", object.unlockEmailCreditLeft);
    jsonGenerator.writeNumberField("unlocked_email_count", object.unlockedEmailCount);
    // false keeps the inherited keys inside this object instead of a new nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
