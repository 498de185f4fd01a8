/*
 * Converts one family member entry, holding an email and a first and last name, between JSON and
 * its DTO. parse steps through the object's keys and lets parseField set the three string fields,
 * ignoring every other key. serialize writes only the non-null names and email.
 */
package com.zalvinix.app.response.elroVan;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetElroVanResponse$FamilyDetailsDTO$$JsonObjectMapper extends JsonMapper<GetElroVanResponse.FamilyDetailsDTO> {

  @Override
  public GetElroVanResponse.FamilyDetailsDTO parse(JsonParser jsonParser) throws IOException {
    GetElroVanResponse.FamilyDetailsDTO instance = new GetElroVanResponse.FamilyDetailsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element in family_details is skipped here and comes back as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This consumes any nested object or array under an ignored key, so the parser ends on this
      // entry's END_OBJECT as the caller's array loop needs.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetElroVanResponse.FamilyDetailsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // String values are kept as text, and a JSON null gives null.
    if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetElroVanResponse.FamilyDetailsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // The outer response mapper passes true because each list entry needs its own braces.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Missing fields are left out, so an entry with all three null is written as {}.
    if (object.email != null) {
      jsonWriter.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jsonWriter.writeStringField("first_name", object.firstName);
    }
    if (object.lastName != null) {
      jsonWriter.writeStringField("last_name", object.lastName);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
