/*
 * Reads and writes the content object of additional information, which groups three sub-objects:
 * additional_detail, compensation_breakup and ppo_statement. Each sub-object is handed to its own
 * mapper, held in a static field, so this class only routes keys and writes names. parse checks
 * for the opening brace and loops until the closing one. serialize writes only the non-null
 * sub-objects, always in the order additional_detail, compensation_breakup, ppo_statement,
 * whatever order they were read in.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO> {
  /**
   * The three nested mappers are fetched from LoganSquare at class load and reused by every parse
   * and serialize call.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO> ADDITIONALDETAILDTO$$JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO.class);

  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO> PPOSTATEMENTDTO$$JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.class);

  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO> COMPENSATIONBREAKUPDTO$$JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.CompensationBreakupDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO();
    // Moves an unstarted parser onto its first token so the START_OBJECT test sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An empty object {} passes this check and returns an instance with all three fields null. A
    // non-object value returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the value of any unknown key that is an object or array. After a nested parse
      // the parser already sits on that value's closing brace, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch delegates to the matching mapper, which returns null for a JSON null. For
    // example, "ppo_statement": null leaves ppoStatement null. Unknown keys match no branch and
    // change nothing.
    if ("additional_detail".equals(fieldName)) {
      instance.additionalDetail = ADDITIONALDETAILDTO$$JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("compensation_breakup".equals(fieldName)) {
      instance.compensationBreakup = COMPENSATIONBREAKUPDTO$$JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("ppo_statement".equals(fieldName)) {
      instance.ppoStatement = PPOSTATEMENTDTO$$JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null sub-object omits its key, so a content holding only compensation_breakup serializes
    // as {"compensation_breakup":{...}}.
    if (object.additionalDetail != null) {
      jsonWriter.writeFieldName("additional_detail");
      // Passing true lets the nested mapper open and close its own object after the field name
      // written above.
      ADDITIONALDETAILDTO$$JSONOBJECTMAPPER.serialize(object.additionalDetail, jsonWriter, true);
    }
    if (object.compensationBreakup != null) {
      jsonWriter.writeFieldName("compensation_breakup");
      COMPENSATIONBREAKUPDTO$$JSONOBJECTMAPPER.serialize(object.compensationBreakup, jsonWriter, true);
    }
    if (object.ppoStatement != null) {
      jsonWriter.writeFieldName("ppo_statement");
      PPOSTATEMENTDTO$$JSONOBJECTMAPPER.serialize(object.ppoStatement, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
