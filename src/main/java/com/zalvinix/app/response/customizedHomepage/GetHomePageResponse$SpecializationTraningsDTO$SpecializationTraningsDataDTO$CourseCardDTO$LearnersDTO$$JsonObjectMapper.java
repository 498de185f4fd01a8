/*
 * Reads and writes the learners block of a course card: a heading, a suffix and a list of logo
 * objects. parse walks the object's keys and passes each value to parseField, which fills the
 * strings directly and builds the logos list by calling a shared logo mapper once per array
 * element. serialize writes the same keys back and emits the list as a JSON array. An absent or
 * non-array logos value ends up null and is omitted on output, while an empty array stays an empty
 * list and is written back as [].
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$CourseCardDTO$LearnersDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO> {
  /**
   * Fetched once at class load and shared by parseField and serialize for every element of every
   * logos list.
   */
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO_LEARNERSDTO_LOGOSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO.class);

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO();
    // Steps onto the first token when the parser has not been read yet, so a fresh parser is
    // accepted.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null, and skipChildren consumes it fully if it is an array, so
    // parsing continues after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value under a key parseField ignores; after the logos loop the
      // parser is on END_ARRAY, so this call is then a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("logos".equals(fieldName)) {
      // Only an array is read as a list; null, a string or an object here sets logos to null
      // instead of keeping an earlier value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO> collection1 = new ArrayList<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO>();
        // Each nextToken moves onto the next element's first token, which the item mapper consumes
        // through its closing token, so the loop stops exactly at this array's END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO collection1__item = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO_LEARNERSDTO_LOGOSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          // Whatever the item mapper returns is added, including null for a null or non-object
          // element, so [null, {"alt":"x"}] gives a two-entry list.
          collection1.add(collection1__item);
        }
        instance.logos = collection1;
      }
      else {
        instance.logos = null;
      }
    }
    else if ("suffix".equals(fieldName)) {
      instance.suffix = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String  valueBeingLogged = object.heading;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("heading", valueBeingLogged);
    }

    List<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO>  logos = object.logos;
    if (logos != null) {
      jsonGenerator.writeFieldName("logos");
      jsonGenerator.writeStartArray();

      for (GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO lists__item : logos) {
        // Null entries are dropped on output, so the two-entry list above is written back as a
        // one-element array.
        if (lists__item != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO_LEARNERSDTO_LOGOSDTO__JSONOBJECTMAPPER.serialize(lists__item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    valueBeingLogged = object.suffix;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("suffix", valueBeingLogged);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
