/*
 * Converts a TorviDexResponse to and from JSON with LoganSquare. parse walks the object's keys and
 * hands each one to parseField, which fills the matching field, using a nested mapper for each
 * section. serialize writes the fields back out and then lets the BaseResponse mapper add its own
 * keys into the same object. Each nested mapper is looked up once in a static field and reused on
 * every call.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps TorviDexResponse to and from JSON. Keys not listed here go to the BaseResponse mapper,
 * so a key added here takes precedence over a base key of the same name.
 */
public final class TorviDexResponse$$JsonObjectMapper extends JsonMapper<TorviDexResponse> {
  /**
   * Looked up once when the class loads; it handles keys that parseField does not match, and it
   * writes the base fields at the end of serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<TorviDexResponse.OpeningsCompaniesSectionDTO> openingsCompaniesSectionDtoMapper = LoganSquare.mapperFor(TorviDexResponse.OpeningsCompaniesSectionDTO.class);

  private static final JsonMapper<TorviDexResponse.SearchModalDataDTO> searchModalDataDtoMapper = LoganSquare.mapperFor(TorviDexResponse.SearchModalDataDTO.class);

  private static final JsonMapper<TorviDexResponse.FooterDataDTO> footerDataDtoMapper = LoganSquare.mapperFor(TorviDexResponse.FooterDataDTO.class);

  private static final JsonMapper<TorviDexResponse.StudentReviewsSectionDTO> studentReviewsSectionDtoMapper = LoganSquare.mapperFor(TorviDexResponse.StudentReviewsSectionDTO.class);

  private static final JsonMapper<TorviDexResponse.StudySectionDTO> studySectionDtoMapper = LoganSquare.mapperFor(TorviDexResponse.StudySectionDTO.class);

  private static final JsonMapper<TorviDexResponse.TrendingDTO> trendingDtoMapper = LoganSquare.mapperFor(TorviDexResponse.TrendingDTO.class);

  private static final JsonMapper<TorviDexResponse.HeaderDTO> headerDtoMapper = LoganSquare.mapperFor(TorviDexResponse.HeaderDTO.class);

  private static final JsonMapper<TorviDexResponse.CertificationTrainingsDTO> certificationTrainingsDtoMapper = LoganSquare.mapperFor(TorviDexResponse.CertificationTrainingsDTO.class);

  private static final JsonMapper<TorviDexResponse.SpecializationTraningsDTO> specializationTraningsDtoMapper = LoganSquare.mapperFor(TorviDexResponse.SpecializationTraningsDTO.class);

  private static final JsonMapper<TorviDexResponse.ResumeBuilderSectionDTO> resumeBuilderSectionDtoMapper = LoganSquare.mapperFor(TorviDexResponse.ResumeBuilderSectionDTO.class);

  private static final JsonMapper<TorviDexResponse.InternshipsJobsDTO> internshipsJobsDtoMapper = LoganSquare.mapperFor(TorviDexResponse.InternshipsJobsDTO.class);

  private static final JsonMapper<TorviDexResponse.GovernmentPartnersSectionDTO> governmentPartnersSectionDtoMapper = LoganSquare.mapperFor(TorviDexResponse.GovernmentPartnersSectionDTO.class);

  @Override
  public TorviDexResponse parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse instance = new TorviDexResponse();
    // The parser may arrive before its first token or already on the value, so this method works
    // both at the top level and when another mapper calls it for a nested field.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null: a JSON null or a scalar leaves the parser on that
    // token, while an array is skipped whole so the caller resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it; the loop stops
    // at this object's own END_OBJECT because nested values are finished before the next key is
    // read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value is an object or array that parseField did not read, this skips to its closing
      // token; after a value that was read, the parser already sits on a closing token or a
      // scalar, and the call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("certification_trainings".equals(fieldName)) {
      instance.certificationTrainings = certificationTrainingsDtoMapper.parse(jsonParser);
    } else if ("footer_data".equals(fieldName)) {
      instance.footerData = footerDataDtoMapper.parse(jsonParser);
    } else if ("government_partners_section".equals(fieldName)) {
      instance.governmentPartnersSection = governmentPartnersSectionDtoMapper.parse(jsonParser);
    } else if ("header".equals(fieldName)) {
      instance.header = headerDtoMapper.parse(jsonParser);
    } else if ("internships_jobs".equals(fieldName)) {
      // A list is built only from a JSON array; any other value, null included, sets the field to
      // null. A non-object element becomes a null entry because the element mapper returns null
      // for it, so [{...}, null] gives a two-item list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.InternshipsJobsDTO> internshipsJobsList = new ArrayList<TorviDexResponse.InternshipsJobsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          internshipsJobsList.add(internshipsJobsDtoMapper.parse(jsonParser));
        }
        instance.internshipsJobs = internshipsJobsList;
      } else {
        instance.internshipsJobs = null;
      }
    } else if ("openings_companies_section".equals(fieldName)) {
      instance.openingsCompaniesSection = openingsCompaniesSectionDtoMapper.parse(jsonParser);
    } else if ("resume_builder_section".equals(fieldName)) {
      instance.resumeBuilderSection = resumeBuilderSectionDtoMapper.parse(jsonParser);
    } else if ("search_modal_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.SearchModalDataDTO> searchModalDataList = new ArrayList<TorviDexResponse.SearchModalDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          searchModalDataList.add(searchModalDataDtoMapper.parse(jsonParser));
        }
        instance.searchModalData = searchModalDataList;
      } else {
        instance.searchModalData = null;
      }
    } else if ("specialization_tranings".equals(fieldName)) {
      // The JSON key must be spelled specialization_tranings exactly, here and in serialize, to
      // reach specializationTrainings.
      instance.specializationTrainings = specializationTraningsDtoMapper.parse(jsonParser);
    } else if ("student_reviews_section".equals(fieldName)) {
      instance.studentReviewsSection = studentReviewsSectionDtoMapper.parse(jsonParser);
    } else if ("study_section".equals(fieldName)) {
      instance.studySection = studySectionDtoMapper.parse(jsonParser);
    } else if ("to_show_pgc_first".equals(fieldName)) {
      // getValueAsBoolean gives true for true or a nonzero number and false for a JSON null, for
      // false or for an object; for example 1 gives true and 0 gives false.
      instance.toShowPgcFirst = jsonParser.getValueAsBoolean();
    } else if ("trending".equals(fieldName)) {
      instance.trending = trendingDtoMapper.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }

  }

  @Override
  public void serialize(TorviDexResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object and writes the braces itself; the
    // parent call below relies on this.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null sections are left out rather than written as JSON null.
    if (object.certificationTrainings != null) {
      jsonGenerator.writeFieldName("certification_trainings");
      certificationTrainingsDtoMapper.serialize(object.certificationTrainings, jsonGenerator, true);
    }

    if (object.footerData != null) {
      jsonGenerator.writeFieldName("footer_data");
      footerDataDtoMapper.serialize(object.footerData, jsonGenerator, true);
    }

    if (object.governmentPartnersSection != null) {
      jsonGenerator.writeFieldName("government_partners_section");
      governmentPartnersSectionDtoMapper.serialize(object.governmentPartnersSection, jsonGenerator, true);
    }

    if (object.header != null) {
      jsonGenerator.writeFieldName("header");
      headerDtoMapper.serialize(object.header, jsonGenerator, true);
    }

    // A non-null list is always written as an array. An empty list is written as [], and null
    // elements are dropped, so [a, null, b] is written with two items.
    java.util.List<TorviDexResponse.InternshipsJobsDTO> internshipsJobsList = object.internshipsJobs;
    if (internshipsJobsList != null) {
      jsonGenerator.writeFieldName("internships_jobs");
      jsonGenerator.writeStartArray();
      for (TorviDexResponse.InternshipsJobsDTO _item : internshipsJobsList) {
        if (_item != null) {
          internshipsJobsDtoMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.openingsCompaniesSection != null) {
      jsonGenerator.writeFieldName("openings_companies_section");
      openingsCompaniesSectionDtoMapper.serialize(object.openingsCompaniesSection, jsonGenerator, true);
    }

    if (object.resumeBuilderSection != null) {
      jsonGenerator.writeFieldName("resume_builder_section");
      resumeBuilderSectionDtoMapper.serialize(object.resumeBuilderSection, jsonGenerator, true);
    }

    java.util.List<TorviDexResponse.SearchModalDataDTO> searchModalDataList = object.searchModalData;
    if (searchModalDataList != null) {
      jsonGenerator.writeFieldName("search_modal_data");
      jsonGenerator.writeStartArray();
      for (TorviDexResponse.SearchModalDataDTO _item : searchModalDataList) {
        if (_item != null) {
          searchModalDataDtoMapper.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.specializationTrainings != null) {
      jsonGenerator.writeFieldName("specialization_tranings");
      specializationTraningsDtoMapper.serialize(object.specializationTrainings, jsonGenerator, true);
    }

    if (object.studentReviewsSection != null) {
      jsonGenerator.writeFieldName("student_reviews_section");
      studentReviewsSectionDtoMapper.serialize(object.studentReviewsSection, jsonGenerator, true);
    }

    if (object.studySection != null) {
      jsonGenerator.writeFieldName("study_section");
      studySectionDtoMapper.serialize(object.studySection, jsonGenerator, true);
    }

    // Written on every call with no null check, so this key appears in the output even when the
    // parsed JSON lacked it.
    jsonGenerator.writeBooleanField("to_show_pgc_first", object.toShowPgcFirst);

    if (object.trending != null) {
      jsonGenerator.writeFieldName("trending");
      trendingDtoMapper.serialize(object.trending, jsonGenerator, true);
    }

    // Passing false puts the base keys inside this same object without a second pair of braces.
    // This call must stay before writeEndObject, or those keys would land outside the object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
