/*
 * Maps one internship-experience JSON object to and from its DTO using Jackson's streaming parser
 * and generator. parse walks the object's keys and hands each value to parseField, which matches
 * the key and converts the value to the field's type. A nested "location" object is passed to the
 * location mapper held in a static field. serialize writes the fields back in a fixed order,
 * leaving out null strings and a null location but always writing id and the two flags, so an
 * input without "id" reads as 0 and is written back as "id": 0.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$WorkExperiencesDTO$StudentExperiencesInternshipDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> {
  /**
   * Looked up once when this class initializes and shared by every parse and serialize call; the
   * location type's mapper must be resolvable at that point or class initialization fails.
   */
  private static final JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so for a non-object input it is simply
    // discarded and null is returned.
    GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance = new GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO();
    // A fresh parser has no current token yet; when this is called on the value of an enclosing
    // key, the parser is already on START_OBJECT and is not advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object value such as null, a string or an array, skipChildren consumes any array
    // contents so the caller's parser stays aligned, and the result is null rather than an empty
    // DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the name is read first, then the parser moves onto
    // its value before parseField sees it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField ignores a key whose value is an object or array, this skips the whole
      // value so the next nextToken lands on the following key; after a scalar, or a nested object
      // already read up to its END_OBJECT, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or an object or array value, and the
      // text form of numbers and booleans, so "description": 12 stores "12".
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
      // Falls back to 0 when the value cannot be converted, such as null or "abc"; a numeric
      // string such as "42" yields 42.
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // Values that cannot be read as a boolean become false; an integer such as 1 becomes true.
      instance.isOnGoing = jsonParser.getValueAsBoolean();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      // The location mapper returns null for a non-object value, so "location": null leaves
      // location null.
      instance.location = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, a caller that has already opened the object can add these fields inside it; with
    // true the surrounding braces are written here.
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
    // id and the two flags are primitives, so they are always written, even when the parsed input
    // lacked them.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_on_going", object.isOnGoing);
    jsonGenerator.writeBooleanField("is_work_from_home", object.isWorkFromHome);
    if (object.location != null) {
      // The key is written here because the nested call, with true, writes only the braces and
      // fields of the location object.
      jsonGenerator.writeFieldName("location");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKEXPERIENCESDTO_STUDENTEXPERIENCESINTERNSHIPDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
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
