package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the internships and jobs block. Its list items use the item type from GetHomePageResponse
 * rather than a type of this response's own.
 */
public final class TorviDexResponse$InternshipsJobsDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO> {
  /**
   * Both nested mappers are looked up once, when the class loads.
   */
  private static final JsonMapper<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> LOGANSQUARE_JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO.class);
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO> LOGANSQUARE_JSONOBJECTMAPPER_1 = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.class);

  @Override
  public TorviDexResponse.InternshipsJobsDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO object = new TorviDexResponse.InternshipsJobsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active_filter".equals(fieldName)) {
      object.activeFilter = jsonParser.k0(null);
    } else if ("data".equals(fieldName)) {
      // Only a JSON array fills data. Any other value, JSON null included, leaves data null, while
      // [] gives an empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> arrayList = new ArrayList<>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // Each element is added exactly as the item mapper returns it.
          arrayList.add(LOGANSQUARE_JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.data = arrayList;
      } else {
        object.data = null;
      }
    } else if ("employment_type".equals(fieldName)) {
      object.employmentType = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      object.heading = jsonParser.k0(null);
    } else if ("sub_heading".equals(fieldName)) {
      // The sub-heading mapper returns null when "sub_heading" is not an object.
      object.subHeading = LOGANSQUARE_JSONOBJECTMAPPER_1.parse(jsonParser);
    } else if ("view_all_url".equals(fieldName)) {
      object.viewAllUrl = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        json.L();
    }
    // Keys are written in this fixed order, whatever order they arrived in.
    String str = object.activeFilter;
    if (str != null) {
        json.O("active_filter", str);
    }
    List<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> list = object.data;
    if (list != null) {
        json.k("data");
        json.G();
        // Null entries are dropped, so the written array can be shorter than data.
        for (GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO objectElement : list) {
            if (objectElement != null) {
                LOGANSQUARE_JSONOBJECTMAPPER.serialize(objectElement, json, true);
            }
        }
        json.i();
    }
    String str2 = object.employmentType;
    if (str2 != null) {
        json.O("employment_type", str2);
    }
    String str3 = object.heading;
    if (str3 != null) {
        json.O("heading", str3);
    }
    // A null subHeading leaves out the key rather than writing JSON null.
    if (object.subHeading != null) {
        json.k("sub_heading");
        LOGANSQUARE_JSONOBJECTMAPPER_1.serialize(object.subHeading, json, true);
    }
    String str4 = object.viewAllUrl;
    if (str4 != null) {
        json.O("view_all_url", str4);
    }
    if (writeStartAndEnd) {
        json.j();
    }
  }
}
