/*
 * Maps an OtherExperiencesDTO, whose four fields are lists of nested DTOs, to and from JSON. Each
 * list element goes to the mapper for its element type, so this class only handles the array
 * wrapping around the elements. parse walks the object's keys and passes each one to parseField,
 * which builds a fresh list for each array-valued key it knows. serialize writes each non-null
 * list as a JSON array. The four branches in parseField and in serialize follow one pattern and
 * differ only in key, field and element mapper.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetResumeDetailResponse$OtherExperiencesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO> {
    /**
     * The four element mappers are looked up through LoganSquare once, when this class is
     * initialized, and then shared by every parse and serialize call.
     */
    private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO.class);
    private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTPROJECTSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO.class);
    private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSBADGESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO.class);
    private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.class);

    @Override
    public GetResumeDetailResponse.OtherExperiencesDTO parse(JsonParser jsonParser) throws IOException {
        GetResumeDetailResponse.OtherExperiencesDTO newInstance = new GetResumeDetailResponse.OtherExperiencesDTO();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, JSON null included, returns null, so the caller gets no DTO at all
        // rather than one with every list unset.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(newInstance, currentName, jsonParser);
            // After a list key, parseField leaves the parser on the closing bracket, so this call
            // does nothing there; it matters for unknown keys whose values are objects or arrays,
            // which are skipped whole.
            jsonParser.skipChildren();
        }
        return newInstance;
    }

    @Override
    public void parseField(GetResumeDetailResponse.OtherExperiencesDTO otherExperiencesDTO, String fieldName, JsonParser jsonParser) throws IOException {
        if ("student_position_of_responsibilities_data".equals(fieldName)) {
            // Only an array value builds a list. An empty array [] gives an empty list, not null,
            // and any other value, JSON null included, falls through and sets the field to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> positionsList = new ArrayList<>();
                // Each nextToken moves onto the next element's first token, and the element mapper
                // consumes that element up to its closing brace. An element that is not an object
                // becomes a null entry, e.g. [{"id":1}, null] gives a list of size 2 whose second
                // item is null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    positionsList.add(COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                // The new list replaces whatever the field held, so if the key appears twice, the
                // later array wins.
                otherExperiencesDTO.studentPositionOfResponsibilitiesData = positionsList;
                return;
            }
            // Reached when the value is not an array, e.g. a string or JSON null, which clears the
            // field.
            otherExperiencesDTO.studentPositionOfResponsibilitiesData = null;
        } else if ("student_projects_data".equals(fieldName)) {
            // Same array rules as above, with each element parsed by the projects mapper.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO> projectsList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    projectsList.add(COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTPROJECTSDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                otherExperiencesDTO.studentProjectsData = projectsList;
                return;
            }
            otherExperiencesDTO.studentProjectsData = null;
        } else if ("student_trainings_badges_data".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO> badgesList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    badgesList.add(COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSBADGESDTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                otherExperiencesDTO.studentTrainingsBadgesData = badgesList;
                return;
            }
            otherExperiencesDTO.studentTrainingsBadgesData = null;
        } else if ("student_trainings_data".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> trainingsList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    trainingsList.add(COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                otherExperiencesDTO.studentTrainingsData = trainingsList;
                return;
            }
            otherExperiencesDTO.studentTrainingsData = null;
        }
    }

    @Override
    public void serialize(GetResumeDetailResponse.OtherExperiencesDTO otherExperiencesDTO, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When false, the caller has already opened the enclosing object and will close it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> positions = otherExperiencesDTO.studentPositionOfResponsibilitiesData;
        // A null list leaves the key out entirely, while an empty list is written as [], so the
        // two cases stay distinct in the output.
        if (positions != null) {
            jsonGenerator.writeFieldName("student_position_of_responsibilities_data");
            jsonGenerator.writeStartArray();
            for (GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO studentPositionOfResponsibilitiesDataDTO : positions) {
                // Null entries are dropped rather than written as JSON null, so a list parsed from
                // [{"id":1}, null] is written back with one element.
                if (studentPositionOfResponsibilitiesDataDTO != null) {
                    // true makes the element mapper emit its own braces, because each array
                    // element must be a complete object.
                    COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTPOSITIONOFRESPONSIBILITIESDATADTO__JSONOBJECTMAPPER.serialize(studentPositionOfResponsibilitiesDataDTO, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO> projects = otherExperiencesDTO.studentProjectsData;
        // Projects follow the same rules: no key when the list is null, and null entries skipped.
        if (projects != null) {
            jsonGenerator.writeFieldName("student_projects_data");
            jsonGenerator.writeStartArray();
            for (GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO studentProjectsDataDTO : projects) {
                if (studentProjectsDataDTO != null) {
                    COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTPROJECTSDATADTO__JSONOBJECTMAPPER.serialize(studentProjectsDataDTO, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO> badges = otherExperiencesDTO.studentTrainingsBadgesData;
        // Badges are written the same way, each element through the badges mapper.
        if (badges != null) {
            jsonGenerator.writeFieldName("student_trainings_badges_data");
            jsonGenerator.writeStartArray();
            for (GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO studentTrainingsBadgesDTO : badges) {
                if (studentTrainingsBadgesDTO != null) {
                    COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSBADGESDTO__JSONOBJECTMAPPER.serialize(studentTrainingsBadgesDTO, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO> trainings = otherExperiencesDTO.studentTrainingsData;
        // Trainings come last, so the output key order matches the order that parseField checks.
        if (trainings != null) {
            jsonGenerator.writeFieldName("student_trainings_data");
            jsonGenerator.writeStartArray();
            for (GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO studentTrainingsDataDTO : trainings) {
                if (studentTrainingsDataDTO != null) {
                    COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO_STUDENTTRAININGSDATADTO__JSONOBJECTMAPPER.serialize(studentTrainingsDataDTO, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
