/*
 * Maps a WorkSampleDTO to and from a JSON object with an integer id, a link string and a nested
 * last_updated_at object that is delegated to the LastUpdatedAtDTO mapper. parse validates the
 * opening token and loops over the keys, parseField assigns each value by its key, and serialize
 * writes the values back in the order id, last_updated_at, link.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$LanlaTixDTO$WorkSampleDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO> {
  private static final JsonMapper<GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO.class);

  @Override
  public GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO instance = new GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO();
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
  public void parseField(GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // The JSON key "id" is stored in workSampleId; getValueAsInt gives 0 for null or for text
      // that is not a number, while numeric text such as "42" becomes 42.
      instance.workSampleId = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      // Returns null for JSON null or for a nested object or array; numbers are stored as their
      // text, so 7 becomes "7".
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // id is a primitive and is always written, so an input that lacked id still produces an "id"
    // key holding whatever value the new instance had.
    jsonWriter.writeNumberField("id", object.workSampleId);
    if (object.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (object.link != null) {
      jsonWriter.writeStringField("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
