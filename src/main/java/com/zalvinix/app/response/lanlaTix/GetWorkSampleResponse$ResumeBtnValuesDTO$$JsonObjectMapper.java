package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps ResumeBtnValuesDTO, which has thirteen optional text keys and five flags.
 */
public final class GetWorkSampleResponse$ResumeBtnValuesDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.ResumeBtnValuesDTO> {
  @Override
  public GetWorkSampleResponse.ResumeBtnValuesDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.ResumeBtnValuesDTO object = new GetWorkSampleResponse.ResumeBtnValuesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.ResumeBtnValuesDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly, so the camelCase spelling must match the JSON. Any other key is
    // ignored.
    if ("btnApplicationColor".equals(fieldName)) {
      object.o = jsonParser.k0(null);
    } else if ("btnApplicationText".equals(fieldName)) {
      object.q = jsonParser.k0(null);
    } else if ("btnApplicationTextColor".equals(fieldName)) {
      object.p = jsonParser.k0(null);
    } else if ("btnBrowseFragment".equals(fieldName)) {
      object.i = jsonParser.k0(null);
    } else if ("btnDownloadResumeColor".equals(fieldName)) {
      object.l = jsonParser.k0(null);
    } else if ("btnDownloadResumeText".equals(fieldName)) {
      object.n = jsonParser.k0(null);
    } else if ("btnDownloadResumeTextColor".equals(fieldName)) {
      object.m = jsonParser.k0(null);
    } else if ("btnInternshipBundle".equals(fieldName)) {
      object.r = jsonParser.k0(null);
    } else if ("btnInternshipsColor".equals(fieldName)) {
      object.d = jsonParser.k0(null);
    } else if ("btnInternshipsSuccessFragment".equals(fieldName)) {
      object.g = jsonParser.k0(null);
    } else if ("btnInternshipsSuccessURL".equals(fieldName)) {
      object.h = jsonParser.k0(null);
    } else if ("btnInternshipsText".equals(fieldName)) {
      object.f = jsonParser.k0(null);
    } else if ("btnInternshipsTextColor".equals(fieldName)) {
      object.e = jsonParser.k0(null);
    } else if ("isBtnInternshipsEnabled".equals(fieldName)) {
      object.b = jsonParser.z();
    } else if ("isBtnInternshipsVisible".equals(fieldName)) {
      object.c = jsonParser.z();
    } else if ("isDownloadResumeEnabled".equals(fieldName)) {
      object.j = jsonParser.z();
    } else if ("isDownloadResumeVisible".equals(fieldName)) {
      object.k = jsonParser.z();
    } else if ("isProceedToApplicationEnabled".equals(fieldName)) {
      object.a = jsonParser.z();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.ResumeBtnValuesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the pairs are written, into an object the caller has
    // already opened.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Text keys go out in the same order that parseField checks them, and each one is left out
    // when null.
    if (object.o != null) {
      jsonWriter.O("btnApplicationColor", object.o);
    }
    if (object.q != null) {
      jsonWriter.O("btnApplicationText", object.q);
    }
    if (object.p != null) {
      jsonWriter.O("btnApplicationTextColor", object.p);
    }
    if (object.i != null) {
      jsonWriter.O("btnBrowseFragment", object.i);
    }
    if (object.l != null) {
      jsonWriter.O("btnDownloadResumeColor", object.l);
    }
    if (object.n != null) {
      jsonWriter.O("btnDownloadResumeText", object.n);
    }
    if (object.m != null) {
      jsonWriter.O("btnDownloadResumeTextColor", object.m);
    }
    if (object.r != null) {
      jsonWriter.O("btnInternshipBundle", object.r);
    }
    if (object.d != null) {
      jsonWriter.O("btnInternshipsColor", object.d);
    }
    if (object.g != null) {
      jsonWriter.O("btnInternshipsSuccessFragment", object.g);
    }
    if (object.h != null) {
      jsonWriter.O("btnInternshipsSuccessURL", object.h);
    }
    if (object.f != null) {
      jsonWriter.O("btnInternshipsText", object.f);
    }
    if (object.e != null) {
      jsonWriter.O("btnInternshipsTextColor", object.e);
    }
    // The five flags are always written. An object parsed from JSON that lacked a flag still emits
    // that key, with whatever value the field holds.
    jsonWriter.f("isBtnInternshipsEnabled", object.b);
    jsonWriter.f("isBtnInternshipsVisible", object.c);
    jsonWriter.f("isDownloadResumeEnabled", object.j);
    jsonWriter.f("isDownloadResumeVisible", object.k);
    jsonWriter.f("isProceedToApplicationEnabled", object.a);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
