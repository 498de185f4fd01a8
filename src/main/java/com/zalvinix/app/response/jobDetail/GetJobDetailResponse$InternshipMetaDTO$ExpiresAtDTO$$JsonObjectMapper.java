/*
 * Converts the expiry object in internship metadata between JSON and an ExpiresAtDTO, as a
 * LoganSquare JsonMapper working over Jackson's streaming parser and generator. parse walks the
 * object's keys and hands each one to parseField, which fills the matching member. serialize
 * writes the members back under the same keys.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$InternshipMetaDTO$ExpiresAtDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO> {
  @Override
  public GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO instance = new GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a bare string, is skipped whole and
    // yields null rather than an empty holder.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField did not read, such as one under an
      // unknown key, so the loop resumes at the next key; a scalar value is left alone.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or for text that is not a number. A repeated key
      // overwrites the earlier value.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.InternshipMetaDTO.ExpiresAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
