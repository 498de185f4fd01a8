package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for the stipend object. It reads salaryType in camelCase where SalaryDTO reads
 * salary_type, so the two mappers cannot share key names.
 */
public final class WelneTroResponse$InternshipDTO$StipendDTO$$JsonObjectMapper
    extends JsonMapper<WelneTroResponse.InternshipDTO.StipendDTO> {
  @Override
  public WelneTroResponse.InternshipDTO.StipendDTO parse(JsonParser jsonParser)
      throws IOException {
    WelneTroResponse.InternshipDTO.StipendDTO instance = new WelneTroResponse.InternshipDTO.StipendDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, which leaves InternshipDTO.stipend null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WelneTroResponse.InternshipDTO.StipendDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.k0(null);
    } else if ("large_stipend_text".equals(fieldName)) {
      instance.largeStipendText = jsonParser.z();
    } else if ("salary".equals(fieldName)) {
      instance.salary = jsonParser.k0(null);
    } else if ("salaryType".equals(fieldName)) {
      instance.salaryType = jsonParser.k0(null);
    } else if ("salaryValue1".equals(fieldName)) {
      // salaryValue1 is numeric and salaryValue2 is a string, as in SalaryDTO.
      instance.salaryValue1 = jsonParser.L();
    } else if ("salaryValue2".equals(fieldName)) {
      instance.salaryValue2 = jsonParser.k0(null);
    } else if ("scale".equals(fieldName)) {
      instance.scale = jsonParser.k0(null);
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WelneTroResponse.InternshipDTO.StipendDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.currency != null) {
      jsonGenerator.O("currency", object.currency);
    }
    // Always written, as false when absent from the input.
    jsonGenerator.f("large_stipend_text", object.largeStipendText);
    if (object.salary != null) {
      jsonGenerator.O("salary", object.salary);
    }
    if (object.salaryType != null) {
      jsonGenerator.O("salaryType", object.salaryType);
    }
    // Always written, as 0 when absent from the input.
    jsonGenerator.E("salaryValue1", object.salaryValue1);
    if (object.salaryValue2 != null) {
      jsonGenerator.O("salaryValue2", object.salaryValue2);
    }
    if (object.scale != null) {
      jsonGenerator.O("scale", object.scale);
    }
    if (object.tooltip != null) {
      jsonGenerator.O("tooltip", object.tooltip);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
