/*
 * Converts one skill entry of GetWorkSampleResponse between JSON and SkillsDTO: a numeric id, a
 * level, a name and a nested last-updated object. parseField reads the scalars itself and hands
 * last_updated_at to the LastUpdatedAtDTO mapper. serialize uses that same mapper to write the
 * value back as a nested object.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$SkillsDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.SkillsDTO> {
  /**
   * The nested mapper is looked up once from LoganSquare's registry when this class loads, and
   * every parse and serialize call shares it.
   */
  private static final JsonMapper<GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.SkillsDTO object = new GetWorkSampleResponse.SkillsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.SkillsDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text and truncates a fraction, so "id":
      // 7.9 becomes 7.
      object.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      // The parser already sits on the value's START_OBJECT, so the nested parse reads it in place
      // and stops on its END_OBJECT, and the caller's skipChildren then does nothing. A non-object
      // value sets lastUpdatedAt to null.
      object.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("level".equals(fieldName)) {
      object.level = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.SkillsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // id is always written, as 0 when it was missing from the input.
    jsonWriter.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      // The key is written first, and the nested mapper is told to open and close its own object,
      // so the nested object's value follows its field name.
      jsonWriter.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (object.level != null) {
      jsonWriter.writeStringField("level", object.level);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
