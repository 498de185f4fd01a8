/*
 * Converts the similar-internships data object, a list of nested entries plus a count, between
 * JSON and its fields. Each element of the list is parsed and written by a mapper for
 * InternshipMetasDTO obtained from LoganSquare, while this class handles the array framing and the
 * count. parse drives the field loop and parseField dispatches on the key.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ApplicationSubmitResponse$SimilarInternshipsDataDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SimilarInternshipsDataDTO> {
  /**
   * The mapper is looked up once, when this class is initialised, and is shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO_INTERNSHIPMETASDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO.class);

  @Override
  public ApplicationSubmitResponse.SimilarInternshipsDataDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SimilarInternshipsDataDTO instance = new ApplicationSubmitResponse.SimilarInternshipsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null, and an array value is skipped whole so the caller stays
    // positioned after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the subtree of unknown keys with object or array values. After the
      // internshipMetas branch the parser rests on END_ARRAY, so this does nothing there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SimilarInternshipsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("internshipMetas".equals(fieldName)) {
      // Inside the loop the parser already sits on each element's first token, so the nested parse
      // reads it without advancing. A JSON null element makes that parse return null, which is
      // stored: [{...}, null] gives a list of size 2. A non-array value sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO> collection1 = new ArrayList<ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO_INTERNSHIPMETASDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.internshipMetas = collection1;
      } else {
        instance.internshipMetas = null;
      }
    }
    else if ("internshipMetasCount".equals(fieldName)) {
      // The count is parsed independently of the list and is never compared with its size. A null
      // count gives 0, and a quoted "3" gives 3.
      instance.internshipMetasCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SimilarInternshipsDataDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO> lcinternshipMetas = instance.internshipMetas;
    if (lcinternshipMetas != null) {
      jsonGenerator.writeFieldName("internshipMetas");
      jsonGenerator.writeStartArray();
      for (ApplicationSubmitResponse.SimilarInternshipsDataDTO.InternshipMetasDTO item: lcinternshipMetas) {
        // Null entries are skipped, so the written array can be shorter than the list, while
        // internshipMetasCount is still written as stored.
        if (item != null) {
          COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONSUBMITRESPONSE_SIMILARINTERNSHIPSDATADTO_INTERNSHIPMETASDTO__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written on every call with no null check, unlike the list.
    jsonGenerator.writeNumberField("internshipMetasCount", instance.internshipMetasCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
