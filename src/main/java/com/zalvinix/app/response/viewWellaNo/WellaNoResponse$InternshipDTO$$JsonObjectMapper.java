/*
 * Maps an internship summary between JSON and its fields: six strings covering company logo and
 * name, cover letter question, employment type, profile name and url. parse advances to the
 * opening brace if needed and returns null for any non-object value. It then loops over keys,
 * passing each to parseField, which sets the matching field and ignores others. serialize writes
 * the fields in alphabetical key order and skips null ones, so parsing what it writes recovers the
 * same six values.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$InternshipDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.InternshipDTO> {
  @Override
  public WellaNoResponse.InternshipDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.InternshipDTO instance = new WellaNoResponse.InternshipDTO();
    // Advancing once covers a parser that has not yet produced any token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null here means a JSON null internship value yields no instance at all.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Puts the value token under the cursor before the field is read.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose values are objects or arrays are skipped whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.InternshipDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch maps a snake_case key to a camel-case field. A JSON null value stores null, and
    // a number is stored as its text.
    if ("company_logo".equals(fieldName)) {
      instance.companyLogo = jsonParser.getValueAsString(null);
    } else if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("cover_letter_question".equals(fieldName)) {
      instance.coverLetterQuestion = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.InternshipDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // A false flag writes only the key/value pairs into an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = object.companyLogo;
    if (str != null) {
      // Null fields are omitted, not written as JSON null.
      jsonGenerator.writeStringField("company_logo", str);
    }
    String str1 = object.companyName;
    if (str1 != null) {
      jsonGenerator.writeStringField("company_name", str1);
    }
    String str2 = object.coverLetterQuestion;
    if (str2 != null) {
      jsonGenerator.writeStringField("cover_letter_question", str2);
    }
    String str3 = object.employmentType;
    if (str3 != null) {
      jsonGenerator.writeStringField("employment_type", str3);
    }
    String str4 = object.profileName;
    if (str4 != null) {
      jsonGenerator.writeStringField("profile_name", str4);
    }
    String str5 = object.url;
    if (str5 != null) {
      jsonGenerator.writeStringField("url", str5);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
