/*
 * Converts the application object to and from JSON in both directions, reading with a streaming
 * Jackson parser and writing with a generator. parse walks the outer object key by key and hands
 * each value to parseField. parseField fills one field, or hands the value to the assessment,
 * availability or cover letter mapper held in the static fields. serialize writes the same keys in
 * alphabetical order and leaves out null references, but always writes days_applied. parseField
 * ignores keys it does not recognise, so extra server fields do not break parsing.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationNewDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO> {
  /**
   * The nested mappers are looked up once, when the class loads, and every parse and serialize
   * call shares them.
   */
  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> ASSESSMENT_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.AssessmentDTO.class);
  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO.CoverLetterDTO> COVER_LETTER_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.CoverLetterDTO.class);
  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO.AvailabilityDTO> AVAILABILITY_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.AvailabilityDTO.class);

  @Override
  public WellaNoResponse.ApplicationNewDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO instance = new WellaNoResponse.ApplicationNewDTO();
    // A fresh parser has no current token yet. Advancing once lets parse work whether or not the
    // caller has already moved onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or a bare string, yields null instead of
    // an empty instance. skipChildren consumes an array or object value so the caller's parser
    // stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips to the matching end.
      // After a handled nested value the parser already sits on the closing token, so nothing
      // moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationNewDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("assessment".equals(fieldName)) {
      // Only a JSON array becomes a list; a null, object or scalar sets the field to null. The
      // assessment mapper returns null for elements that are not objects, so [{...}, null] gives a
      // two-entry list whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> collection1 = new ArrayList<WellaNoResponse.ApplicationNewDTO.AssessmentDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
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
      // Numeric text such as "12" becomes 12; null or non-numeric values become 0.
      instance.daysApplied = jsonParser.getValueAsInt();
    } else if ("job_availability".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is stored as text: a number becomes its string form and a JSON null adds
          // a null entry.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.jobAvailability = collection1;
      } else {
        instance.jobAvailability = null;
      }
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the key/value pairs are written, so a caller can place
    // them inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> lslist = object.assessment;
    if (lslist != null) {
      jsonGenerator.writeFieldName("assessment");
      jsonGenerator.writeStartArray();
      for (WellaNoResponse.ApplicationNewDTO.AssessmentDTO lsElement : lslist) {
        // Null entries are dropped, so [a, null, b] is written as a two-element array. An empty
        // list still writes "assessment": [].
        if (lsElement != null) {
          ASSESSMENT_DTO__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.availability != null) {
      jsonGenerator.writeFieldName("availability");
      AVAILABILITY_DTO__JSONOBJECTMAPPER.serialize(object.availability, jsonGenerator, true);
    }
    if (object.coverLetter != null) {
      jsonGenerator.writeFieldName("cover_letter");
      COVER_LETTER_DTO__JSONOBJECTMAPPER.serialize(object.coverLetter, jsonGenerator, true);
    }
    // A primitive cannot be null, so this key is always written. Parsing JSON that lacks the key
    // and then serializing adds it, with the value the instance started with.
    jsonGenerator.writeNumberField("days_applied", object.daysApplied);
    List<String> lslist1 = object.jobAvailability;
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("job_availability");
      jsonGenerator.writeStartArray();
      for (String lsElement : lslist1) {
        if (lsElement != null) {
          jsonGenerator.writeString(lsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String str = object.status;
    if (str != null) {
      jsonGenerator.writeStringField("status", str);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
