/*
 * Reads and writes one similar-internship entry, an applicationId number and an internshipUrl
 * string, through Jackson's streaming parser and generator. parse walks the object's pairs and
 * delegates each to parseField; serialize writes applicationId on every call and internshipUrl
 * only when non-null.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ApplicationSubmitResponse$SimilarInternshipsDataDTO$InternshipMetasDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO> {
  @Override
  public ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO instance = new ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO();
    // Advance only a parser that has no current token; a caller iterating an array has already
    // positioned it on this element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any non-object gives null, which an enclosing list stores as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips object or array values of keys that parseField does not recognise.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applicationId".equals(fieldName)) {
      // A quoted id such as "42" becomes 42; null or an object yields 0.
      instance.applicationId = jsonParser.getValueAsInt();
    }
    else if ("internshipUrl".equals(fieldName)) {
      // A numeric URL value would be kept as its text; null, an object or an array gives null.
      instance.internshipUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("applicationId", instance.applicationId);
    String lcinternshipUrl = instance.internshipUrl;
    if (lcinternshipUrl != null) {
      jsonGenerator.writeStringField("internshipUrl", lcinternshipUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
