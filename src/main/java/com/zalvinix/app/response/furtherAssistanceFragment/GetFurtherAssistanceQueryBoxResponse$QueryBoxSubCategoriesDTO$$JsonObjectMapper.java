/*
 * Converts the object that groups the internship and job sub-category lists between JSON and its
 * model. parse checks that the parser is on an object and feeds each field to parseField.
 * parseField builds each list by running every array entry through the matching element mapper,
 * and serialize writes the lists back in the same shape. Unlike the top-level mapper, this one has
 * no parent mapper, so names other than the two known ones are read past and lost.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetFurtherAssistanceQueryBoxResponse$QueryBoxSubCategoriesDTO$$JsonObjectMapper
    extends JsonMapper<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO> {
  /**
   * Element mappers for the job and internship lists, fetched from LoganSquare once at class
   * initialisation and shared by all calls.
   */
  private static final JsonMapper<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO_JOBDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO.class);

  private static final JsonMapper<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO> COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO_INTERNSHIPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO.class);

  @Override
  public GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO parse(JsonParser jsonParser)
      throws IOException {
    GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO instance = new GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO();
    // Advances only when the parser is fresh. When this is reached from the enclosing response's
    // parseField, the parser is already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, gives null. For an array, skipChildren moves to its
    // end so the outer loop stays on track.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unread, such as the value of an unknown field. After a list
      // branch the parser is on END_ARRAY, and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Names other than internship and job match no branch, so their values are discarded by the
    // skipChildren in parse. A non-array value sets the matching list to null.
    if ("internship".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO> collection1 = new ArrayList<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object entries come back from the element mapper as null and are stored as null
          // entries, so [{"id":1}, null] gives two items.
          GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO item1 = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO_INTERNSHIPDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.internship = collection1;
      } else {
        instance.internship = null;
      }
    } else if ("job".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO> collection1 = new ArrayList<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO item1 = COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO_JOBDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.job = collection1;
      } else {
        instance.job = null;
      }
    }
  }

  @Override
  public void serialize(GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Braces are written only when requested; the enclosing response mapper always requests them.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO> lista = object.internship;
    // A null list is omitted, so the key is absent rather than null; an empty list is written as
    // [].
    if (lista != null) {
      jsonWriter.writeFieldName("internship");
      jsonWriter.writeStartArray();
      for (GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO element1 : lista) {
        // Null entries are dropped, so a list parsed from [{"id":1}, null] is written back with
        // one object.
        if (element1 != null) {
          COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO_INTERNSHIPDTO__JSONOBJECTMAPPER.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO> lista2 = object.job;
    if (lista2 != null) {
      jsonWriter.writeFieldName("job");
      jsonWriter.writeStartArray();
      for (GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO element1 : lista2) {
        if (element1 != null) {
          // Each job entry is written as a complete object with its own braces.
          COM_ZALVINIX_APP_RESPONSE_FURTHERASSISTANCEFRAGMENT_GETFURTHERASSISTANCEQUERYBOXRESPONSE_QUERYBOXSUBCATEGORIESDTO_JOBDTO__JSONOBJECTMAPPER.serialize(element1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
