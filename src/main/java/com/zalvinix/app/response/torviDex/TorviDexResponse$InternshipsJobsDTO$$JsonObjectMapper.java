/*
 * Maps the internships and jobs section to and from TorviDexResponse.InternshipsJobsDTO. parse
 * walks the object's fields through parseField, which reads four strings directly, builds the data
 * list item by item through the InternshipJobDataDTO mapper from GetHomePageResponse, and hands
 * sub_heading to the SubHeadingDTO mapper. serialize writes active_filter, data, employment_type,
 * heading, sub_heading and view_all_url in that order, leaving out each one that is null, and uses
 * the same two mappers for the nested parts.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$InternshipsJobsDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO> {
  /**
   * The item mapper belongs to GetHomePageResponse's type, so entries under data here are read and
   * written with the same mapper as that class's items.
   */
  private static final JsonMapper<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> LOGANSQUARE_JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO.class);
  /**
   * Both mappers are fetched from LoganSquare once, when the class loads, and shared by all calls.
   */
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO> LOGANSQUARE_JSONOBJECTMAPPER_1 = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.class);

  @Override
  public TorviDexResponse.InternshipsJobsDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO object = new TorviDexResponse.InternshipsJobsDTO();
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
  public void parseField(TorviDexResponse.InternshipsJobsDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active_filter".equals(fieldName)) {
      object.activeFilter = jsonParser.getValueAsString(null);
    } else if ("data".equals(fieldName)) {
      // Any value other than an array, including null, sets data to null; an empty array [] gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> arrayList = new ArrayList<>();
        // Each item mapper call reads one element and leaves the parser on its last token, so the
        // next nextToken reaches the following element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          arrayList.add(LOGANSQUARE_JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.data = arrayList;
      } else {
        object.data = null;
      }
    } else if ("employment_type".equals(fieldName)) {
      object.employmentType = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      object.heading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      // The parser is already on the sub_heading value, so the nested mapper does not advance; a
      // non-object value makes it return null.
      object.subHeading = LOGANSQUARE_JSONOBJECTMAPPER_1.parse(jsonParser);
    } else if ("view_all_url".equals(fieldName)) {
      object.viewAllUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.writeStartObject();
    }
    String str = object.activeFilter;
    if (str != null) {
        json.writeStringField("active_filter", str);
    }
    List<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> list = object.data;
    if (list != null) {
        json.writeFieldName("data");
        json.writeStartArray();
        for (GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO objectElement : list) {
            // Null items are left out, so the written array can be shorter than the list, for
            // example three entries with one null are written as two.
            if (objectElement != null) {
                LOGANSQUARE_JSONOBJECTMAPPER.serialize(objectElement, json, true);
            }
        }
        json.writeEndArray();
    }
    String str2 = object.employmentType;
    if (str2 != null) {
        json.writeStringField("employment_type", str2);
    }
    String str3 = object.heading;
    if (str3 != null) {
        json.writeStringField("heading", str3);
    }
    if (object.subHeading != null) {
        json.writeFieldName("sub_heading");
        // Passing true lets the nested mapper write the braces of the sub_heading object after its
        // field name.
        LOGANSQUARE_JSONOBJECTMAPPER_1.serialize(object.subHeading, json, true);
    }
    String str4 = object.viewAllUrl;
    if (str4 != null) {
        json.writeStringField("view_all_url", str4);
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
