/*
 * Maps a government-partners section, a heading string plus an array of partner objects, to and
 * from TorviDexResponse.GovernmentPartnersSectionDTO. parse walks the section's fields through
 * parseField, which builds the partners list by calling the PartnersDTO mapper once for each array
 * element. serialize writes heading and then the list back as a JSON array through that same
 * mapper, leaving out null fields and null entries.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$GovernmentPartnersSectionDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.GovernmentPartnersSectionDTO> {
  /**
   * Fetched from LoganSquare once, when the class loads, and reused for every partner element in
   * both directions.
   */
  private static final JsonMapper<TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO> LOGANSQUARE_JSONOBJECTMAPPER_1 = LoganSquare.mapperFor(TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO.class);

  @Override
  public TorviDexResponse.GovernmentPartnersSectionDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.GovernmentPartnersSectionDTO object = new TorviDexResponse.GovernmentPartnersSectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.GovernmentPartnersSectionDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      object.heading = jsonParser.getValueAsString(null);
    } else if ("partners".equals(fieldName)) {
      // Only a real array produces a list; a JSON null or any other value under partners sets the
      // field to null, so an empty list means [] was received.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO> arrayList = new ArrayList<>();
        // Each nextToken moves onto the next element's START_OBJECT; the element mapper reads
        // through its END_OBJECT, so the following call lands on the next element or on END_ARRAY.
        // An element that is not an object, such as null, is added as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          arrayList.add(LOGANSQUARE_JSONOBJECTMAPPER_1.parse(jsonParser));
        }
        object.partners = arrayList;
        // Returning here skips the null assignment below; the parser is left on END_ARRAY, where
        // parse's skipChildren does nothing.
        return;
      }
      object.partners = null;
    }
  }

  @Override
  public void serialize(TorviDexResponse.GovernmentPartnersSectionDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    String str = object.heading;
    if (str != null) {
        json.writeStringField("heading", str);
    }
    List<TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO> list = object.partners;
    if (list != null) {
        json.writeFieldName("partners");
        json.writeStartArray();
        for (TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO objectElement : list) {
            // Null entries, such as those parsed from non-object elements, are dropped, so a list
            // read from [{...}, null] is written back as a one-element array.
            if (objectElement != null) {
                LOGANSQUARE_JSONOBJECTMAPPER_1.serialize(objectElement, json, true);
            }
        }
        json.writeEndArray();
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
