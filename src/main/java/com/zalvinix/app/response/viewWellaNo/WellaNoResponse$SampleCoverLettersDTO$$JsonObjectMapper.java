package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Holds one sample cover letter in full and trimmed form. The two texts are independent, and
 * nothing here derives one from the other.
 */
public final class WellaNoResponse$SampleCoverLettersDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.SampleCoverLettersDTO> {
  @Override
  public WellaNoResponse.SampleCoverLettersDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.SampleCoverLettersDTO instance = new WellaNoResponse.SampleCoverLettersDTO();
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
  public void parseField(WellaNoResponse.SampleCoverLettersDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("full_cover_letter".equals(fieldName)) {
      instance.fullCoverLetter = jsonParser.k0(null);
    }
    else if ("trimmed_cover_letter".equals(fieldName)) {
      instance.trimmedCoverLetter = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.SampleCoverLettersDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // A null field is left out of the output rather than written as JSON null, so an explicit null
    // in the input comes back as a missing key.
    if (object.fullCoverLetter != null) {
      jsonWriter.O("full_cover_letter", object.fullCoverLetter);
    }
    if (object.trimmedCoverLetter != null) {
      jsonWriter.O("trimmed_cover_letter", object.trimmedCoverLetter);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
