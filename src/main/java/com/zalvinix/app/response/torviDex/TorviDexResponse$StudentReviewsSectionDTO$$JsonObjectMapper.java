/*
 * Maps the student-reviews section between JSON and StudentReviewsSectionDTO: a "heading" string
 * and a "review_data" array whose elements are read and written by the ReviewDataDTO mapper. parse
 * hands each key's value to parseField, which fills the matching field and ignores the rest;
 * serialize writes heading then review_data, skipping whichever is null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudentReviewsSectionDTO;
import com.zalvinix.app.response.torviDex.TorviDexResponse.StudentReviewsSectionDTO.ReviewDataDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$StudentReviewsSectionDTO$$JsonObjectMapper extends JsonMapper<StudentReviewsSectionDTO> {
  private static final JsonMapper<ReviewDataDTO> COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDENTREVIEWSSECTIONDTO_REVIEWDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewDataDTO.class);

  @Override
  public StudentReviewsSectionDTO parse(JsonParser jsonParser) throws IOException {
    StudentReviewsSectionDTO instance = new StudentReviewsSectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      // A fresh parser has no current token yet, so it is advanced once; a parser already on a
      // value, as when called for a nested section, is left in place.
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, is skipped and the method returns null rather than
    // an empty section.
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
  public void parseField(StudentReviewsSectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("review_data".equals(fieldName)) {
      // An empty array gives an empty list; any other non-array value clears reviewData to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewDataDTO> collection2 = new ArrayList<ReviewDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDENTREVIEWSSECTIONDTO_REVIEWDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.reviewData = collection2;
      } else {
        instance.reviewData = null;
      }
    }
  }

  @Override
  public void serialize(StudentReviewsSectionDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With false only the fields are written, so a caller can place them inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String str = object.heading;
    if (str != null) {
      jsonWriter.writeStringField("heading", str);
    }
    List<ReviewDataDTO> collection = object.reviewData;
    // A null list omits "review_data", an empty one writes []; null reviews in the list are not
    // written.
    if (collection != null){
      jsonWriter.writeFieldName("review_data");
      jsonWriter.writeStartArray();
      for (ReviewDataDTO reviewDataDTO : collection) {
        if (reviewDataDTO != null) {
          COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_STUDENTREVIEWSSECTIONDTO_REVIEWDATADTO__JSONOBJECTMAPPER.serialize(reviewDataDTO, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
