/*
 * Maps the requirements content object, which holds two nested objects, requirements_array and
 * skills, each converted by its own statically held sub-mapper. parse routes each key through
 * parseField to the matching sub-mapper and ignores other keys. serialize writes each non-null
 * child as a field name followed by the child's own braced object. Both sub-mappers are resolved
 * through LoganSquare when this class loads.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$RequirementsDTO$ContentDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO> {
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO> SKILLS_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO> REQUIREMENTS_ARRAY_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO.class);

  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO parse(
      JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO();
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
      // parseField touches only the two known keys, and any other key's value is left for
      // skipChildren below.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("requirements_array".equals(fieldName)) {
      // Whatever the sub-mapper returns, including null, replaces the field, so a repeated key
      // keeps only its last value.
      instance.requirementsArray = REQUIREMENTS_ARRAY_MAPPER.parse(jsonParser);
    } else if ("skills".equals(fieldName)) {
      instance.skills = SKILLS_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO object,
      JsonGenerator writer, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      writer.writeStartObject();
    }
    // Writing the key first and then the child with writeStartAndEnd true lets the child write its
    // own braces after this key.
    if (object.requirementsArray != null) {
      writer.writeFieldName("requirements_array");
      REQUIREMENTS_ARRAY_MAPPER.serialize(object.requirementsArray, writer, true);
    }
    // Skipped when null, so an absent skills key stays absent on output.
    if (object.skills != null) {
      writer.writeFieldName("skills");
      SKILLS_MAPPER.serialize(object.skills, writer, true);
    }
    if (writeStartAndEnd) {
      writer.writeEndObject();
    }
  }
}
