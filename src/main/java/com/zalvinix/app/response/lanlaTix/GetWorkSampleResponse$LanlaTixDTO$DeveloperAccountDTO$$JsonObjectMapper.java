/*
 * Handles the developer_account entry: an integer id, a link, and a last_updated_at object that
 * goes through a nested mapper obtained once from LoganSquare when the class loads. parse reads
 * keys in any order and ignores unknown ones. serialize always writes id, then last_updated_at and
 * link only when they are non-null, so a parse and serialize round trip drops unknown keys and
 * reorders the rest.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$DeveloperAccountDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO> {
  /**
   * The field is static, so the lookup happens once and the same mapper serves every call.
   */
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO instance = new GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop runs until the matching END_OBJECT. An empty object {} ends on the first step and
    // returns a DTO with every field left at its default.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Numeric strings convert, e.g. "5" gives 5; anything that is not a number, or null, gives
      // 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      // Passing true makes the nested mapper write the child's own braces after the key.
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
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
