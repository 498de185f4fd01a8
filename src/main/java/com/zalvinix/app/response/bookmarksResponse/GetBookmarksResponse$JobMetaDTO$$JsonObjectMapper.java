package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.LinkedHashMap;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for job_meta. Keys with no branch in parseField are ignored, so an unknown key never
 * fails parsing.
 */
public final class GetBookmarksResponse$JobMetaDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO> {
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> internshipsMetaListDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.class);

  @Override
  public GetBookmarksResponse.JobMetaDTO parse(g_2 jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO instance = new GetBookmarksResponse.JobMetaDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("current_page_count".equals(fieldName)) {
      instance.currentPageCount = jsonParser.L();
    } else if ("internships_meta".equals(fieldName)) {
      // An object gives a map, and an empty object gives an empty map. JSON null or any other
      // value sets internshipsMeta to null.
      if (jsonParser.k() == j_2.START_OBJECT) {
        LinkedHashMap<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> map = new LinkedHashMap<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO>();
        while (jsonParser.q0() != j_2.END_OBJECT) {
          String key = jsonParser.y();
          jsonParser.q0();
          // A JSON null keeps its key with a null value instead of dropping the entry.
          if (jsonParser.k() == j_2.VALUE_NULL) {
            map.put(key, null);
          } else {
            // If the item mapper finds something other than an object, it returns null, and that
            // null is stored under the key.
            map.put(key, internshipsMetaListDtoMapper.parse(jsonParser));
          }
        }
        instance.internshipsMeta = map;
      } else {
        instance.internshipsMeta = null;
      }
    } else if ("to_show_next".equals(fieldName)) {
      instance.toShowNext = jsonParser.z();
    } else if ("to_show_prev".equals(fieldName)) {
      instance.toShowPrev = jsonParser.z();
    } else if ("total".equals(fieldName)) {
      // Stored as a String here, while the root total is an int.
      instance.total = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Primitive fields are always written, so missing ones come back out as 0 or false.
    jsonGenerator.E("current_page_count", object.currentPageCount);
    java.util.Map<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> lmap = object.internshipsMeta;
    if (lmap != null) {
      jsonGenerator.k("internships_meta");
      jsonGenerator.L();
      for (java.util.Map.Entry<String, GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> entry : lmap.entrySet()) {
        jsonGenerator.k(((String)entry.getKey()).toString());
        if (entry.getValue() != null) {
          internshipsMetaListDtoMapper.serialize(entry.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.j();
    }
    jsonGenerator.f("to_show_next", object.toShowNext);
    jsonGenerator.f("to_show_prev", object.toShowPrev);
    if (object.total != null) {
      jsonGenerator.O("total", object.total);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
