package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipMetaDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps InternshipMetaDTO. id is a string here, while InternshipDTO.jobId is an int. The two are
 * read by different calls and are not interchangeable.
 */
public final class ApplicationResponse$InternshipMetaDTO$$JsonObjectMapper extends JsonMapper<InternshipMetaDTO> {

  @Override
  public InternshipMetaDTO parse(g_2 jsonParser) throws IOException {
    InternshipMetaDTO instance = new InternshipMetaDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for anything that is not an object, which leaves
    // ApplicationResponse.internshipMeta null.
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
  public void parseField(InternshipMetaDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(InternshipMetaDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Each string is written only when non-null, so output keys depend on which fields are set.
    String lvalueemploymentType = object.employmentType;
    if (lvalueemploymentType != null) {
      jsonGenerator.O("employment_type", lvalueemploymentType);
    }
    String lvalueid = object.id;
    if (lvalueid != null) {
      jsonGenerator.O("id", lvalueid);
    }
    String lvalueurl = object.url;
    if (lvalueurl != null) {
      jsonGenerator.O("url", lvalueurl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
