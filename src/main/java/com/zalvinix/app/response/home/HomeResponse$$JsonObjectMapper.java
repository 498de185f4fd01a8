/*
 * Converts between the home-screen JSON object and HomeResponse using Jackson's streaming parser
 * and generator. parse walks the object's fields one at a time and hands each value to parseField.
 * parseField fills the matching HomeResponse field, passes nested objects and object arrays to the
 * child mappers cached in the static fields, and sends any name it does not recognise to the
 * BaseResponse mapper. serialize writes this class's fields in a fixed order, then has the
 * BaseResponse mapper append its fields inside the same braces, so the output is one flat JSON
 * object. Every branch of parseField relies on the parser already sitting on the field's value
 * token.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$$JsonObjectMapper extends JsonMapper<HomeResponse> {

  /**
   * Mapper for the inherited BaseResponse fields, looked up once when the class loads and shared
   * by every call. parseField falls back to it for unknown names. serialize calls it with
   * writeStartAndEnd false, so its fields land in this object rather than in a nested one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Child mappers, each fetched once and reused. Each one expects the parser to be on the first
   * token of the value it reads, and returns null when that value is not an object.
   */
  private static final JsonMapper<HomeResponse.DropdownCategoriesDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.DropdownCategoriesDTO.class);

  private static final JsonMapper<HomeResponse.HomepageBannerDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_HOMEPAGEBANNERDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.HomepageBannerDTO.class);

  private static final JsonMapper<HomeResponse.SpecializationTrainingsDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.SpecializationTrainingsDTO.class);

  /**
   * Returns a new HomeResponse, or null when the current value is not a JSON object (a JSON null,
   * for example). In that case the value is skipped first, so a caller iterating an array or
   * object stays aligned.
   */
  @Override
  public HomeResponse parse(JsonParser jsonParser) throws IOException {
    HomeResponse instance = new HomeResponse();
    // A fresh parser has no current token yet, so it is advanced once. A parser that a parent
    // mapper has already placed on the value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The loop stops on the object's END_OBJECT, which is
    // where the parser is left when this returns; parent loops depend on that.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value, so that parseField sees the value token rather
      // than the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array it did not read, this
      // jumps to the matching end; an unknown field holding {"a":1} is one example. Without it,
      // the next nextToken would land inside that value. After a fully read array or nested
      // object, the parser is already on the closing token and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Sets one field from the value under the parser. Every branch assigns rather than merges, so a
   * key repeated in the JSON keeps only its last value.
   */
  @Override
  public void parseField(HomeResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // For every string-list field, any value other than an array, including JSON null, sets the
    // list to null. Elements are read with getValueAsString(null), so the number 5 becomes "5" and
    // a JSON null becomes a null entry.
    if ("autocomplete_array".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.autocomplete = collection1;
      } else {
        instance.autocomplete = null;
      }
    } else if ("dropdown_categories".equals(fieldName)) {
      // The child mapper yields null for a value that is not an object, which also clears a
      // previously set value.
      instance.dropdownCategories = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("homepage_banner".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<HomeResponse.HomepageBannerDTO> collection1 = new java.util.ArrayList<HomeResponse.HomepageBannerDTO>();
        // A JSON null element makes the banner mapper return null, and that null is kept. So
        // [{...}, null] gives a two-item list whose second item is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomeResponse.HomepageBannerDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_HOMEPAGEBANNERDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.homepageBanner = collection1;
      } else {
        instance.homepageBanner = null;
      }
    } else if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("label_text".equals(fieldName)) {
      instance.labelText = jsonParser.getValueAsString(null);
    } else if ("popular_categories_internships".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.popularCategoriesInternships = collection1;
      } else {
        instance.popularCategoriesInternships = null;
      }
    } else if ("popular_categories_jobs".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.popularCategoriesJobs = collection1;
      } else {
        instance.popularCategoriesJobs = null;
      }
    } else if ("popular_cities_internships".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.popularCitiesInternships = collection1;
      } else {
        instance.popularCitiesInternships = null;
      }
    } else if ("popular_cities_jobs".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.popularCitiesJobs = collection1;
      } else {
        instance.popularCitiesJobs = null;
      }
    } else if ("specialization_trainings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<HomeResponse.SpecializationTrainingsDTO> collection1 = new java.util.ArrayList<HomeResponse.SpecializationTrainingsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomeResponse.SpecializationTrainingsDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.specializationTrainings = collection1;
      } else {
        instance.specializationTrainings = null;
      }
    } else if ("to_enable_remote_jobs_in_search".equals(fieldName)) {
      // Jackson's getValueAsBoolean reads true and false tokens, non-zero integers and the string
      // "true" as booleans. It gives false for anything it cannot convert, which matches the value
      // of an absent key.
      instance.enableRemoteJobsInSearch = jsonParser.getValueAsBoolean();
    } else if ("trainings_end_msg".equals(fieldName)) {
      instance.trainingsEndMsg = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Writes the object's fields. Passing writeStartAndEnd as false lets a caller place the fields
   * inside an object it has already opened.
   */
  @Override
  public void serialize(HomeResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Each reference field is copied to a local and written only when non-null, so missing values
    // stay absent in the output instead of appearing as JSON null.
    java.util.List<String> lslocalautocomplete = object.autocomplete;
    if (lslocalautocomplete != null) {
      jsonGenerator.writeFieldName("autocomplete_array");
      jsonGenerator.writeStartArray();
      // Null elements are dropped. A list ["a", null, "b"] is written as ["a","b"] and reads back
      // with two entries, not three.
      for (String lslocalautocompleteElement : lslocalautocomplete) {
        if (lslocalautocompleteElement != null) {
          jsonGenerator.writeString(lslocalautocompleteElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.dropdownCategories != null) {
      jsonGenerator.writeFieldName("dropdown_categories");
      COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO__JSONOBJECTMAPPER.serialize(object.dropdownCategories, jsonGenerator, true);
    }

    java.util.List<HomeResponse.HomepageBannerDTO> lslocalhomepageBanner = object.homepageBanner;
    if (lslocalhomepageBanner != null) {
      jsonGenerator.writeFieldName("homepage_banner");
      jsonGenerator.writeStartArray();
      // Null banners are skipped, just as null strings are; every non-null banner is written with
      // its own braces.
      for (HomeResponse.HomepageBannerDTO lslocalhomepageBannerElement : lslocalhomepageBanner) {
        if (lslocalhomepageBannerElement != null) {
          COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_HOMEPAGEBANNERDTO__JSONOBJECTMAPPER.serialize(lslocalhomepageBannerElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    String lslocalimageUrl = object.imageUrl;
    if (lslocalimageUrl != null) {
      jsonGenerator.writeStringField("image_url", lslocalimageUrl);
    }

    String lslocallabelText = object.labelText;
    if (lslocallabelText != null) {
      jsonGenerator.writeStringField("label_text", lslocallabelText);
    }

    java.util.List<String> lslocalpopularCategoriesInternships = object.popularCategoriesInternships;
    if (lslocalpopularCategoriesInternships != null) {
      jsonGenerator.writeFieldName("popular_categories_internships");
      jsonGenerator.writeStartArray();
      for (String lslocalpopularCategoriesInternshipsElement : lslocalpopularCategoriesInternships) {
        if (lslocalpopularCategoriesInternshipsElement != null) {
          jsonGenerator.writeString(lslocalpopularCategoriesInternshipsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<String> lslocalpopularCategoriesJobs = object.popularCategoriesJobs;
    if (lslocalpopularCategoriesJobs != null) {
      jsonGenerator.writeFieldName("popular_categories_jobs");
      jsonGenerator.writeStartArray();
      for (String lslocalpopularCategoriesJobsElement : lslocalpopularCategoriesJobs) {
        if (lslocalpopularCategoriesJobsElement != null) {
          jsonGenerator.writeString(lslocalpopularCategoriesJobsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<String> lslocalpopularCitiesInternships = object.popularCitiesInternships;
    if (lslocalpopularCitiesInternships != null) {
      jsonGenerator.writeFieldName("popular_cities_internships");
      jsonGenerator.writeStartArray();
      for (String lslocalpopularCitiesInternshipsElement : lslocalpopularCitiesInternships) {
        if (lslocalpopularCitiesInternshipsElement != null) {
          jsonGenerator.writeString(lslocalpopularCitiesInternshipsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<String> lslocalpopularCitiesJobs = object.popularCitiesJobs;
    if (lslocalpopularCitiesJobs != null) {
      jsonGenerator.writeFieldName("popular_cities_jobs");
      jsonGenerator.writeStartArray();
      for (String lslocalpopularCitiesJobsElement : lslocalpopularCitiesJobs) {
        if (lslocalpopularCitiesJobsElement != null) {
          jsonGenerator.writeString(lslocalpopularCitiesJobsElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<HomeResponse.SpecializationTrainingsDTO> lslocalspecializationTrainings = object.specializationTrainings;
    if (lslocalspecializationTrainings != null) {
      jsonGenerator.writeFieldName("specialization_trainings");
      jsonGenerator.writeStartArray();
      for (HomeResponse.SpecializationTrainingsDTO lslocalspecializationTrainingsElement : lslocalspecializationTrainings) {
        if (lslocalspecializationTrainingsElement != null) {
          COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_SPECIALIZATIONTRAININGSDTO__JSONOBJECTMAPPER.serialize(lslocalspecializationTrainingsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Written unconditionally because a primitive boolean has no null. A response whose JSON
    // lacked this key is written back with false.
    jsonGenerator.writeBooleanField("to_enable_remote_jobs_in_search", object.enableRemoteJobsInSearch);

    String lslocaltrainingsEndMsg = object.trainingsEndMsg;
    if (lslocaltrainingsEndMsg != null) {
      jsonGenerator.writeStringField("trainings_end_msg", lslocaltrainingsEndMsg);
    }

    String lslocaltype = object.type;
    if (lslocaltype != null) {
      jsonGenerator.writeStringField("type", lslocaltype);
    }

    // Appends the inherited fields after this class's own. Because writeStartAndEnd is false here,
    // they stay inside the braces this method opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    // The object is closed only after the parent's fields are written, so the parent call has to
    // stay before this.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
