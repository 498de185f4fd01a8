/*
 * Reads and writes one entry of the student internships list: two integer ids, three optional
 * strings, and a title_name whose JSON shape is not fixed. parseField handles the scalar fields
 * directly and hands title_name to LoganSquare's mapper for Object.class, which serialize also
 * uses to write it. serialize leaves out null references and always writes both ids.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetFurtherAssistanceQueryBoxResponse$StudentInternshipsDTO$$JsonObjectMapper
    extends JsonMapper<GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO> {
  /**
   * Mapper for Object.class, looked up once. It lets title_name hold whatever value the JSON
   * carries instead of one declared type.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO parse(JsonParser jsonParser)
      throws IOException {
    GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO instance = new GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, which the enclosing list stores as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unread, such as one under an unknown field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("company_name".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // id and internship_id are read separately. Each becomes 0 for a null or non-numeric value
      // and stays 0 when its key is absent.
      instance.id = jsonParser.getValueAsInt();
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = jsonParser.getValueAsInt();
    } else if ("profile_name".equals(fieldName)) {
      instance.profileName = jsonParser.getValueAsString(null);
    } else if ("title_name".equals(fieldName)) {
      // The Java type stored here depends on what the Object mapper builds for the value found, so
      // readers of titleName cannot assume a String.
      instance.titleName = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(
      GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.companyName != null) {
      jsonWriter.writeStringField("company_name", object.companyName);
    }
    if (object.employmentType != null) {
      jsonWriter.writeStringField("employment_type", object.employmentType);
    }
    // Both ids are written unconditionally, as 0 when unset.
    jsonWriter.writeNumberField("id", object.id);
    jsonWriter.writeNumberField("internship_id", object.internshipId);
    if (object.profileName != null) {
      jsonWriter.writeStringField("profile_name", object.profileName);
    }
    // title_name is left out when null; otherwise the Object mapper writes the value right after
    // the field name.
    if (object.titleName != null) {
      jsonWriter.writeFieldName("title_name");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.titleName, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
