/*
 * Converts the certification trainings section of a TorviDexResponse to and from JSON. parse walks
 * the object's keys and passes each one to parseField, which fills data, heading, sub_heading and
 * view_all_url; serialize writes back only the non-null ones. The list items go through the
 * homepage response's certification item mapper, so both responses read and write one item format.
 * There is no fallback mapper, so parse skips keys it does not recognise.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$CertificationTrainingsDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.CertificationTrainingsDTO> {
  /**
   * The item mapper for data, found once when the class loads and reused for every element.
   */
  private static final JsonMapper<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> certificationTrainingsDataDtoMapper = LoganSquare.mapperFor(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO.class);

  @Override
  public TorviDexResponse.CertificationTrainingsDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.CertificationTrainingsDTO instance = new TorviDexResponse.CertificationTrainingsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null for the section, gives null instead of an
    // empty section.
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
  public void parseField(TorviDexResponse.CertificationTrainingsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // data must be an array; any other value leaves it null, and a non-object element becomes a
      // null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> dataList = new ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          dataList.add(certificationTrainingsDataDtoMapper.parse(jsonParser));
        }
        instance.data = dataList;
      } else {
        instance.data = null;
      }
    } else if ("heading".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so 42 becomes "42", and it returns
      // null for a JSON null, an object or an array.
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.getValueAsString(null);
    } else if ("view_all_url".equals(fieldName)) {
      instance.viewAllUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.CertificationTrainingsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.List<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> dataList = object.data;
    if (dataList != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO _item : dataList) {
        // Null entries are skipped, so a list parsed from [{...}, null] is written back with one
        // element.
        if (_item != null) {
          certificationTrainingsDataDtoMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }

    if (object.subHeading != null) {
      jsonGenerator.writeStringField("sub_heading", object.subHeading);
    }

    if (object.viewAllUrl != null) {
      jsonGenerator.writeStringField("view_all_url", object.viewAllUrl);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
