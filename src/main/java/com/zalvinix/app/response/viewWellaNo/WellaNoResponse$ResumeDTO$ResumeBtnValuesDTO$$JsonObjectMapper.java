package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Button settings: thirteen keys that are dropped when null, and five flags that are always
 * written.
 */
public final class WellaNoResponse$ResumeDTO$ResumeBtnValuesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO instance = new WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Unknown keys are skipped by r0() after parseField. When a key repeats, the last value wins.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // These keys are camelCase, unlike the snake_case keys of the other mappers. equals() is
    // case-sensitive, so they must match the input exactly.
    if ("btnApplicationColor".equals(fieldName)) {
      instance.o = jsonParser.k0(null);
    } else if ("btnApplicationText".equals(fieldName)) {
      instance.q = jsonParser.k0(null);
    } else if ("btnApplicationTextColor".equals(fieldName)) {
      instance.p = jsonParser.k0(null);
    } else if ("btnBrowseFragment".equals(fieldName)) {
      instance.i = jsonParser.k0(null);
    } else if ("btnDownloadResumeColor".equals(fieldName)) {
      instance.l = jsonParser.k0(null);
    } else if ("btnDownloadResumeText".equals(fieldName)) {
      instance.n = jsonParser.k0(null);
    } else if ("btnDownloadResumeTextColor".equals(fieldName)) {
      instance.m = jsonParser.k0(null);
    } else if ("btnInternshipBundle".equals(fieldName)) {
      instance.r = jsonParser.k0(null);
    } else if ("btnInternshipsColor".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("btnInternshipsSuccessFragment".equals(fieldName)) {
      instance.g = jsonParser.k0(null);
    } else if ("btnInternshipsSuccessURL".equals(fieldName)) {
      instance.h = jsonParser.k0(null);
    } else if ("btnInternshipsText".equals(fieldName)) {
      instance.f = jsonParser.k0(null);
    } else if ("btnInternshipsTextColor".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("isBtnInternshipsEnabled".equals(fieldName)) {
      // Each flag is read with z(), matching the f() calls in serialize. A flag missing from the
      // input leaves the field as the instance was created.
      instance.b = jsonParser.z();
    } else if ("isBtnInternshipsVisible".equals(fieldName)) {
      instance.c = jsonParser.z();
    } else if ("isDownloadResumeEnabled".equals(fieldName)) {
      instance.j = jsonParser.z();
    } else if ("isDownloadResumeVisible".equals(fieldName)) {
      instance.k = jsonParser.z();
    } else if ("isProceedToApplicationEnabled".equals(fieldName)) {
      instance.a = jsonParser.z();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.ResumeBtnValuesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.o!= null) {
      jsonGenerator.O("btnApplicationColor", object.o);
    }
    if (object.q!= null) {
      jsonGenerator.O("btnApplicationText", object.q);
    }
    if (object.p!= null) {
      jsonGenerator.O("btnApplicationTextColor", object.p);
    }
    if (object.i!= null) {
      jsonGenerator.O("btnBrowseFragment", object.i);
    }
    if (object.l!= null) {
      jsonGenerator.O("btnDownloadResumeColor", object.l);
    }
    if (object.n!= null) {
      jsonGenerator.O("btnDownloadResumeText", object.n);
    }
    if (object.m!= null) {
      jsonGenerator.O("btnDownloadResumeTextColor", object.m);
    }
    if (object.r!= null) {
      jsonGenerator.O("btnInternshipBundle", object.r);
    }
    if (object.d!= null) {
      jsonGenerator.O("btnInternshipsColor", object.d);
    }
    if (object.g!= null) {
      jsonGenerator.O("btnInternshipsSuccessFragment", object.g);
    }
    if (object.h!= null) {
      jsonGenerator.O("btnInternshipsSuccessURL", object.h);
    }
    if (object.f!= null) {
      jsonGenerator.O("btnInternshipsText", object.f);
    }
    if (object.e!= null) {
      jsonGenerator.O("btnInternshipsTextColor", object.e);
    }
    // All five flags are written on every call, so flags absent from the input reappear in the
    // output.
    jsonGenerator.f("isBtnInternshipsEnabled", object.b);
    jsonGenerator.f("isBtnInternshipsVisible", object.c);
    jsonGenerator.f("isDownloadResumeEnabled", object.j);
    jsonGenerator.f("isDownloadResumeVisible", object.k);
    jsonGenerator.f("isProceedToApplicationEnabled", object.a);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
