/*
 * Converts LocationAutocompleteResponse to and from JSON, including its "result" list of ResultDTO
 * entries. parse checks for an object and sends each key to parseField. parseField sets scalar
 * fields directly, builds the list by handing each array element to the ResultDTO mapper, and
 * passes any other key to the BaseResponse mapper. serialize mirrors this, writing each non-null
 * entry through the ResultDTO mapper and then the inherited fields inside the same object.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class LocationAutocompleteResponse$$JsonObjectMapper extends JsonMapper<LocationAutocompleteResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Shared, class-load-time mapper that reads and writes each object in the "result" array.
   */
  private static final JsonMapper<LocationAutocompleteResponse.ResultDTO> COM_ZALVINIX_APP_RESPONSE_COMMON_LOCATIONAUTOCOMPLETERESPONSE_RESULTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(LocationAutocompleteResponse.ResultDTO.class);

  @Override
  public LocationAutocompleteResponse parse(JsonParser jsonParser) throws IOException {
    LocationAutocompleteResponse instance = new LocationAutocompleteResponse();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LocationAutocompleteResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg3 = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart3 = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg3 = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor4 = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor4 = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethod = jsonParser.getValueAsString(null);
    } else if ("result".equals(fieldName)) {
      // Only an array fills the list; any other value, such as null or an object, sets results to
      // null, and an object is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<LocationAutocompleteResponse.ResultDTO> collection1 = new java.util.ArrayList<LocationAutocompleteResponse.ResultDTO>();
        // Each nextToken lands on the start of the next element, and the loop stops at the closing
        // bracket, which leaves nothing for parse's skipChildren to skip.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LocationAutocompleteResponse.ResultDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_COMMON_LOCATIONAUTOCOMPLETERESPONSE_RESULTDTO__JSONOBJECTMAPPER.parse(jsonParser);
          // An element that is not an object comes back from the item mapper as null and is still
          // added, so [null, {"id":3}] gives a two-entry list.
          collection1.add(item1);
        }
        instance.results = collection1;
      } else {
        instance.results = null;
      }
    } else if ("success".equals(fieldName)) {
      instance.success4 = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode4 = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.executeSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.parseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg3 = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.requestUrl = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LocationAutocompleteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.dialogMsg3 != null) {
      jsonGenerator.writeStringField("dialogMsg", object.dialogMsg3);
    }
    if (object.fragmentToStart3 != null) {
      jsonGenerator.writeStringField("fragmentToStart", object.fragmentToStart3);
    }
    if (object.notificationMsg3 != null) {
      jsonGenerator.writeStringField("notificationMsg", object.notificationMsg3);
    }
    if (object.notificationRibbonColor4 != null) {
      jsonGenerator.writeStringField("notificationRibbonColor", object.notificationRibbonColor4);
    }
    if (object.notificationTextColor4 != null) {
      jsonGenerator.writeStringField("notificationTextColor", object.notificationTextColor4);
    }
    if (object.requestMethod != null) {
      jsonGenerator.writeStringField("requestMethodToMakeRequest", object.requestMethod);
    }
    // A null list omits the "result" key; an empty list writes "result":[].
    if (object.results != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (LocationAutocompleteResponse.ResultDTO element : object.results) {
        // Null entries are dropped, so the two-entry list above is written back as [{"id":3}].
        if (element != null) {
          COM_ZALVINIX_APP_RESPONSE_COMMON_LOCATIONAUTOCOMPLETERESPONSE_RESULTDTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("success", object.success4);
    if (object.successCode4 != null) {
      jsonGenerator.writeStringField("successCode", object.successCode4);
    }
    jsonGenerator.writeBooleanField("toExecuteSuccess", object.executeSuccess);
    jsonGenerator.writeBooleanField("toParseSuccess", object.parseSuccess);
    if (object.toastMsg3 != null) {
      jsonGenerator.writeStringField("toastMsg", object.toastMsg3);
    }
    if (object.requestUrl != null) {
      jsonGenerator.writeStringField("urlToMakeRequest", object.requestUrl);
    }
    // Passing false keeps the inherited fields inside the braces opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
