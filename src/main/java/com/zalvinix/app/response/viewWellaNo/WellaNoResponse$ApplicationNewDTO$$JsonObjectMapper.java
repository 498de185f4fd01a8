package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts ApplicationNewDTO to and from JSON. The nested assessment, availability and
 * cover_letter objects are handed to the three mappers below, which are looked up once when the
 * class loads.
 */
public final class WellaNoResponse$ApplicationNewDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO> {
  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> ASSESSMENT_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.AssessmentDTO.class);
  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO.CoverLetterDTO> COVER_LETTER_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.CoverLetterDTO.class);
  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO.AvailabilityDTO> AVAILABILITY_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.AvailabilityDTO.class);

  @Override
  public WellaNoResponse.ApplicationNewDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO instance = new WellaNoResponse.ApplicationNewDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any input that is not an object returns null, not an empty instance, so callers must handle
    // a null result.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Runs until END_OBJECT. A key with no branch in parseField leaves the instance unchanged.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationNewDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("assessment".equals(fieldName)) {
      // A value that is not an array, including JSON null, sets assessment to null. An empty array
      // gives an empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> collection1 = new ArrayList<WellaNoResponse.ApplicationNewDTO.AssessmentDTO>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // The element mapper returns null for an entry that is not an object, so this list can
          // contain nulls.
          collection1.add(ASSESSMENT_DTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.assessment = collection1;
      } else {
        instance.assessment = null;
      }
    } else if ("availability".equals(fieldName)) {
      instance.availability = AVAILABILITY_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("cover_letter".equals(fieldName)) {
      instance.coverLetter = COVER_LETTER_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("days_applied".equals(fieldName)) {
      instance.daysApplied = jsonParser.L();
    } else if ("job_availability".equals(fieldName)) {
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.k0(null));
        }
        instance.jobAvailability = collection1;
      } else {
        instance.jobAvailability = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller must open and close the enclosing object. Nested
    // mappers are passed true, so each one writes its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> lslist = object.assessment;
    if (lslist != null) {
      jsonGenerator.k("assessment");
      jsonGenerator.G();
      for (WellaNoResponse.ApplicationNewDTO.AssessmentDTO lsElement : lslist) {
        // Null elements are skipped, so parsing the output will not bring back the nulls that were
        // in the list.
        if (lsElement != null) {
          ASSESSMENT_DTO__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    if (object.availability != null) {
      jsonGenerator.k("availability");
      AVAILABILITY_DTO__JSONOBJECTMAPPER.serialize(object.availability, jsonGenerator, true);
    }
    if (object.coverLetter != null) {
      jsonGenerator.k("cover_letter");
      COVER_LETTER_DTO__JSONOBJECTMAPPER.serialize(object.coverLetter, jsonGenerator, true);
    }
    // days_applied is always written, unlike the fields around it, which are left out when null.
    jsonGenerator.E("days_applied", object.daysApplied);
    List<String> lslist1 = object.jobAvailability;
    if (lslist1 != null) {
      jsonGenerator.k("job_availability");
      jsonGenerator.G();
      // job_availability follows the same rules as assessment: null elements are dropped, and a
      // null list means the key is not written.
      for (String lsElement : lslist1) {
        if (lsElement != null) {
          jsonGenerator.N(lsElement);
        }
      }
      jsonGenerator.i();
    }
    String str = object.status;
    if (str != null) {
      jsonGenerator.O("status", str);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
