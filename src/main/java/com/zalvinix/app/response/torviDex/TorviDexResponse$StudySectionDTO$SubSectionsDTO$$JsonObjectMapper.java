/*
 * Maps one study sub-section between JSON and SubSectionsDTO, covering strings for images,
 * colours, title and sub-title, a "list" array of strings and a nested "cta" object read and
 * written by the CtaDTO mapper. parse feeds each key's value to parseField, which matches it to a
 * field and ignores unknown keys. serialize writes the non-null fields in alphabetical key order,
 * background_image first and title last.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudySectionDTO.SubSectionsDTO;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudySectionDTO.SubSectionsDTO.CtaDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$StudySectionDTO$SubSectionsDTO$$JsonObjectMapper extends JsonMapper<SubSectionsDTO> {
  /**
   * Resolved once at class load and shared by every parse and serialize of the cta field.
   */
  private static final JsonMapper<CtaDTO> COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDYSECTIONDTO_SUBSECTIONSDTO_CTADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CtaDTO.class);

  @Override
  public SubSectionsDTO parse(JsonParser jsonParser) throws IOException {
    SubSectionsDTO instance = new SubSectionsDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubSectionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("background_image".equals(fieldName)) {
      instance.backgroundImage = jsonParser.getValueAsString(null);
    } else if ("cta".equals(fieldName)) {
      // The nested mapper is called with the parser on the value itself: an object becomes a
      // CtaDTO, while null, a scalar or an array gives null, the array being skipped inside that
      // call.
      instance.cta = COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDYSECTIONDTO_SUBSECTIONSDTO_CTADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("cta_color".equals(fieldName)) {
      instance.ctaColor = jsonParser.getValueAsString(null);
    } else if ("heading_text_color".equals(fieldName)) {
      instance.headingTextColor = jsonParser.getValueAsString(null);
    } else if ("icon_image".equals(fieldName)) {
      instance.iconImage = jsonParser.getValueAsString(null);
    } else if ("list".equals(fieldName)) {
      // Elements are read as strings, so a number element such as 3 becomes "3" and a JSON null
      // stays null; an empty array gives an empty list and a non-array value sets list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> simpleArrayList5 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          simpleArrayList5.add(jsonParser.getValueAsString(null));
        }
        instance.list = simpleArrayList5;
      } else {
        instance.list = null;
      }
    } else if ("sub_title".equals(fieldName)) {
      instance.subTitle = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(SubSectionsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String str = object.backgroundImage;
    if (str != null) {
      jsonWriter.writeStringField("background_image", str);
    }
    CtaDTO ctaDTO = object.cta;
    if (ctaDTO != null) {
      // The key is written here and the nested mapper opens and closes the object itself, since it
      // is called with writeStartAndEnd true.
      jsonWriter.writeFieldName("cta");
      COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDYSECTIONDTO_SUBSECTIONSDTO_CTADTO__JSONOBJECTMAPPER.serialize(ctaDTO, jsonWriter, true);
    }
    String str4 = object.ctaColor;
    if (str4 != null) {
      jsonWriter.writeStringField("cta_color", str4);
    }
    String str5 = object.headingTextColor;
    if (str5 != null) {
      jsonWriter.writeStringField("heading_text_color", str5);
    }
    String str6 = object.iconImage;
    if (str6 != null) {
      jsonWriter.writeStringField("icon_image", str6);
    }
    List<String> collection = object.list;
    if (collection != null) {
      jsonWriter.writeFieldName("list");
      jsonWriter.writeStartArray();
      // Null strings are left out, so a list of "a", null is written as ["a"].
      for (String str3 : collection) {
        if (str3 != null) {
          jsonWriter.writeString(str3);
        }
      }
      jsonWriter.writeEndArray();
    }
    String str2 = object.subTitle;
    if (str2 != null) {
      jsonWriter.writeStringField("sub_title", str2);
    }
    String str3 = object.title;
    if (str3 != null) {
      jsonWriter.writeStringField("title", str3);
    }
    // Closes the object only when this call opened it; with false the caller still owns the
    // enclosing braces.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
