package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps IsProDataDTO. is_eligible is always written, while is_pro_banner_url is written only when
 * not null.
 */
public final class RalteZoResponse$IsProDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.IsProDataDTO> {
    @Override
    public RalteZoResponse.IsProDataDTO parse(g_2 jsonParser) throws IOException {
        RalteZoResponse.IsProDataDTO isProDataDTO = new RalteZoResponse.IsProDataDTO();
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Non-object input returns null rather than a default IsProDataDTO.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(isProDataDTO, fieldName, jsonParser);
            jsonParser.r0();
        }
        return isProDataDTO;
    }

    @Override
    public void parseField(RalteZoResponse.IsProDataDTO isProDataDTO, String fieldName, g_2 jsonParser) throws IOException {
        if ("is_eligible".equals(fieldName)) {
            isProDataDTO.isEligible = jsonParser.z();
        } else if ("is_pro_banner_url".equals(fieldName)) {
            // The JSON key is is_pro_banner_url while the field is proBannerUrl. parseField and
            // serialize must both keep that key.
            isProDataDTO.proBannerUrl = jsonParser.k0(null);
        }
    }

    @Override
    public void serialize(RalteZoResponse.IsProDataDTO isProDataDTO, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        jsonWriter.f("is_eligible", isProDataDTO.isEligible);
        String proBannerUrl = isProDataDTO.proBannerUrl;
        if (proBannerUrl != null) {
            jsonWriter.O("is_pro_banner_url", proBannerUrl);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
