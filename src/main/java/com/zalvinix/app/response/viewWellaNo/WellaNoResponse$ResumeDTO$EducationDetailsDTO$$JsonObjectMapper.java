package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps EducationDetailsDTO. The header message and each education entry are handed to their own
 * mappers.
 */
public final class WellaNoResponse$ResumeDTO$EducationDetailsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO> {
  private static final JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO> INTERNSHIP_DETAIL_HEADER_MESSAGE_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.EducationDetailsDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.EducationDetailsDTO instance = new WellaNoResponse.ResumeDTO.EducationDetailsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.EducationDetailsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("ralteZoHeaderMessage".equals(fieldName)) {
      instance.ralteZoHeaderMessage = INTERNSHIP_DETAIL_HEADER_MESSAGE_DTO_MAPPER.parse(jsonParser);
    } else if ("is_complete".equals(fieldName)) {
      // The is_* keys are stored in fields named without the prefix. A renamed key must be changed
      // here and in serialize together.
      instance.complete = jsonParser.z();
    } else if ("is_diploma_details_available".equals(fieldName)) {
      instance.diplomaDetailsAvailable = jsonParser.z();
    } else if ("is_pg_details_available".equals(fieldName)) {
      instance.pgDetailsAvailable = jsonParser.z();
    } else if ("is_phd_details_available".equals(fieldName)) {
      instance.phdDetailsAvailable = jsonParser.z();
    } else if ("is_secondary_details_available".equals(fieldName)) {
      instance.secondaryDetailsAvailable = jsonParser.z();
    } else if ("is_senior_secondary_details_available".equals(fieldName)) {
      instance.seniorSecondaryDetailsAvailable = jsonParser.z();
    } else if ("is_ug_details_available".equals(fieldName)) {
      instance.ugDetailsAvailable = jsonParser.z();
    } else if ("profile_msg".equals(fieldName)) {
      instance.profileMessage = jsonParser.k0(null);
    } else if ("profile_status".equals(fieldName)) {
      instance.profileStatus = jsonParser.k0(null);
    } else if ("student_education_details_data".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null. An empty array gives an
      // empty list, not null.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> collection1 = new ArrayList<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          // The entry mapper returns null for an item that is not an object, so the list can hold
          // null elements.
          collection1.add(STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER.parse(jsonParser));
        }
        instance.studentEducationDetailsData = collection1;
      } else {
        instance.studentEducationDetailsData = null;
      }
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.EducationDetailsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.ralteZoHeaderMessage != null) {
      jsonGenerator.k("ralteZoHeaderMessage");
      INTERNSHIP_DETAIL_HEADER_MESSAGE_DTO_MAPPER.serialize(object.ralteZoHeaderMessage, jsonGenerator, true);
    }

    // All seven flags are always written, so serializing a parsed instance adds any flags that
    // were missing from the input.
    jsonGenerator.f("is_complete", object.complete);

    jsonGenerator.f("is_diploma_details_available", object.diplomaDetailsAvailable);

    jsonGenerator.f("is_pg_details_available", object.pgDetailsAvailable);

    jsonGenerator.f("is_phd_details_available", object.phdDetailsAvailable);

    jsonGenerator.f("is_secondary_details_available", object.secondaryDetailsAvailable);

    jsonGenerator.f("is_senior_secondary_details_available", object.seniorSecondaryDetailsAvailable);

    jsonGenerator.f("is_ug_details_available", object.ugDetailsAvailable);

    if (object.profileMessage != null) {
      jsonGenerator.O("profile_msg", object.profileMessage);
    }

    if (object.profileStatus != null) {
      jsonGenerator.O("profile_status", object.profileStatus);
    }

    List<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> lstDTO = object.studentEducationDetailsData;
    // A null list drops the student_education_details_data key entirely. This differs from an
    // empty list, which still writes the key.
    if (lstDTO != null) {
      jsonGenerator.k("student_education_details_data");
      jsonGenerator.G();

      for (WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO StudentEducationDetailsDataDTOElement : lstDTO) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (StudentEducationDetailsDataDTOElement != null) {
          STUDENT_EDUCATION_DETAILS_DATA_DTO_MAPPER.serialize(StudentEducationDetailsDataDTOElement, jsonGenerator, true);
        }
      }

      jsonGenerator.i();
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
