/*
 * Maps the offline courses section between JSON and its object: two lists of nested items, a
 * heading, a sub-heading and a to_show flag. parse loops over the fields and hands each one to
 * parseField. List items are read and written by two item mappers held in static fields, so each
 * nested object goes through its own mapper's parse and serialize. serialize writes the fields in
 * the same order that parseField checks them and omits null ones, except to_show.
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

public final class GetHomePageResponse$OfflineCoursesSectionDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.OfflineCoursesSectionDTO> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call of this
   * mapper.
   */
  private static final JsonMapper<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_OFFLINECOURSESSECTIONDTO_COURSESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO.class);

  /**
   * highlights entries are typed as the certification-trainings data item, so they reuse that
   * type's mapper rather than one of this section's own.
   */
  private static final JsonMapper<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_CERTIFICATIONTRAININGSDTO_CERTIFICATIONTRAININGSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO.class);

  @Override
  public GetHomePageResponse.OfflineCoursesSectionDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.OfflineCoursesSectionDTO instance = new GetHomePageResponse.OfflineCoursesSectionDTO();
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
  public void parseField(GetHomePageResponse.OfflineCoursesSectionDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("courses".equals(fieldName)) {
      // Any non-array value, including a JSON null, sets courses to null rather than to an empty
      // list. An object value is then stepped over by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO> collection1 = new ArrayList<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO>();
        // Each nextToken lands on the first token of an element, and the item mapper's parse
        // leaves the parser on that element's last token, so the loop next sees either the
        // following element or END_ARRAY. A null element is stored as null: [{...}, null] gives a
        // list of two whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO item1 = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_OFFLINECOURSESSECTIONDTO_COURSESDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.courses = collection1;
      } else {
        instance.courses = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("highlights".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> collection2 = new ArrayList<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO item2 = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_CERTIFICATIONTRAININGSDTO_CERTIFICATIONTRAININGSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.highlights = collection2;
      } else {
        instance.highlights = null;
      }
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // getValueAsBoolean gives true for a JSON true and false for false or null, with Jackson's
      // coercion for values such as 1 or "true". A missing to_show field leaves the member as the
      // constructor set it.
      instance.toShow = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetHomePageResponse.OfflineCoursesSectionDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller must already have opened an object, and these fields
    // are written into it.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO> list1 = object.courses;
    if (list1 != null) {
      jsonWriter.writeFieldName("courses");
      jsonWriter.writeStartArray();
      for (GetHomePageResponse.OfflineCoursesSectionDTO.CoursesDTO element1 : list1) {
        // Null list elements are left out, so a list parsed from [{...}, null] is written back
        // with one entry.
        if (element1 != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_OFFLINECOURSESSECTIONDTO_COURSESDTO__JSONOBJECTMAPPER.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    List<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> list2 = object.highlights;
    if (list2 != null) {
      jsonWriter.writeFieldName("highlights");
      jsonWriter.writeStartArray();
      for (GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO element2 : list2) {
        if (element2 != null) {
          COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_CERTIFICATIONTRAININGSDTO_CERTIFICATIONTRAININGSDATADTO__JSONOBJECTMAPPER.serialize(element2, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.subHeading != null) {
      jsonWriter.writeStringField("sub_heading", object.subHeading);
    }
      // Written with no null check, so to_show appears in every output, even when the section was
      // parsed without it.
      jsonWriter.writeBooleanField("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
