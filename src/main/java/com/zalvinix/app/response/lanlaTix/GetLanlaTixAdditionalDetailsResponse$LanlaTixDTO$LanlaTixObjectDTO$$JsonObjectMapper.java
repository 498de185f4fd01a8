/*
 * Reads and writes one work-sample entry: an int id, a link string, and a nested last_updated_at
 * object handled by its own mapper. The same class serves all five keys of work_samples. parse
 * checks for an object and feeds each key to parseField, which ignores unknown keys. serialize
 * always writes id and writes the other two only when they are non-null.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$LanlaTixDTO$LanlaTixObjectDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO> {
  /**
   * Mapper for this entry's own LastUpdatedAtDTO, a separate nested type from the ones under the
   * other DTOs.
   */
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO instance = new GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO();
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A missing id leaves the field at its default of 0. A numeric string such as "7" is
      // converted to 7.
      instance.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      // A numeric or boolean link is kept as its text, and JSON null gives null.
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written even when the JSON lacked id, in which case it is 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    String s = object.link;
    if (s != null) {
      jsonGenerator.writeStringField("link", s);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
