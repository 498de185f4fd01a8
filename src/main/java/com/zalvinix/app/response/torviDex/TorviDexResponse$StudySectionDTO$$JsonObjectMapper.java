/*
 * Maps the study section between JSON and StudySectionDTO: a "heading" string plus a
 * "sub_sections" array whose entries are handed to the SubSectionsDTO mapper. parse reads each key
 * and delegates to parseField, which ignores unknown keys; serialize writes heading, then
 * sub_sections, omitting nulls.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudySectionDTO;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudySectionDTO.SubSectionsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$StudySectionDTO$$JsonObjectMapper extends JsonMapper<StudySectionDTO> {
  /**
   * Fetched once from LoganSquare at class load and reused for every sub-section in both
   * directions.
   */
  private static final JsonMapper<SubSectionsDTO> COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDYSECTIONDTO_SUBSECTIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SubSectionsDTO.class);

  @Override
  public StudySectionDTO parse(JsonParser jsonParser) throws IOException {
    StudySectionDTO instance = new StudySectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped whole and gives null, not an empty section.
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
  public void parseField(StudySectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("sub_sections".equals(fieldName)) {
      // Every element is parsed by the sub-section mapper, which returns null for non-object
      // entries, so [{...}, null] gives two entries, the second null; an empty array gives an
      // empty list, and a non-array value sets subSections to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SubSectionsDTO> collection2 = new ArrayList<SubSectionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDYSECTIONDTO_SUBSECTIONSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.subSections = collection2;
      } else {
        instance.subSections = null;
      }
    }
  }

  @Override
  public void serialize(StudySectionDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String str = object.heading;
    if (str != null) {
      jsonWriter.writeStringField("heading", str);
    }
    List<SubSectionsDTO> collection = object.subSections;
    // Output differs from input in two cases: a null list leaves out "sub_sections", and null
    // entries are dropped, so the two-entry list above is written as a one-element array.
    if (collection != null){
      jsonWriter.writeFieldName("sub_sections");
      jsonWriter.writeStartArray();
      for (SubSectionsDTO subSectionsDTO : collection) {
        if (subSectionsDTO != null) {
          COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDYSECTIONDTO_SUBSECTIONSDTO__JSONOBJECTMAPPER.serialize(subSectionsDTO, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
