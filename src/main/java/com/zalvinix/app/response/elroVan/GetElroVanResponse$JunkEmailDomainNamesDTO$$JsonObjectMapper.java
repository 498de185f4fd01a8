/*
 * Converts one entry pairing a junk email domain with an approved domain between JSON and its DTO.
 * parse reads the object's keys through parseField, which sets the two strings and ignores every
 * other key. serialize writes whichever of the two is non-null, and writes braces only when asked.
 */
package com.zalvinix.app.response.elroVan;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetElroVanResponse$JunkEmailDomainNamesDTO$$JsonObjectMapper extends JsonMapper<GetElroVanResponse.JunkEmailDomainNamesDTO> {

  @Override
  public GetElroVanResponse.JunkEmailDomainNamesDTO parse(JsonParser jsonParser) throws IOException {
    GetElroVanResponse.JunkEmailDomainNamesDTO instance = new GetElroVanResponse.JunkEmailDomainNamesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a null array element, yields null instead of an empty
    // entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over any unread object or array value, so the loop always reaches this entry's
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetElroVanResponse.JunkEmailDomainNamesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and are case-sensitive, so a key with different casing is ignored.
    if ("approved_domain_name".equals(fieldName)) {
      instance.approvedDomainName = jsonParser.getValueAsString(null);
    } else if ("junk_domain_name".equals(fieldName)) {
      instance.junkDomainName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetElroVanResponse.JunkEmailDomainNamesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null domain is left out, so an entry with only a junk domain is written with a single key.
    if (object.approvedDomainName != null) {
      jsonWriter.writeStringField("approved_domain_name", object.approvedDomainName);
    }
    if (object.junkDomainName != null) {
      jsonWriter.writeStringField("junk_domain_name", object.junkDomainName);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
