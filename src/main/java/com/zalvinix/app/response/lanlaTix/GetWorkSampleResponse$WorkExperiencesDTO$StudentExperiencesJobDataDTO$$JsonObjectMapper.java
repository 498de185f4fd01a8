/*
 * Reads and writes the JSON form of one job-experience entry through Jackson's token stream. parse
 * checks that the current value is an object, then hands each key and its value to parseField,
 * which converts it to the matching field's type and routes "location" to the nested location
 * mapper. serialize emits the same keys in a fixed order, dropping null strings and a null
 * location but always emitting id, is_on_going and is_work_from_home, so missing flags come back
 * out as false.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$WorkExperiencesDTO$StudentExperiencesJobDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO> {
  /**
   * Resolved once during class initialization and reused for all location values in both
   * directions; it must be available then, or this class cannot initialize.
   */
  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO parse(JsonParser jsonParser) throws IOException {
    // Built before the input is checked, so it is thrown away when the value turns out not to be
    // an object.
    GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance = new GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO();
    // Only a parser that has not yet read anything needs this first step; when called for a nested
    // value the parser already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null, a number or an array, yields null; skipChildren
    // consumes an array's contents so the caller continues at the next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at this object's own END_OBJECT; nested objects are consumed inside parseField or by
    // skipChildren, so their end tokens are never seen here.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for ignored keys whose value is an object or array, so the whole value is passed
      // over before the next key is read; for other values it is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // Numbers and booleans are stored as their text, for example true becomes "true"; null,
      // objects and arrays give null.
      instance.description = jsonParser.getValueAsString(null);
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.getValueAsString(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.getValueAsString(null);
    } else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A value that cannot be read as an int, such as null, gives 0; "7" as a string gives 7.
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // Unreadable values become false, and a nonzero integer becomes true.
      instance.isOnGoing = jsonParser.getValueAsBoolean();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      // Gets null back from the location mapper when the value is not an object.
      instance.location = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already written the opening brace and will close the object
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String description = object.description;
    if (description != null) {
      jsonGenerator.writeStringField("description", description);
    }
    String displayLocation = object.displayLocation;
    if (displayLocation != null) {
      jsonGenerator.writeStringField("display_location", displayLocation);
    }
    String endDate = object.endDate;
    if (endDate != null) {
      jsonGenerator.writeStringField("end_date", endDate);
    }
    String endDateDisplay = object.endDateDisplay;
    if (endDateDisplay != null) {
      jsonGenerator.writeStringField("end_date_display", endDateDisplay);
    }
    String experienceOrganization = object.experienceOrganization;
    if (experienceOrganization != null) {
      jsonGenerator.writeStringField("experience_organization", experienceOrganization);
    }
    String experienceType = object.experienceType;
    if (experienceType != null) {
      jsonGenerator.writeStringField("experience_type", experienceType);
    }
    // Always written because these are primitives with no null state.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_on_going", object.isOnGoing);
    jsonGenerator.writeBooleanField("is_work_from_home", object.isWorkFromHome);
    if (object.location != null) {
      // The nested mapper, called with true, writes only the location object's braces and fields,
      // so the key must be emitted first.
      jsonGenerator.writeFieldName("location");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESJOBDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    String profile = object.profile;
    if (profile != null) {
      jsonGenerator.writeStringField("profile", profile);
    }
    String startDate = object.startDate;
    if (startDate != null) {
      jsonGenerator.writeStringField("start_date", startDate);
    }
    String startDateDisplay = object.startDateDisplay;
    if (startDateDisplay != null) {
      jsonGenerator.writeStringField("start_date_display", startDateDisplay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
