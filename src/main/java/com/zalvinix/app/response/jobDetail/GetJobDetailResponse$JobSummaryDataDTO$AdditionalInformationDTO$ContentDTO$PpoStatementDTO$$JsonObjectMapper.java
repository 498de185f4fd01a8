package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps PpoStatementDTO, which has a heading, a to_show flag and a nested content object handled by
 * PPO_STATEMENT_CONTENT_MAPPER.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$PpoStatementDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO> PPO_STATEMENT_CONTENT_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO.PpoStatementContentDTO.class);

  @Override public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO parse(g_2 jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // A content value that is not an object leaves content null, because the nested parse
      // returns null in that case.
      instance.content = PPO_STATEMENT_CONTENT_MAPPER.parse(jsonParser);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.z();
    }
  }

  @Override public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.PpoStatementDTO object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.L();
    }
    if (object.content != null) {
      generator.k("content");
      // Passing true makes the nested mapper open and close its own object after the "content"
      // key.
      PPO_STATEMENT_CONTENT_MAPPER.serialize(object.content, generator, true);
    }
    if (object.heading != null) {
      generator.O("heading", object.heading);
    }
    // Unlike the nullable fields, to_show is written on every call. Output always carries the
    // flag, even when the input lacked it.
    generator.f("to_show", object.showSection);
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
