/*
 * Maps the share_links object, ShareLinkDTO, which holds four string fields: facebook, linkedin,
 * twitter and weblink. parse checks that the current token opens an object, then reads each key
 * through parseField. Keys other than these four are skipped. serialize emits the non-null fields
 * in a fixed order, and adds braces only when writeStartAndEnd is true, as it is when
 * CompanyInfoDTO writes share_links.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CompanyPagesResponse$CompanyInfoDTO$ShareLinkDTO$$JsonObjectMapper extends JsonMapper<CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO> {
  @Override
  public CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO parse(JsonParser jsonParser) throws IOException {
    CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO instance = new CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A share_links value that is not an object, such as JSON null or a string, is consumed and
    // null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this skip, an object or array value under any key would leave the parser inside
      // it, and the loop would read the nested keys as this object's own.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("facebook".equals(fieldName)) {
      // getValueAsString(null) copies strings as they are, turns numbers and booleans into text,
      // and gives null for JSON null, objects and arrays.
      instance.facebook = jsonParser.getValueAsString(null);
    } else if ("linkedin".equals(fieldName)) {
      instance.linkedin = jsonParser.getValueAsString(null);
    } else if ("twitter".equals(fieldName)) {
      instance.twitter = jsonParser.getValueAsString(null);
    } else if ("weblink".equals(fieldName)) {
      // Any other key has no branch, so its value is discarded by the skip in parse.
      instance.weblink = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are omitted rather than written as null, so parsing the output reproduces the
    // same nulls.
    String lfacebook = object.facebook;
    if (lfacebook != null) {
      jsonWriter.writeStringField("facebook", lfacebook);
    }
    String llinkedin = object.linkedin;
    if (llinkedin != null) {
      jsonWriter.writeStringField("linkedin", llinkedin);
    }
    String ltwitter = object.twitter;
    if (ltwitter != null) {
      jsonWriter.writeStringField("twitter", ltwitter);
    }
    String lweblink = object.weblink;
    if (lweblink != null) {
      jsonWriter.writeStringField("weblink", lweblink);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
