package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps SkillsDTO. last_updated_at is handed to the nested LastUpdatedAtDTO mapper, which is looked
 * up once when this class loads.
 */
public final class GetWorkSampleResponse$SkillsDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.SkillsDTO> {
  private static final JsonMapper<GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.SkillsDTO object = new GetWorkSampleResponse.SkillsDTO();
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
  public void parseField(GetWorkSampleResponse.SkillsDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored. id is always written on serialize, even if it was absent from the
    // input.
    if ("id".equals(fieldName)) {
      object.a = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      // A non-object value such as JSON null makes the nested mapper return null, so d stays null
      // and serialize then omits the key.
      object.d = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("level".equals(fieldName)) {
      object.b = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      object.c = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.SkillsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    jsonWriter.E("id", object.a);
    if (object.d != null) {
      // The key is written first and the nested mapper is told to emit its own braces, so the
      // value lands as a nested object.
      jsonWriter.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.d, jsonWriter, true);
    }
    if (object.b != null) {
      jsonWriter.O("level", object.b);
    }
    if (object.c != null) {
      jsonWriter.O("name", object.c);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
