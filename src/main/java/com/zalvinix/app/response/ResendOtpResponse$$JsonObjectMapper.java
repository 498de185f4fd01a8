/*
 * Maps ResendOtpResponse to and from JSON. Its one boolean key is handled here, and every other
 * key, when reading or writing, is passed to the BaseResponse mapper on the same object.
 * Non-object input parses to null.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ResendOtpResponse$$JsonObjectMapper extends JsonMapper<ResendOtpResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResendOtpResponse parse(JsonParser jsonParser) throws IOException {
    ResendOtpResponse instance = new ResendOtpResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any unread nested value so the next iteration starts on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResendOtpResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("can_resend_and_sent".equals(fieldName)) {
      // JSON null or a value not readable as a boolean gives false.
      instance.canResendAndSent = jsonParser.getValueAsBoolean();
    } else {
      // Unmatched keys go to the parent mapper, which fills inherited members.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResendOtpResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Always written, so false appears explicitly instead of being left out.
    jsonGenerator.writeBooleanField("can_resend_and_sent", object.canResendAndSent);
    // Called with false so the inherited fields land in this same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
