/*
 * Maps a PortfolioDTO to and from a JSON object with "id", "last_updated_at" and "link" keys.
 * parse checks that the parser sits on an object, then hands each key and its value to parseField,
 * and a separate mapper reads the nested timestamp. serialize writes the same keys back, with the
 * nested object written as a complete object after its field name.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$PortfolioDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO> {
  /**
   * Created once and used by both reading and writing of "last_updated_at".
   */
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_PORTFOLIODTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO instance = new GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example null, gives a null result after its children are
    // skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Once parseField has read a nested object, the parser is on its END_OBJECT, so this skips
      // nothing; it only matters for values that were not read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_PORTFOLIODTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      // JSON null gives null here, and a number becomes its text.
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeNumberField("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      // Passes true because the field name was just written and the nested value needs its own
      // braces.
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_PORTFOLIODTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    String lslink = object.link;
    if (lslink != null) {
      jsonWriter.writeStringField("link", lslink);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
