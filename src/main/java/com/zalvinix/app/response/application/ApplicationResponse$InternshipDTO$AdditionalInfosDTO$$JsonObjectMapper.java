/*
 * Converts between a JSON object and an AdditionalInfosDTO, which groups a list of additional
 * questions with a cover-letter entry and a job-availability entry. parse loops over the keys and
 * parseField fills the three known ones. The list elements and both single entries are delegated
 * to their own mappers, held in static fields, while unknown keys are skipped. serialize writes
 * back only the non-null members.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.CoverLetterDTO;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.JobAvailabilityDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$$JsonObjectMapper extends JsonMapper<AdditionalInfosDTO> {
  private static final JsonMapper<AdditionalDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdditionalDTO.class);
  private static final JsonMapper<JobAvailabilityDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_JOBAVAILABILITYDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(JobAvailabilityDTO.class);
  private static final JsonMapper<CoverLetterDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_COVERLETTERDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoverLetterDTO.class);

  /**
   * Returns null if the value under additional_infos is not an object, so the parent's field stays
   * null.
   */
  @Override
  public AdditionalInfosDTO parse(JsonParser jsonParser) throws IOException {
    AdditionalInfosDTO instance = new AdditionalInfosDTO();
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
      // After a recognised key the parser already sits on a closing token, and skipChildren has no
      // effect. After an unknown key with an object or array value, it moves past the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Only additional, cover_letter and job_availability are kept; anything else is ignored without
   * error.
   */
  @Override
  public void parseField(AdditionalInfosDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional".equals(fieldName)) {
      // A non-array value, JSON null included, sets the list to null rather than leaving an
      // earlier value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AdditionalDTO> collection0 = new ArrayList<AdditionalDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is handed to the AdditionalDTO mapper, which consumes one object and
          // stops on its END_OBJECT, so the next nextToken reads the following element. An element
          // that is not an object makes that mapper return null, and the null is added, so [{...},
          // 3] gives a list of two with the second null.
          AdditionalDTO temp0 = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(temp0);
        }
        instance.additional = collection0;
      } else {
        // Also covers "additional": null; an empty JSON array, by contrast, gives an empty list.
        instance.additional = null;
      }
    } else if ("cover_letter".equals(fieldName)) {
      instance.coverLetter = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_COVERLETTERDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("job_availability".equals(fieldName)) {
      instance.jobAvailability = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_JOBAVAILABILITYDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * Members that are null are left out, so an instance with only coverLetter set writes just the
   * cover_letter key.
   */
  @Override
  public void serialize(AdditionalInfosDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AdditionalDTO> lvalueadditional = object.additional;
    if (lvalueadditional != null) {
      jsonGenerator.writeFieldName("additional");
      jsonGenerator.writeStartArray();
      for (AdditionalDTO lvalueadditionalElement : lvalueadditional) {
        // Null elements are dropped on output, so the list read back can be shorter than the list
        // in memory.
        if (lvalueadditionalElement != null) {
          COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_ADDITIONALDTO__JSONOBJECTMAPPER.serialize(lvalueadditionalElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.coverLetter != null) {
      jsonGenerator.writeFieldName("cover_letter");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_COVERLETTERDTO__JSONOBJECTMAPPER.serialize(object.coverLetter, jsonGenerator, true);
    }
    if (object.jobAvailability != null) {
      jsonGenerator.writeFieldName("job_availability");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO_ADDITIONALINFOSDTO_JOBAVAILABILITYDTO__JSONOBJECTMAPPER.serialize(object.jobAvailability, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
