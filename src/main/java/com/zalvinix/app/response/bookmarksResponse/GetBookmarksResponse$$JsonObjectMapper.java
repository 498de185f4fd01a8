package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the root response. Any key without a branch here goes to the BaseResponse mapper,
 * which fills the shared fields into the same instance.
 */
public final class GetBookmarksResponse$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO> jobMetaDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.class);
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> internshipsMetaListDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.class);

  @Override
  public GetBookmarksResponse parse(g_2 jsonParser) throws IOException {
    GetBookmarksResponse instance = new GetBookmarksResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value other than START_OBJECT yields null rather than an empty instance, and the
    // instance created above is thrown away.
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
  public void parseField(GetBookmarksResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("cta_fragment_to_start".equals(fieldName)) {
      instance.ctaFragmentToStart = jsonParser.k0(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.k0(null);
    } else if ("internship_meta".equals(fieldName)) {
      // Uses the same mapper type as the values of the internships_meta map inside job_meta.
      instance.internshipMeta = internshipsMetaListDtoMapper.parse(jsonParser);
    } else if ("job_meta".equals(fieldName)) {
      instance.jobMeta = jobMetaDtoMapper.parse(jsonParser);
    } else if ("no_bookmarks_text".equals(fieldName)) {
      instance.noBookmarksText = jsonParser.k0(null);
    } else if ("pageNumber".equals(fieldName)) {
      instance.pageNumber = jsonParser.k0(null);
    } else if ("total".equals(fieldName)) {
      // total is primitive, so a response without it still reads as 0.
      instance.total = jsonParser.L();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.ctaFragmentToStart != null) {
      jsonGenerator.O("cta_fragment_to_start", object.ctaFragmentToStart);
    }
    if (object.ctaText != null) {
      jsonGenerator.O("cta_text", object.ctaText);
    }
    if (object.internshipMeta != null) {
      jsonGenerator.k("internship_meta");
      internshipsMetaListDtoMapper.serialize(object.internshipMeta, jsonGenerator, true);
    }
    if (object.jobMeta != null) {
      jsonGenerator.k("job_meta");
      jobMetaDtoMapper.serialize(object.jobMeta, jsonGenerator, true);
    }
    if (object.noBookmarksText != null) {
      jsonGenerator.O("no_bookmarks_text", object.noBookmarksText);
    }
    if (object.pageNumber != null) {
      jsonGenerator.O("pageNumber", object.pageNumber);
    }
    // Always written, even when 0, unlike the string fields above, which are skipped when null.
    jsonGenerator.E("total", object.total);
    // Passes false so the BaseResponse fields are written into this same object rather than
    // wrapped separately.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
