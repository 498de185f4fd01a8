package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse.SpecializationTraningsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the logged-out SpecializationTraningsDTO. Its "data" elements use the element type and
 * mapper from GetHomePageResponse, so changes to that type also change this payload.
 */
public final class TorviDexResponse$SpecializationTraningsDTO$$JsonObjectMapper extends JsonMapper<SpecializationTraningsDTO> {
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.class);

  @Override
  public SpecializationTraningsDTO parse(JsonParser jsonParser) throws IOException {
    SpecializationTraningsDTO instance = new SpecializationTraningsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input yields null instead of an empty instance.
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
  public void parseField(SpecializationTraningsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> collection1 = new ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // An element that is not an object is added as null, so the list length always matches
          // the input array.
          collection1.add(COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("sub_heading".equals(fieldName)) {
      // The "sub_heading" key is stored in subHeading as a list of strings, kept in input order.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> simpleArrayList5 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          simpleArrayList5.add(jsonParser.k0(null));
        }
        instance.subHeading = simpleArrayList5;
      } else {
        instance.subHeading = null;
      }
    }
  }

  @Override
  public void serialize(SpecializationTraningsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the surrounding braces. Nested element calls below always pass
    // true.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    List<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> collection = object.data;
    if (collection != null){
      jsonWriter.k("data");
      jsonWriter.G();
      for (GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO specializationTraningsDataDTO : collection) {
        if (specializationTraningsDataDTO != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO__JSONOBJECTMAPPER.serialize(specializationTraningsDataDTO, jsonWriter, true);
        }
      }
      jsonWriter.i();
    }

    String str = object.heading;
    if (str != null) {
      jsonWriter.O("heading", str);
    }
    List<String> collection5 = object.subHeading;
    if (collection5 != null) {
      jsonWriter.k("sub_heading");
      jsonWriter.G();
      for (String str5 : collection5) {
        // Null strings are dropped, so a subHeading of ["a", null] is written as ["a"].
        if (str5 != null) {
          jsonWriter.N(str5);
        }
      }
      jsonWriter.i();
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
