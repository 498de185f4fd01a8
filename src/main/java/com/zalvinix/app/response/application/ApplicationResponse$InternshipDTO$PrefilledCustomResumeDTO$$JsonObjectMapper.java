package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.PrefilledCustomResumeDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps PrefilledCustomResumeDTO. All seven fields are strings, including size, so nothing here
 * converts or checks numbers.
 */
public final class ApplicationResponse$InternshipDTO$PrefilledCustomResumeDTO$$JsonObjectMapper extends JsonMapper<PrefilledCustomResumeDTO> {

  @Override
  public PrefilledCustomResumeDTO parse(g_2 jsonParser) throws IOException {
    PrefilledCustomResumeDTO instance = new PrefilledCustomResumeDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value, such as JSON null, makes this return null and leaves
    // InternshipDTO.prefilledCustomResume null.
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
  public void parseField(PrefilledCustomResumeDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("application_resume_id".equals(fieldName)) {
      instance.applicationResumeId = jsonParser.k0(null);
    } else if ("ext".equals(fieldName)) {
      instance.ext = jsonParser.k0(null);
    } else if ("last_used".equals(fieldName)) {
      instance.lastUsed = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("readable_size".equals(fieldName)) {
      instance.readableSize = jsonParser.k0(null);
    } else if ("size".equals(fieldName)) {
      instance.size = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(PrefilledCustomResumeDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Only non-null fields are written, so an instance with nothing set becomes an empty object.
    String lvalueapplicationResumeId = object.applicationResumeId;
    if (lvalueapplicationResumeId != null) {
      jsonGenerator.O("application_resume_id", lvalueapplicationResumeId);
    }
    String lvalueext = object.ext;
    if (lvalueext != null) {
      jsonGenerator.O("ext", lvalueext);
    }
    String lvaluelastUsed = object.lastUsed;
    if (lvaluelastUsed != null) {
      jsonGenerator.O("last_used", lvaluelastUsed);
    }
    String lvaluename = object.name;
    if (lvaluename != null) {
      jsonGenerator.O("name", lvaluename);
    }
    String lvaluereadableSize = object.readableSize;
    if (lvaluereadableSize != null) {
      jsonGenerator.O("readable_size", lvaluereadableSize);
    }
    String lvaluesize = object.size;
    if (lvaluesize != null) {
      jsonGenerator.O("size", lvaluesize);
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
