/*
 * Maps the skills section between JSON and SkillsDTO. parse reads key by key through parseField,
 * which fills a string list from "content", a string from "heading" and a boolean from "to_show".
 * serialize writes the same keys back, leaving out null ones except the boolean.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$RequirementsDTO$ContentDTO$SkillsDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO();
    // The parser is advanced only if no token has been read yet, as happens at the top of a
    // document.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null, a number or an array, produces null. Arrays are
    // skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose values are objects or arrays are skipped here, which keeps the loop
      // aligned on key names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item;
          // A number item such as 3 is stored as "3", and a JSON null item is stored as null.
          item = jsonParser.getValueAsString(null);
          collection.add(item);
        }
        instance.content = collection;
      } else {
        // A "content" value that is not an array, for example null or a string, leaves the list
        // null.
        instance.content = null;
      }
    } else if ("heading".equals(fieldName)) {
      // The "heading" value is read as text: numbers and booleans become text, and JSON null or an
      // object gives null.
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> collection = instance.content;
    if (collection != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (String element : collection) {
        if (element != null) {
          // Null list entries are not written, so parsing the output can give a shorter list than
          // the one that was parsed.
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String heading = instance.heading;
    // A null heading leaves the key out entirely; no JSON null is written.
    if (heading != null) {
      jsonGenerator.writeStringField("heading", heading);
    }
    // "to_show" is written even when it was missing from the input, and it then carries the
    // field's default.
    jsonGenerator.writeBooleanField("to_show", instance.showSection);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
