/*
 * Converts LoginRequestResponse to and from JSON through Jackson's streaming parser and generator.
 * parse walks one object key by key and hands each value to parseField, which sets the matching
 * public field or passes the key on to the shared BaseResponse mapper; serialize writes the same
 * keys and then lets that mapper add its own inside the same object.
 */
package com.zalvinix.app.response.login;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class LoginRequestResponse$$JsonObjectMapper extends JsonMapper<LoginRequestResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Untyped mapper used for successPageObject when reading and writing successPage.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public LoginRequestResponse parse(JsonParser jsonParser) throws IOException {
    LoginRequestResponse instance = new LoginRequestResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and gives
    // null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value parseField did not descend into, so the next pass lands on
      // a key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginRequestResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("errorCode".equals(fieldName)) {
      instance.errorCode = jsonParser.getValueAsString(null);
    } else if ("errorThrown".equals(fieldName)) {
      instance.errorThrown = jsonParser.getValueAsString(null);
    } else if ("first_year_campaign".equals(fieldName)) {
      instance.firstYearCampaign = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("role".equals(fieldName)) {
      instance.role = jsonParser.getValueAsString(null);
    } else if ("successPage".equals(fieldName)) {
      // One value fills both fields: for {"successPage":"home"} the string is "home", while for an
      // object value getValueAsString falls back to null and successPageObject holds what the
      // Object mapper builds from it.
      instance.successPage = jsonParser.getValueAsString(null);
      instance.successPageObject = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LoginRequestResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.email != null) {
      jsonWriter.writeStringField("email", object.email);
    }
    if (object.errorCode != null) {
      jsonWriter.writeStringField("errorCode", object.errorCode);
    }
    if (object.errorThrown != null) {
      jsonWriter.writeStringField("errorThrown", object.errorThrown);
    }
    // The primitive is always written, even as false, whereas null strings are left out.
    jsonWriter.writeBooleanField("first_year_campaign", object.firstYearCampaign);
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (object.role != null) {
      jsonWriter.writeStringField("role", object.role);
    }
    if (object.successPageObject != null) {
      jsonWriter.writeFieldName("successPage");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.successPageObject, jsonWriter, true);
    }
    // The string form is written only when no object form exists, so the successPage key appears
    // at most once.
    if (object.successPage != null && object.successPageObject == null) {
      jsonWriter.writeStringField("successPage", object.successPage);
    }
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
