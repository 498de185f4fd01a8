package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps AdditionalDetailsDTO to and from JSON. The nested last_updated_at object goes through the
 * single shared LastUpdatedAtDTO mapper.
 */
public final class WellaNoResponse$ResumeDTO$AdditionalDetailsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO> {
  private static final JsonMapper<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO> LAST_UPDATED_AT_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.AdditionalDetailsDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.AdditionalDetailsDTO instance = new WellaNoResponse.ResumeDTO.AdditionalDetailsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value other than an object, such as a JSON null, gives null rather than an empty
    // instance.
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
  public void parseField(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys not listed here are ignored, so extra keys in the response leave the instance
    // unchanged.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.k0(null);
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = LAST_UPDATED_AT_DTO_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }

    if (object.id != null) {
      jsonGenerator.O("id", object.id);
    }

    // Null reference fields are left out of the output rather than written as JSON null.
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      LAST_UPDATED_AT_DTO_MAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
