/*
 * Maps a skill entry with its training link between JSON and an
 * InternshipSkillWithTrainingLinkDTO. parse reads each key through parseField into three text
 * fields. serialize writes back only the non-null ones under the same keys.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$RalteZoDTO$InternshipSkillWithTrainingLinkDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> {
  @Override
  public GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO instance = new GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO();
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
      // Skips nested values under keys that parseField does not handle, so the loop stays on key
      // tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("link".equals(fieldName)) {
      // Read as text: a number becomes its string form, and JSON null or an object gives null.
      instance.link = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Passing false leaves opening and closing the object to a caller that embeds these fields in
    // its own object.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so which keys appear depends on
    // which values are present.
    if (object.link != null) {
      jsonWriter.writeStringField("link", object.link);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (object.text != null) {
      jsonWriter.writeStringField("text", object.text);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
