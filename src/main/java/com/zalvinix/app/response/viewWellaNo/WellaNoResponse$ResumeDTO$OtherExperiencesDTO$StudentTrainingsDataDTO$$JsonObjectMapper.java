/*
 * Reads and writes the JSON form of a student training entry with Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse walks the keys of one JSON object and passes each
 * key, with the parser on its value, to parseField, which sets the matching member. The nested
 * location object goes through a LocationDTO mapper that is looked up once, and locationMap is
 * built as a string-to-string map. serialize writes the same keys back, leaving out null strings,
 * objects and maps, and always writing the int and boolean members.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO> {
  /**
   * Looked up through LoganSquare when this class is initialised, then shared by parse and
   * serialize for every instance.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO.class);

  /**
   * Returns null, not an empty instance, when the current value is not an object, so a JSON null
   * or array under a key leaves the owning field null.
   */
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO();
    // A parser that has not been advanced has no current token, as at the top of a document; a
    // call from an enclosing mapper arrives already on the value, so this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array value, skipChildren consumes the whole array so the caller's loop resumes after
    // it; for a scalar or null it does nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and moves to its value; the loop stops at the
    // END_OBJECT matching the opening brace, because nested values are fully consumed within the
    // pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored the key and left the parser on the start of an object or array, this
      // jumps to its matching end so the next nextToken reaches the following key; after a value
      // that was read, including a nested object already finished on its end token, it is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys that match no branch change nothing, and a repeated key overwrites the earlier value, so
   * the last occurrence wins.
   */
  @Override
  public void parseField(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = (jsonParser.getValueAsString(null));
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = (jsonParser.getValueAsString(null));
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = (jsonParser.getValueAsString(null));
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = (jsonParser.getValueAsString(null));
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = (jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "7" into 7 and yields 0 for null or a value
      // it cannot convert.
      instance.id = (jsonParser.getValueAsInt());
    } else if ("is_on_going".equals(fieldName)) {
      // getValueAsBoolean yields false for null or a value it cannot convert, and the same holds
      // for the work-from-home flag below.
      instance.onGoing = (jsonParser.getValueAsBoolean());
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.workFromHome = (jsonParser.getValueAsBoolean());
    } else if ("location".equals(fieldName)) {
      // The parser is on the value token here; a JSON null makes the location mapper return null,
      // which clears the field.
      instance.location = (LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("locationMap".equals(fieldName)) {
      // Only an object becomes a map; any other value, including null, sets the field to null, and
      // an array value is then stepped over by skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String s1 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is kept as a null entry instead of being dropped, so the key
          // survives and serialize writes it back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(s1, null);
          } else {
            map1.put(s1, jsonParser.getValueAsString(null));
          }
        }
        instance.locationMap = map1;
      } else {
        instance.locationMap = null;
      }
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = (jsonParser.getValueAsString(null));
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = (jsonParser.getValueAsString(null));
    } else if ("training".equals(fieldName)) {
      instance.training = (jsonParser.getValueAsString(null));
    }
  }

  /**
   * writeStartAndEnd decides whether this call opens and closes the object itself; with false, the
   * fields go into an object the caller has already started.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String c;
    c = object.description;
    // Null strings are left out entirely instead of being written as JSON null, so parsing the
    // output leaves those members untouched.
    if (c != null) {
      jsonWriter.writeStringField("description", c);
    }
    c = object.displayLocation;
    if (c != null) {
      jsonWriter.writeStringField("display_location", c);
    }
    c = object.endDate;
    if (c != null) {
      jsonWriter.writeStringField("end_date", c);
    }
    c = object.endDateDisplay;
    if (c != null) {
      jsonWriter.writeStringField("end_date_display", c);
    }
    c = object.experienceOrganization;
    if (c != null) {
      jsonWriter.writeStringField("experience_organization", c);
    }
    // Primitive members have no null state, so id and both flags are written on every call.
    jsonWriter.writeNumberField("id", object.id);
    jsonWriter.writeBooleanField("is_on_going", object.onGoing);
    jsonWriter.writeBooleanField("is_work_from_home", object.workFromHome);
    // Only the key has been written here, so the nested mapper is called with true to supply the
    // object's own braces.
    if (object.location != null) {
      jsonWriter.writeFieldName("location");
      LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonWriter, true);
    }
    // Entries are written in the map's iteration order, which for the HashMap that parseField
    // builds need not match the input order.
    Map<String, String> map = object.locationMap;
    if (map != null) {
      jsonWriter.writeFieldName("locationMap");
      jsonWriter.writeStartObject();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        jsonWriter.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonWriter.writeString(entry.getValue());
        } else {
          jsonWriter.writeNull();
        }
      }
      jsonWriter.writeEndObject();
    }
    c = object.startDate;
    if (c != null) {
      jsonWriter.writeStringField("start_date", c);
    }
    c = object.startDateDisplay;
    if (c != null) {
      jsonWriter.writeStringField("start_date_display", c);
    }
    c = object.training;
    if (c != null) {
      jsonWriter.writeStringField("training", c);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
