/*
 * Converts each element of an application's job_skill_trainings array to and from
 * JobSkillTrainingsDTO, reading and writing only its name and url strings.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$ApplicationsDataDTO$JobSkillTrainingsDTO$$JsonObjectMapper
    extends JsonMapper<JobSkillTrainingsDTO> {

  @Override
  public JobSkillTrainingsDTO parse(JsonParser parser) throws IOException {
    JobSkillTrainingsDTO instance = new JobSkillTrainingsDTO();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // This is called from the outer list loop with the parser on the element's first token. A null
    // element returns null, and the caller keeps it in the list.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JobSkillTrainingsDTO instance, String fieldName, JsonParser parser) throws IOException {
    // Other keys are ignored. If name or url repeats, the later value overwrites the earlier one.
    if ("name".equals(fieldName)) {
      instance.name = parser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(JobSkillTrainingsDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null fields are left out of the output instead of being written as JSON null.
    if (object.name != null) {
      generator.writeStringField("name", object.name);
    }
    if (object.url != null) {
      generator.writeStringField("url", object.url);
		}
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
