/*
 * Reads and writes the behance entry, which holds an id number, a link string and a nested
 * last_updated_at object. The nested object goes to a LastUpdatedAtDTO mapper resolved once from
 * LoganSquare. parse steps through the object's keys and gives each value to parseField; serialize
 * writes the same three keys back and skips the ones that are null.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$BehanceDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO> {
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.BehanceDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.BehanceDTO instance = new GetWorkSampleResponse.LanlaTixDTO.BehanceDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt converts instead of failing: "id": "17" gives 17 and true gives 1, while
      // text that is not a number, such as "abc", or a JSON null gives 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      // With null as the default, a JSON null, object or array gives null, while a number is kept
      // as its text, e.g. 42 becomes "42".
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is written with no null check, unlike the other two keys, so it appears in every output
    // object.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    String link = object.link;
    if (link != null) {
      jsonGenerator.writeStringField("link", link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
