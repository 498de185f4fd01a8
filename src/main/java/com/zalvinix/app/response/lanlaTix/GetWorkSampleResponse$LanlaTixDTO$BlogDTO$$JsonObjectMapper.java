package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the blog entry. It has the same layout as the Behance mapper but is bound to
 * BlogDTO's own nested type, so changes to one do not carry over to the other.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$BlogDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BlogDTO> {
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BLOGDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.BlogDTO parse(g_2 jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.BlogDTO instance = new GetWorkSampleResponse.LanlaTixDTO.BlogDTO();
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

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.BlogDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Only id, last_updated_at and link are read. Other keys are ignored, and a repeated key
    // overwrites the earlier value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BLOGDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.BlogDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // id is written with no null check, so it appears in the output even when the parsed input had
    // none.
    jsonGenerator.E("id", object.id);
    // The nested object and link are written only when non-null.
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BLOGDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    String link = object.link;
    if (link != null) {
      jsonGenerator.O("link", link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
