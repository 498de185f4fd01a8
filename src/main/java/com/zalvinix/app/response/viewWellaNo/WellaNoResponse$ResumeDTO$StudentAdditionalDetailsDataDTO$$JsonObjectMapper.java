package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the additional details object to and from JSON. The nested last_updated_at object goes to
 * its own mapper.
 */
public final class WellaNoResponse$ResumeDTO$StudentAdditionalDetailsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO> {
  /**
   * The nested mapper is looked up once, when the class loads, and every call shares it.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> LAST_UPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO instance = new WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value other than an object gives null rather than an empty instance, so callers must
    // handle a null result.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.b = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.a = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      // A last_updated_at that is not an object, JSON null included, leaves c as null.
      instance.c = LAST_UPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.StudentAdditionalDetailsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.b != null) {
      jsonGenerator.O("description", object.b);
    }
    // id is written even when the parsed input had no id, using whatever default the field holds.
    jsonGenerator.E("id", object.a);
    if (object.c != null) {
      // Nested objects are written with their own start and end, so this passes true.
      jsonGenerator.k("last_updated_at");
      LAST_UPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.c, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
