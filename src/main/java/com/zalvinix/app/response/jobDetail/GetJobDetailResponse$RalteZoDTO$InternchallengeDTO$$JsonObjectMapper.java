/*
 * Maps the internchallenge object, which holds a single boolean, between JSON and an
 * InternchallengeDTO. It uses the same sequence as the neighbouring mappers: parse drives
 * parseField, and serialize writes the value back.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$RalteZoDTO$InternchallengeDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.RalteZoDTO.InternchallengeDTO> {
  @Override
  public GetJobDetailResponse.RalteZoDTO.InternchallengeDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.RalteZoDTO.InternchallengeDTO instance = new GetJobDetailResponse.RalteZoDTO.InternchallengeDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Other keys in the object are ignored by parseField, and any nested value under them is
      // skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.RalteZoDTO.InternchallengeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_internchallenge".equals(fieldName)) {
      // Only this key is read. JSON null or unmatched text gives false, and a nonzero integer such
      // as 1 gives true.
      instance.isInternchallenge = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.RalteZoDTO.InternchallengeDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Written unconditionally, so a full object is never empty.
    jsonWriter.writeBooleanField("is_internchallenge", object.isInternchallenge);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
