/*
 * Converts between JSON and WellaNoResponse in both directions, using LoganSquare mappers over a
 * Jackson token stream. parse walks one JSON object and hands each key, with the parser on its
 * value, to parseField. parseField fills the matching field, sends nested objects and array
 * elements to the static per-type mappers, and passes any other key to the BaseResponse mapper.
 * serialize writes this class's keys first, then has the BaseResponse mapper append its own keys
 * inside the same braces. Null references are left out on write, while the three boolean flags are
 * always written.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes WellaNoResponse with LoganSquare. Keys not handled here go to the
 * BaseResponse mapper, so a key named both here and in the parent is always read into this class's
 * field.
 */
public final class WellaNoResponse$$JsonObjectMapper extends JsonMapper<WellaNoResponse> {
  /**
   * Resolved once when the class is initialised and shared by all calls. It takes keys that
   * parseField does not match and writes the inherited fields in serialize, which works because a
   * WellaNoResponse is passed where a BaseResponse is expected.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * This and the mappers below are static and reused by every parse and serialize call. Each
   * handles one nested type and is called with the parser already on that value's first token.
   */
  private static final JsonMapper<WellaNoResponse.RecommendedTrainingsDTO> recommendedTrainingsDTOMapper = LoganSquare.mapperFor(WellaNoResponse.RecommendedTrainingsDTO.class);

  private static final JsonMapper<WellaNoResponse.EditOptionsDTO> editOptionsDTOMapper = LoganSquare.mapperFor(WellaNoResponse.EditOptionsDTO.class);

  private static final JsonMapper<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> applicationGrammarAndSpellCheckResponseDTOMapper = LoganSquare.mapperFor(WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO.class);

  private static final JsonMapper<WellaNoResponse.SampleCoverLettersDTO> sampleCoverLettersDTOMapper = LoganSquare.mapperFor(WellaNoResponse.SampleCoverLettersDTO.class);

  private static final JsonMapper<WellaNoResponse.ApplicationDTO> applicationDTOMapper = LoganSquare.mapperFor(WellaNoResponse.ApplicationDTO.class);

  private static final JsonMapper<WellaNoResponse.ApplicationNewDTO> applicationNewDTOMapper = LoganSquare.mapperFor(WellaNoResponse.ApplicationNewDTO.class);

  private static final JsonMapper<WellaNoResponse.InternshipDTO> internshipDTOMapper = LoganSquare.mapperFor(WellaNoResponse.InternshipDTO.class);

  private static final JsonMapper<WellaNoResponse.CustomResumeDTO> customResumeDTOMapper = LoganSquare.mapperFor(WellaNoResponse.CustomResumeDTO.class);

  private static final JsonMapper<WellaNoResponse.ResumeDTO> resumeDTOMapper = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.class);

  @Override
  public WellaNoResponse parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse instance = new WellaNoResponse();
    // A fresh parser has no current token yet, so it is moved onto the first one. When an
    // enclosing mapper calls this, the parser already sits on the value and is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null, a string or an array, yields null.
    // skipChildren consumes a whole array so the caller's next nextToken lands after it, and does
    // nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token, then steps onto its value so parseField starts on the
    // value's first token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, the parser is on one of two kinds of token. It may be an end token the
      // field code already read up to, where this does nothing. Or it may be the START of an
      // object or array that nothing read, such as a value the parent mapper left alone; this
      // jumps to its closing token so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, and the Java field names differ from them.
    // "application_feedack_heading" fills applicationFeedbackHeading, while
    // "application_feedback_heading" fills applicationFeedbackMainHeading, so keep each branch in
    // step with its serialize call.
    if ("application".equals(fieldName)) {
      instance.application = applicationDTOMapper.parse(jsonParser);
    } else if ("application_feedack_heading".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or for an object or array value, and
      // returns a number or boolean as its text.
      instance.applicationFeedbackHeading = jsonParser.getValueAsString(null);
    } else if ("application_feedback".equals(fieldName)) {
      // A value that is not an array, JSON null included, sets the list to null rather than
      // keeping an earlier value or making an empty list.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.applicationFeedback = null;
      } else {
        ArrayList<String> collection1 = new ArrayList<String>();
        // Every element is collected, so ["a", null] becomes a two-item list whose second item is
        // null; serialize later drops that null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.applicationFeedback = collection1;
      }
    } else if ("application_feedback_heading".equals(fieldName)) {
      instance.applicationFeedbackMainHeading = jsonParser.getValueAsString(null);
    } else if ("application_feedback_subheading".equals(fieldName)) {
      instance.applicationFeedbackSubheading = jsonParser.getValueAsString(null);
    } else if ("application_grammar_and_spell_check_response".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.grammarAndSpellCheckResponses = null;
      } else {
        ArrayList<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> collection1 = new ArrayList<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for any element that is not an object, and that null
          // is still added, so list positions match the JSON array.
          collection1.add(applicationGrammarAndSpellCheckResponseDTOMapper.parse(jsonParser));
        }
        instance.grammarAndSpellCheckResponses = collection1;
      }
    } else if ("application_new".equals(fieldName)) {
      instance.applicationNew = applicationNewDTOMapper.parse(jsonParser);
    } else if ("application_status".equals(fieldName)) {
      instance.applicationStatus = jsonParser.getValueAsString(null);
    } else if ("customResume".equals(fieldName)) {
      instance.customResume = customResumeDTOMapper.parse(jsonParser);
    } else if ("editOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.editOptions = null;
      } else {
        ArrayList<WellaNoResponse.EditOptionsDTO> collection1 = new ArrayList<WellaNoResponse.EditOptionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(editOptionsDTOMapper.parse(jsonParser));
        }
        instance.editOptions = collection1;
      }
    } else if ("internship".equals(fieldName)) {
      instance.internship = internshipDTOMapper.parse(jsonParser);
    } else if ("internship_profile".equals(fieldName)) {
      instance.internshipProfile = jsonParser.getValueAsString(null);
    } else if ("is_invited".equals(fieldName)) {
      // getValueAsBoolean returns false for null and for other values Jackson cannot read as a
      // boolean, so a present but unreadable flag ends up false.
      instance.isInvited = jsonParser.getValueAsBoolean();
    } else if ("no_sample_cover_letter_text".equals(fieldName)) {
      instance.noSampleCoverLetterText = jsonParser.getValueAsString(null);
    } else if ("recommended_trainings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.recommendedTrainings = null;
      } else {
        ArrayList<WellaNoResponse.RecommendedTrainingsDTO> collection1 = new ArrayList<WellaNoResponse.RecommendedTrainingsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(recommendedTrainingsDTOMapper.parse(jsonParser));
        }
        instance.recommendedTrainings = collection1;
      }
    } else if ("resume".equals(fieldName)) {
      instance.resume = resumeDTOMapper.parse(jsonParser);
    } else if ("sample_cover_letter_feedack_heading".equals(fieldName)) {
      instance.sampleCoverLetterHeading = jsonParser.getValueAsString(null);
    } else if ("sample_cover_letter_feedback_heading".equals(fieldName)) {
      instance.sampleCoverLetterFeedbackHeading = jsonParser.getValueAsString(null);
    } else if ("sample_cover_letters".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.sampleCoverLetters = null;
      } else {
        ArrayList<WellaNoResponse.SampleCoverLettersDTO> collection1 = new ArrayList<WellaNoResponse.SampleCoverLettersDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(sampleCoverLettersDTOMapper.parse(jsonParser));
        }
        instance.sampleCoverLetters = collection1;
      }
    } else if ("to_hide_assessment".equals(fieldName)) {
      instance.hideAssessment = jsonParser.getValueAsBoolean();
    } else if ("to_show_feedback".equals(fieldName)) {
      instance.showFeedback = jsonParser.getValueAsBoolean();
    } else {
      // Every key not matched above ends up here, with the parser on the value's first token;
      // whatever the parent leaves unread is skipped by the loop in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With false, a caller that has already opened an object gets these keys written into it; the
    // parent call near the end relies on this.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    // Nested objects are written with writeStartAndEnd set to true, so each gets its own braces
    // under the field name just written.
    if (object.application != null) {
      jsonWriter.writeFieldName("application");
      applicationDTOMapper.serialize(object.application, jsonWriter, true);
    }

    String lApplicationFeedackHeading = object.applicationFeedbackHeading;
    if (lApplicationFeedackHeading != null) {
      jsonWriter.writeStringField("application_feedack_heading", lApplicationFeedackHeading);
    }

    List<String> lApplicationFeedback = object.applicationFeedback;
    if (lApplicationFeedback != null) {
      jsonWriter.writeFieldName("application_feedback");
      jsonWriter.writeStartArray();
      // Null elements are dropped rather than written as JSON null, so a three-item list holding
      // one null writes a two-element array. An empty list still writes [].
      for (String element : lApplicationFeedback) {
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }

    String lApplicationFeedbackHeading = object.applicationFeedbackMainHeading;
    if (lApplicationFeedbackHeading != null) {
      jsonWriter.writeStringField("application_feedback_heading", lApplicationFeedbackHeading);
    }

    String lApplicationFeedbackSubheading = object.applicationFeedbackSubheading;
    if (lApplicationFeedbackSubheading != null) {
      jsonWriter.writeStringField("application_feedback_subheading", lApplicationFeedbackSubheading);
    }

    List<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> lApplicationGrammarAndSpellCheckResponse = object.grammarAndSpellCheckResponses;
    if (lApplicationGrammarAndSpellCheckResponse != null) {
      jsonWriter.writeFieldName("application_grammar_and_spell_check_response");
      jsonWriter.writeStartArray();
      for (WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO element : lApplicationGrammarAndSpellCheckResponse) {
        if (element != null) {
          applicationGrammarAndSpellCheckResponseDTOMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (object.applicationNew != null) {
      jsonWriter.writeFieldName("application_new");
      applicationNewDTOMapper.serialize(object.applicationNew, jsonWriter, true);
    }

    String lApplicationStatus = object.applicationStatus;
    if (lApplicationStatus != null) {
      jsonWriter.writeStringField("application_status", lApplicationStatus);
    }

    if (object.customResume != null) {
      jsonWriter.writeFieldName("customResume");
      customResumeDTOMapper.serialize(object.customResume, jsonWriter, true);
    }

    List<WellaNoResponse.EditOptionsDTO> lEditOptions = object.editOptions;
    if (lEditOptions != null) {
      jsonWriter.writeFieldName("editOptions");
      jsonWriter.writeStartArray();
      for (WellaNoResponse.EditOptionsDTO element : lEditOptions) {
        if (element != null) {
          editOptionsDTOMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (object.internship != null) {
      jsonWriter.writeFieldName("internship");
      internshipDTOMapper.serialize(object.internship, jsonWriter, true);
    }

    String lInternshipProfile = object.internshipProfile;
    if (lInternshipProfile != null) {
      jsonWriter.writeStringField("internship_profile", lInternshipProfile);
    }

    // Booleans are written on every call, even when false, unlike the reference fields, which are
    // left out when null.
    jsonWriter.writeBooleanField("is_invited", object.isInvited);

    String lNoSampleCoverLetterText = object.noSampleCoverLetterText;
    if (lNoSampleCoverLetterText != null) {
      jsonWriter.writeStringField("no_sample_cover_letter_text", lNoSampleCoverLetterText);
    }

    List<WellaNoResponse.RecommendedTrainingsDTO> lRecommendedTrainings = object.recommendedTrainings;
    if (lRecommendedTrainings != null) {
      jsonWriter.writeFieldName("recommended_trainings");
      jsonWriter.writeStartArray();
      for (WellaNoResponse.RecommendedTrainingsDTO element : lRecommendedTrainings) {
        if (element != null) {
          recommendedTrainingsDTOMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (object.resume != null) {
      jsonWriter.writeFieldName("resume");
      resumeDTOMapper.serialize(object.resume, jsonWriter, true);
    }

    String lSampleCoverLetterFeedackHeading = object.sampleCoverLetterHeading;
    if (lSampleCoverLetterFeedackHeading != null) {
      jsonWriter.writeStringField("sample_cover_letter_feedack_heading", lSampleCoverLetterFeedackHeading);
    }

    String lSampleCoverLetterFeedbackHeading = object.sampleCoverLetterFeedbackHeading;
    if (lSampleCoverLetterFeedbackHeading != null) {
      jsonWriter.writeStringField("sample_cover_letter_feedback_heading", lSampleCoverLetterFeedbackHeading);
    }

    List<WellaNoResponse.SampleCoverLettersDTO> lSampleCoverLetters = object.sampleCoverLetters;
    if (lSampleCoverLetters != null) {
      jsonWriter.writeFieldName("sample_cover_letters");
      jsonWriter.writeStartArray();
      for (WellaNoResponse.SampleCoverLettersDTO element : lSampleCoverLetters) {
        if (element != null) {
          sampleCoverLettersDTOMapper.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    jsonWriter.writeBooleanField("to_hide_assessment", object.hideAssessment);

    jsonWriter.writeBooleanField("to_show_feedback", object.showFeedback);

    // Runs after all of this class's keys and with false, so BaseResponse's keys go into this same
    // object rather than a nested one, and before the closing brace is written.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
