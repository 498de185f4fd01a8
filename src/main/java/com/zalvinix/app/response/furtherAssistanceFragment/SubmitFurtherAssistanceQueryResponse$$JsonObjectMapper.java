/*
 * Maps the further-assistance submit reply between JSON and SubmitFurtherAssistanceQueryResponse.
 * parse reads one object key by key, and parseField stores the flat values. It hands the nested
 * errorThrown object to the ErrorThrownDTO mapper and sends unknown keys to the BaseResponse
 * mapper. serialize writes the same keys back, then appends the inherited fields into the same
 * object.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SubmitFurtherAssistanceQueryResponse$$JsonObjectMapper extends JsonMapper<SubmitFurtherAssistanceQueryResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * The nested mapper is resolved once and reused for reading and writing errorThrown.
   */
  private static final JsonMapper<SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_SUBMITFURTHERASSISTANCEQUERYRESPONSE_ERRORTHROWNDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SubmitFurtherAssistanceQueryResponse.ErrorThrownDTO.class);

  @Override
  public SubmitFurtherAssistanceQueryResponse parse(JsonParser jsonParser) throws IOException {
    SubmitFurtherAssistanceQueryResponse instance = new SubmitFurtherAssistanceQueryResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null: a body of [] is skipped to its closing bracket and null is
      // returned.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After errorThrown is parsed, the parser already sits on that object's END_OBJECT, so this
      // does nothing; it only skips nested values that were left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubmitFurtherAssistanceQueryResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("blocked_success".equals(fieldName)) {
      // getValueAsBoolean gives true for true, a nonzero number or the text "true", and false for
      // anything else, including null.
      instance.blockedSuccess = jsonParser.getValueAsBoolean();
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.getValueAsString(null);
    } else if ("errorThrown".equals(fieldName)) {
      // If errorThrown is null or a string, the nested parse returns null and the field ends up
      // null.
      instance.errorThrown3 = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_SUBMITFURTHERASSISTANCEQUERYRESPONSE_ERRORTHROWNDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("successHeading".equals(fieldName)) {
      instance.successHeading = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg3 = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SubmitFurtherAssistanceQueryResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // As a primitive it is always written, so a reply that never had blocked_success comes back
    // out with false.
    jsonWriter.writeBooleanField("blocked_success", object.blockedSuccess);
    if (object.buttonValue != null) {
      jsonWriter.writeStringField("buttonValue", object.buttonValue);
    }
    if (object.errorThrown3 != null) {
      jsonWriter.writeFieldName("errorThrown");
      // True makes the nested mapper open and close its own object right after the field name.
      COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_SUBMITFURTHERASSISTANCEQUERYRESPONSE_ERRORTHROWNDTO__JSONOBJECTMAPPER.serialize(object.errorThrown3, jsonWriter, true);
    }
    if (object.successHeading != null) {
      jsonWriter.writeStringField("successHeading", object.successHeading);
    }
    if (object.successMsg3 != null) {
      jsonWriter.writeStringField("successMsg", object.successMsg3);
    }
    // False so the parent's fields go into the object that is already open.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
