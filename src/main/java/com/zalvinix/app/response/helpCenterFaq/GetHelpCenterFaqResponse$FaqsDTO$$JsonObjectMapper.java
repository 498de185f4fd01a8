package com.zalvinix.app.response.helpCenterFaq;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

// LoganSquare finds this mapper by its class name.
public final class GetHelpCenterFaqResponse$FaqsDTO$$JsonObjectMapper extends JsonMapper<com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse.FaqsDTO> {
  @Override
  public com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse.FaqsDTO parse(JsonParser jsonParser) throws IOException {
    GetHelpCenterFaqResponse.FaqsDTO instance = new GetHelpCenterFaqResponse.FaqsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A null, string or number entry yields null, and the outer list keeps it.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetHelpCenterFaqResponse.FaqsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only two keys are read. With no parent mapper, any other key is silently ignored.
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
      jsonWriter.L();
    }
    // Null fields are omitted, so an entry with both null serializes as an empty object and parses
    // back unchanged.
    if (object.question!= null) {
      jsonWriter.writeStringField("question", object.question);
    }
    if (object.solution!= null) {
      jsonWriter.writeStringField("solution", object.solution);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
