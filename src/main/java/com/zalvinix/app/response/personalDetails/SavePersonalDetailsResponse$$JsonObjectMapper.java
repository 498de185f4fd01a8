/*
 * Reads and writes a SavePersonalDetailsResponse as one flat JSON object. parse walks the object's
 * keys, and parseField fills the header, success message, success page, fragment name and
 * new-fragment flag, passing any other key to the BaseResponse mapper. serialize writes the
 * non-null strings and the flag, then has the parent mapper append its keys into the same object.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SavePersonalDetailsResponse$$JsonObjectMapper extends JsonMapper<SavePersonalDetailsResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  @Override
  public SavePersonalDetailsResponse parse(JsonParser p) throws IOException {
    SavePersonalDetailsResponse instance = new SavePersonalDetailsResponse();
    // A parser that has just been opened has no current token, so it is moved forward once before
    // the object check.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // Anything other than an object returns null, and an array's contents are skipped.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      // This skips any nested value that parseField did not read, so the loop stays on key
      // boundaries.
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SavePersonalDetailsResponse instance, String fieldName, JsonParser p) throws IOException {
    if ("fragmentName".equals(fieldName)) {
      // JSON null, objects and arrays all give null here, while a number gives its text form.
      instance.fragmentName = p.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = p.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = p.getValueAsString(null);
    } else if ("successPage".equals(fieldName)) {
      instance.successPage = p.getValueAsString(null);
    } else if ("toStartNewFragment".equals(fieldName)) {
      // This is true only for true, a non-zero integer or "true". A missing or null value gives
      // false.
      instance.toStartNewFragment = p.getValueAsBoolean();
    } else {
      // Other keys are handed to the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public void serialize(SavePersonalDetailsResponse object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // String keys are left out when their fields are null.
    if (object.fragmentName != null) {
      jsonGen.writeStringField("fragmentName", object.fragmentName);
    }
    if (object.header != null) {
      jsonGen.writeStringField("header", object.header);
    }
    if (object.successMsg != null) {
      jsonGen.writeStringField("successMsg", object.successMsg);
    }
    if (object.successPage != null) {
      jsonGen.writeStringField("successPage", object.successPage);
    }
    // The flag is a primitive and is always written, as false when it was never set.
    jsonGen.writeBooleanField("toStartNewFragment", object.toStartNewFragment);
    // The parent's keys are written into this object because writeStartAndEnd is false.
    parentObjectMapper.serialize(object, jsonGen, false);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
