/*
 * Maps the education-details object of a resume between JSON and EducationDetailsDTO. parse loops
 * over the object's keys and passes each value to parseField. parseField reads the flags and texts
 * directly, sends the header message to one nested mapper, and builds the education list element
 * by element with another. serialize writes the same keys back: the flags always, and the strings,
 * header and list only when non-null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$EducationDetailsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO> {
  /**
   * Both nested mappers are resolved once when the class loads and are reused for the header
   * message and for every list element.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO> INTERNSHIP_DETAIL_HEADER_MESSAGE_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.EducationDetailsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.EducationDetailsDTO instance = new WellaNoResponse.ResumeDTO.EducationDetailsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, steps onto its value and lets parseField consume what it
    // recognises. skipChildren then jumps past any object or array left unread, such as the value
    // of an unknown key, so the next nextToken lands on the following key or on the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.EducationDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ralteZoHeaderMessage".equals(fieldName)) {
      instance.internshipDetailHeaderMessage = INTERNSHIP_DETAIL_HEADER_MESSAGE_DTO_MAPPER.parse(jsonParser);
    } else if ("is_complete".equals(fieldName)) {
      // getValueAsBoolean gives false for a JSON null, an object or an array, so each of these
      // reads the same as an explicit false.
      instance.complete = jsonParser.getValueAsBoolean();
    } else if ("is_diploma_details_available".equals(fieldName)) {
      instance.diplomaDetailsAvailable = jsonParser.getValueAsBoolean();
    } else if ("is_pg_details_available".equals(fieldName)) {
      instance.pgDetailsAvailable = jsonParser.getValueAsBoolean();
    } else if ("is_phd_details_available".equals(fieldName)) {
      instance.phdDetailsAvailable = jsonParser.getValueAsBoolean();
    } else if ("is_secondary_details_available".equals(fieldName)) {
      instance.secondaryDetailsAvailable = jsonParser.getValueAsBoolean();
    } else if ("is_senior_secondary_details_available".equals(fieldName)) {
      instance.seniorSecondaryDetailsAvailable = jsonParser.getValueAsBoolean();
    } else if ("is_ug_details_available".equals(fieldName)) {
      instance.ugDetailsAvailable = jsonParser.getValueAsBoolean();
    } else if ("profile_msg".equals(fieldName)) {
      instance.profileMessage = jsonParser.getValueAsString(null);
    } else if ("profile_status".equals(fieldName)) {
      instance.profileStatus = jsonParser.getValueAsString(null);
    } else if ("student_education_details_data".equals(fieldName)) {
      // A list is built only when the value opens an array. A JSON null or any other token sets
      // the list to null instead, and a stray object is then skipped by skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> collection1 = new ArrayList<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO>();
        // Each nextToken moves onto the next element, and the element mapper reads an object
        // through its closing brace. A null element makes that mapper return null, which is added
        // as is, so for [{...}, null] the list holds two entries and the second is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER.parse(jsonParser));
        }
        instance.studentEducationDetailsData = collection1;
      } else {
        instance.studentEducationDetailsData = null;
      }
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.EducationDetailsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.internshipDetailHeaderMessage != null) {
      jsonGenerator.writeFieldName("ralteZoHeaderMessage");
      INTERNSHIP_DETAIL_HEADER_MESSAGE_DTO_MAPPER.serialize(object.internshipDetailHeaderMessage, jsonGenerator, true);
    }

    // The seven flags are primitives and are written on every call, so the output always carries
    // all of them, false included.
    jsonGenerator.writeBooleanField("is_complete", object.complete);

    jsonGenerator.writeBooleanField("is_diploma_details_available", object.diplomaDetailsAvailable);

    jsonGenerator.writeBooleanField("is_pg_details_available", object.pgDetailsAvailable);

    jsonGenerator.writeBooleanField("is_phd_details_available", object.phdDetailsAvailable);

    jsonGenerator.writeBooleanField("is_secondary_details_available", object.secondaryDetailsAvailable);

    jsonGenerator.writeBooleanField("is_senior_secondary_details_available", object.seniorSecondaryDetailsAvailable);

    jsonGenerator.writeBooleanField("is_ug_details_available", object.ugDetailsAvailable);

    if (object.profileMessage != null) {
      jsonGenerator.writeStringField("profile_msg", object.profileMessage);
    }

    if (object.profileStatus != null) {
      jsonGenerator.writeStringField("profile_status", object.profileStatus);
    }

    List<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> lstDTO = object.studentEducationDetailsData;
    if (lstDTO != null) {
      jsonGenerator.writeFieldName("student_education_details_data");
      jsonGenerator.writeStartArray();

      for (WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO StudentEducationDetailsDataDTOElement : lstDTO) {
        // Null entries are dropped here, so a list read from [{...}, null] is written back as a
        // one-element array.
        if (StudentEducationDetailsDataDTOElement != null) {
          STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER.serialize(StudentEducationDetailsDataDTOElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
