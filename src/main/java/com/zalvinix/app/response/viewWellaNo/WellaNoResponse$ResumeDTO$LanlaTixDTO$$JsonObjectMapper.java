package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one work sample. Its id is read as a string here, unlike the id of a work-experience entry.
 */
public final class WellaNoResponse$ResumeDTO$LanlaTixDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.LanlaTixDTO> {
  /**
   * last_updated_at is a nested object, so it is parsed and written through its own mapper.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO> LAST_UPDATED_AT_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.LanlaTixDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.LanlaTixDTO instance = new WellaNoResponse.ResumeDTO.LanlaTixDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.LanlaTixDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.k0(null);
    }
    else if ("last_updated_at".equals(fieldName)) {
      // A value that is not an object, such as a bare string, makes the nested parse return null.
      instance.lastUpdatedAt = LAST_UPDATED_AT_DTO_MAPPER.parse(jsonParser);
    }
    else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.LanlaTixDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.id != null) {
      jsonWriter.O("id", object.id);
    }
    if (object.lastUpdatedAt != null) {
      jsonWriter.k("last_updated_at");
      // Passing true makes the nested mapper write the braces that follow the key.
      LAST_UPDATED_AT_DTO_MAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (object.link != null) {
      jsonWriter.O("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
