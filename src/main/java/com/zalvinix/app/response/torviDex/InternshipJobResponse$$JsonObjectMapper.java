/*
 * Maps InternshipJobResponse to and from JSON with LoganSquare over a Jackson streaming parser and
 * generator. parse reads one object and passes each key to parseField. parseField decodes
 * "internships_jobs" with the InternshipsJobsDTO mapper and hands every other key to the
 * BaseResponse mapper, so inherited fields are filled by the same loop.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InternshipJobResponse$$JsonObjectMapper extends JsonMapper<InternshipJobResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO> COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_INTERNSHIPSJOBSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.class);

  @Override
  public InternshipJobResponse parse(JsonParser jsonParser) throws IOException {
    InternshipJobResponse instance = new InternshipJobResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This drops any nested value the field handler left unread, so the loop stays aligned on
      // the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InternshipJobResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("internships_jobs".equals(fieldName)) {
      instance.internshipsJobs = COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_INTERNSHIPSJOBSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(InternshipJobResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.internshipsJobs != null) {
      jsonGenerator.writeFieldName("internships_jobs");
      COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_INTERNSHIPSJOBSDTO__JSONOBJECTMAPPER.serialize(object.internshipsJobs, jsonGenerator, true);
    }
    // Passing false makes the parent mapper write its fields inside the object opened here instead
    // of starting a second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
