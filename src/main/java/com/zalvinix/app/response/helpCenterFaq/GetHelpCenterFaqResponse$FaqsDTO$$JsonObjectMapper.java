/*
 * Maps one FAQ entry, a question and its solution, between JSON and
 * GetHelpCenterFaqResponse.FaqsDTO. The response mapper calls parse once for each array element
 * and serialize once for each non-null element.
 */
package com.zalvinix.app.response.helpCenterFaq;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

// LoganSquare finds this mapper by its class name.
public final class GetHelpCenterFaqResponse$FaqsDTO$$JsonObjectMapper extends JsonMapper<com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse.FaqsDTO> {
  @Override
  public com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse.FaqsDTO parse(JsonParser jsonParser) throws IOException {
    GetHelpCenterFaqResponse.FaqsDTO instance = new GetHelpCenterFaqResponse.FaqsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element ends up here and returns null, which the response mapper adds to its
    // list unchanged.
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
  public void parseField(GetHelpCenterFaqResponse.FaqsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("question".equals(fieldName)) {
      instance.question= jsonParser.getValueAsString(null);
    }
    else if ("solution".equals(fieldName)) {
      instance.solution= jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHelpCenterFaqResponse.FaqsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null text is left out, so an entry with neither field set is written as an empty object.
    if (object.question!= null) {
      jsonWriter.writeStringField("question", object.question);
    }
    if (object.solution!= null) {
      jsonWriter.writeStringField("solution", object.solution);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
