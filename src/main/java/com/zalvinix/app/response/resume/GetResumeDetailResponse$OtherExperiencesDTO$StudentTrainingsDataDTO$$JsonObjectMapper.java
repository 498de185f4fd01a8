/*
 * Converts one student-training entry between JSON and its DTO for LoganSquare, with Jackson's
 * streaming parser and generator doing the token work. parse walks the object's keys and hands
 * each name and value to parseField. The nested "location" object goes to the location mapper held
 * in a static field. serialize writes the same keys back in alphabetical order and calls that
 * mapper again for the nested object. Keys parseField does not recognise are skipped.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> {
  /**
   * Resolved once when the class is initialised and shared by every parse and serialize call of
   * this mapper.
   */
  private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO.class);

  @Override
  public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO();
    // A fresh parser has no current token yet, so it advances once onto the first token. A parser
    // already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value other than an object, such as a JSON null, yields null rather than an empty DTO.
    // skipChildren consumes an array value so that the caller's parser ends after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, such as an unknown
      // key holding an object, this skips to its matching end so the next nextToken lands on a
      // field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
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
      // getValueAsInt converts a string "12" to 12, and gives 0 for null or a value it cannot
      // convert.
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_editable".equals(fieldName)) {
      // getValueAsBoolean treats true, a non-zero integer or the string "true" as true; anything
      // else, including null, gives false.
      instance.isEditable = jsonParser.getValueAsBoolean();
    } else if ("is_on_going".equals(fieldName)) {
      instance.isOnGoing = jsonParser.getValueAsBoolean();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      // The parser sits on the location value here. A null value makes the nested parse return
      // null, and an object is read up to its closing brace.
      instance.location = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.displayLocation != null) {
      jsonGenerator.writeStringField("display_location", object.displayLocation);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.writeStringField("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonGenerator.writeStringField("experience_organization", object.experienceOrganization);
    }
    if (object.experienceType != null) {
      jsonGenerator.writeStringField("experience_type", object.experienceType);
    }
    // These four keys are written without null checks, unlike the reference fields, so they appear
    // in every serialised entry.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_editable", object.isEditable);
    jsonGenerator.writeBooleanField("is_on_going", object.isOnGoing);
    jsonGenerator.writeBooleanField("is_work_from_home", object.isWorkFromHome);
    if (object.location != null) {
      jsonGenerator.writeFieldName("location");
      // Passing true makes the nested mapper emit its own braces after the field name written just
      // above.
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO_LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonGenerator.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (object.training != null) {
      jsonGenerator.writeStringField("training", object.training);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
