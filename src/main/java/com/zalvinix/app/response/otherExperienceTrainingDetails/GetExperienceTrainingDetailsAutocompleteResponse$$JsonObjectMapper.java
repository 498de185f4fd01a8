/*
 * Converts GetExperienceTrainingDetailsAutocompleteResponse to and from JSON with Jackson's
 * streaming API. Besides string and boolean keys, it reads two string arrays, courses and
 * expereince_organizations, into lists and writes them back as arrays. parse checks for an object,
 * then loops key by key through parseField; keys it does not name go to the BaseResponse mapper,
 * which also appends its keys at the end of serialize.
 */
package com.zalvinix.app.response.otherExperienceTrainingDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetExperienceTrainingDetailsAutocompleteResponse$$JsonObjectMapper extends JsonMapper<GetExperienceTrainingDetailsAutocompleteResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetExperienceTrainingDetailsAutocompleteResponse parse(JsonParser jsonParser) throws IOException {
    GetExperienceTrainingDetailsAutocompleteResponse instance = new GetExperienceTrainingDetailsAutocompleteResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For array keys parseField leaves the parser on END_ARRAY, so this call does nothing there;
      // it only matters for object or array values under keys that read a single value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetExperienceTrainingDetailsAutocompleteResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courses".equals(fieldName)) {
      // Only a real array builds a list; a JSON null, a string or an object under courses sets the
      // field to null. An empty array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read as text: ["math",3,null] becomes ["math","3",null], keeping the
          // null entry.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.courses = collection1;
      } else {
        instance.courses = null;
      }
    } else if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg = jsonParser.getValueAsString(null);
    } else if ("expereince_organizations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.getValueAsString(null));
        }
        instance.experienceOrganizations = collection2;
      } else {
        instance.experienceOrganizations = null;
      }
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // Booleans fall back to false via getValueAsBoolean when the value is null or not readable
      // as true.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = jsonParser.getValueAsString(null);
    } else {
      // Any key not matched above, for example a differently cased one, goes to BaseResponse's
      // mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetExperienceTrainingDetailsAutocompleteResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null list omits the key entirely, while an empty list still writes "courses":[].
    List<String> lslocalcourses = object.courses;
    if (lslocalcourses != null) {
      jsonWriter.writeFieldName("courses");
      jsonWriter.writeStartArray();
      for (String element : lslocalcourses) {
        // Null elements are dropped on write, so ["math",null] read in is written out as ["math"].
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.dialogMsg != null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg);
    }
    List<String> lsexperienceOrganizations = object.experienceOrganizations;
    if (lsexperienceOrganizations != null) {
      // Written under the same key spelling that parseField reads, with the same null-list and
      // null-element handling as courses.
      jsonWriter.writeFieldName("expereince_organizations");
      jsonWriter.writeStartArray();
      for (String element2 : lsexperienceOrganizations) {
        if (element2 != null) {
          jsonWriter.writeString(element2);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.fragmentToStart != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart);
    }
    if (object.notificationMsg != null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg);
    }
    if (object.notificationRibbonColor != null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor != null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethodToMakeRequest != null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }
    // Booleans are always written, so false appears even when the input had no such key.
    jsonWriter.writeBooleanField("success", object.success);
    if (object.successCode != null) {
      jsonWriter.writeStringField("successCode", object.successCode);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess);
    if (object.toastMsg != null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg);
    }
    if (object.urlToMakeRequest != null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }
    // The base keys are written without their own braces, inside this object and after its own
    // keys.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
