package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one internship experience. The location key goes to a nested mapper, and locationMap is
 * read as a flat map of strings.
 */
public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesInternshipDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> {
  private static final JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO> LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch assigns directly, so when a key repeats in the input the last occurrence wins.
    if ("description".equals(fieldName)) {
      instance.h = jsonParser.k0(null);
    } else if ("display_location".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.k = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.m = jsonParser.k0(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("experience_type".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.b = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      instance.i = jsonParser.z();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.g = jsonParser.z();
    } else if ("location".equals(fieldName)) {
      // A location that is not an object, JSON null included, leaves f as null.
      instance.f = LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("locationMap".equals(fieldName)) {
      // locationMap must be an object. Any other value, JSON null included, sets n to null.
      if (jsonParser.k() == JsonToken.START_OBJECT) {
        // A HashMap keeps no key order, so entries are written back in hash order rather than
        // input order.
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.q0() != JsonToken.END_OBJECT) {
          String key = jsonParser.y();
          jsonParser.q0();
          // JSON null values are stored as entries that map to null, so the key is still present
          // in the map.
          if (jsonParser.k() == JsonToken.VALUE_NULL) {
            map1.put(key, null);
          } else {
            String value = jsonParser.k0(null);
            map1.put(key, value);
          }
        }
        instance.n = map1;
      } else {
        instance.n = null;
      }
    } else if ("profile".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.j = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.l = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.h != null) {
      jsonGenerator.O("description", object.h);
    }
    if (object.a != null) {
      jsonGenerator.O("display_location", object.a);
    }
    if (object.k != null) {
      jsonGenerator.O("end_date", object.k);
    }
    if (object.m != null) {
      jsonGenerator.O("end_date_display", object.m);
    }
    if (object.d != null) {
      jsonGenerator.O("experience_organization", object.d);
    }
    if (object.c != null) {
      jsonGenerator.O("experience_type", object.c);
    }
    // id, is_on_going and is_work_from_home are written every time, even when the input left them
    // out.
    jsonGenerator.E("id", object.b);
    jsonGenerator.f("is_on_going", object.i);
    jsonGenerator.f("is_work_from_home", object.g);
    // A null location leaves the key out. Otherwise the nested mapper writes a complete object.
    if (object.f != null) {
      jsonGenerator.k("location");
      LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.f, jsonGenerator, true);
    }
    Map<String, String> map = object.n;
    // A null map leaves locationMap out. An empty map still writes the key with no entries.
    if (map != null) {
      jsonGenerator.k("locationMap");
      jsonGenerator.L();
      for (Map.Entry<String, String> entry1 : map.entrySet()) {
        jsonGenerator.k((entry1.getKey()).toString());
        if (entry1.getValue() != null) {
          jsonGenerator.N(entry1.getValue());
        }
      }
      jsonGenerator.j();
    }
    if (object.e != null) {
      jsonGenerator.O("profile", object.e);
    }
    if (object.j != null) {
      jsonGenerator.O("start_date", object.j);
    }
    if (object.l != null) {
      jsonGenerator.O("start_date_display", object.l);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
