/*
 * Reads and writes the dropdown_categories object. Its two keys, fresher-jobs and internships,
 * each hold a keys/data pair, and each pair is handled by its own cached child mapper. parse loops
 * over the object's fields and passes each value to parseField. serialize writes whichever of the
 * two children is non-null, each under its JSON name.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$DropdownCategoriesDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.DropdownCategoriesDTO> {

  private static final JsonMapper<HomeResponse.DropdownCategoriesDTO.FresherjobsDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO_FRESHERJOBSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.DropdownCategoriesDTO.FresherjobsDTO.class);

  private static final JsonMapper<HomeResponse.DropdownCategoriesDTO.InternshipsDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO_INTERNSHIPSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.DropdownCategoriesDTO.InternshipsDTO.class);

  /**
   * Returns null after skipping the value when the value is not an object. Otherwise it finishes
   * on the object's END_OBJECT, the position the calling mapper's loop expects.
   */
  @Override
  public HomeResponse.DropdownCategoriesDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.DropdownCategoriesDTO instance = new HomeResponse.DropdownCategoriesDTO();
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
      parseField(instance, fieldName, jsonParser);
      // parseField reads nothing for unknown names, so this skips the whole value of such a field
      // before moving on.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.DropdownCategoriesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only these two names are read, and fresher-jobs is matched with its hyphen. Other names are
    // ignored here, with no fallback to another mapper.
    if ("fresher-jobs".equals(fieldName)) {
      instance.fresherJobs = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO_FRESHERJOBSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internships".equals(fieldName)) {
      instance.internships = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO_INTERNSHIPSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(HomeResponse.DropdownCategoriesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null child is left out entirely rather than written as a JSON null.
    if (object.fresherJobs != null) {
      jsonGenerator.writeFieldName("fresher-jobs");
      COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO_FRESHERJOBSDTO__JSONOBJECTMAPPER.serialize(object.fresherJobs, jsonGenerator, true);
    }

    if (object.internships != null) {
      jsonGenerator.writeFieldName("internships");
      COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_DROPDOWNCATEGORIESDTO_INTERNSHIPSDTO__JSONOBJECTMAPPER.serialize(object.internships, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
