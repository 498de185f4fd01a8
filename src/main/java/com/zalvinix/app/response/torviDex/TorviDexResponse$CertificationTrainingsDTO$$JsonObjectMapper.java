package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.io.IOException;
import java.util.ArrayList;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the certification trainings section of the logged-out home response. Its list elements
 * reuse the data type from GetHomePageResponse, so changes to that class also change what this
 * section accepts and writes.
 */
public final class TorviDexResponse$CertificationTrainingsDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.CertificationTrainingsDTO> {
  private static final JsonMapper<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> certificationTrainingsDataDtoMapper = LoganSquare.mapperFor(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO.class);

  @Override
  public TorviDexResponse.CertificationTrainingsDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.CertificationTrainingsDTO instance = new TorviDexResponse.CertificationTrainingsDTO();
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
  public void parseField(TorviDexResponse.CertificationTrainingsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A non-array value leaves data null, [] gives an empty list, and elements that are not
      // objects are stored as null.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> dataList = new ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          dataList.add(certificationTrainingsDataDtoMapper.parse(jsonParser));
        }
        instance.data = dataList;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.k0(null);
    } else if ("view_all_url".equals(fieldName)) {
      instance.viewAllUrl = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.CertificationTrainingsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    java.util.List<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> dataList = object.data;
    if (dataList != null) {
      jsonGenerator.k("data");
      jsonGenerator.G();
      // Null elements are skipped on output, so the written array can be shorter than the list.
      for (GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO _item : dataList) {
        if (_item != null) {
          certificationTrainingsDataDtoMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }

    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }

    if (object.subHeading != null) {
      jsonGenerator.O("sub_heading", object.subHeading);
    }

    if (object.viewAllUrl != null) {
      jsonGenerator.O("view_all_url", object.viewAllUrl);
    }

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
