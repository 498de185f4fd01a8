package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one entry of student_education_details_data. Each entry is parsed on its own, so a
 * malformed entry only affects its own slot in the parent list.
 */
public final class WellaNoResponse$ResumeDTO$EducationDetailsDTO$StudentEducationDetailsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO instance = new WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("board".equals(fieldName)) {
      instance.board = jsonParser.k0(null);
    } else if ("college".equals(fieldName)) {
      instance.college = jsonParser.k0(null);
    } else if ("college_details_last_updated".equals(fieldName)) {
      instance.jalriRaLastUpdated = jsonParser.k0(null);
    } else if ("degree".equals(fieldName)) {
      instance.degree = jsonParser.k0(null);
    } else if ("degree_id".equals(fieldName)) {
      instance.degreeId = jsonParser.k0(null);
    } else if ("degree_status".equals(fieldName)) {
      instance.degreeStatus = jsonParser.k0(null);
    } else if ("degree_type".equals(fieldName)) {
      instance.degreeType = jsonParser.k0(null);
    } else if ("education_type".equals(fieldName)) {
      instance.educationType = jsonParser.k0(null);
    } else if ("end_year".equals(fieldName)) {
      // end_year, id and start_year are the only fields read with this call. Every other field,
      // including the *_id keys, is read the same way as the text fields.
      instance.endYear = jsonParser.L();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("institute_id".equals(fieldName)) {
      instance.instituteId = jsonParser.k0(null);
    } else if ("is_pursuing".equals(fieldName)) {
      // is_pursuing is read the same way as the text fields, unlike the parent's is_* flags.
      // Changing its Java type needs a matching change in serialize.
      instance.pursuing = jsonParser.k0(null);
    } else if ("performance".equals(fieldName)) {
      instance.performance = jsonParser.k0(null);
    } else if ("performance_scale".equals(fieldName)) {
      instance.performanceScale = jsonParser.k0(null);
    } else if ("school".equals(fieldName)) {
      instance.school = jsonParser.k0(null);
    } else if ("start_year".equals(fieldName)) {
      instance.startYear = jsonParser.L();
    } else if ("stream".equals(fieldName)) {
      instance.stream = jsonParser.k0(null);
    } else if ("stream_id".equals(fieldName)) {
      instance.streamId = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.board != null) {
      jsonGenerator.O("board", object.board);
    }

    if (object.college != null) {
      jsonGenerator.O("college", object.college);
    }

    if (object.jalriRaLastUpdated != null) {
      jsonGenerator.O("college_details_last_updated", object.jalriRaLastUpdated);
    }

    if (object.degree != null) {
      jsonGenerator.O("degree", object.degree);
    }

    if (object.degreeId != null) {
      jsonGenerator.O("degree_id", object.degreeId);
    }

    if (object.degreeStatus != null) {
      jsonGenerator.O("degree_status", object.degreeStatus);
    }

    if (object.degreeType != null) {
      jsonGenerator.O("degree_type", object.degreeType);
    }

    if (object.educationType != null) {
      jsonGenerator.O("education_type", object.educationType);
    }

    // The three numeric fields are written on every call, while string fields are skipped when
    // null. Output therefore always carries end_year, id and start_year.
    jsonGenerator.E("end_year", object.endYear);

    jsonGenerator.E("id", object.id);

    if (object.instituteId != null) {
      jsonGenerator.O("institute_id", object.instituteId);
    }

    if (object.pursuing != null) {
      jsonGenerator.O("is_pursuing", object.pursuing);
    }

    if (object.performance != null) {
      jsonGenerator.O("performance", object.performance);
    }

    if (object.performanceScale != null) {
      jsonGenerator.O("performance_scale", object.performanceScale);
    }

    if (object.school != null) {
      jsonGenerator.O("school", object.school);
    }

    jsonGenerator.E("start_year", object.startYear);

    if (object.stream != null) {
      jsonGenerator.O("stream", object.stream);
    }

    if (object.streamId != null) {
      jsonGenerator.O("stream_id", object.streamId);
    }

    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
