package app.util2;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidationErrorConverter implements TypeConverter<String> {

    @Override
    public String parse(JsonParser parser) throws IOException {
        String json = parser.e0();

        if (!TextUtils.isEmpty(json)) {
            return json;
        }

        // Handling of error response received from the backend.

        if (parser.k() == JsonToken.START_OBJECT) {
            JSONObject validationErrorObject = new JSONObject();

            while (parser.q0() != JsonToken.END_OBJECT) {
                String fieldName = parser.j();

                try {
                    if (fieldName.equalsIgnoreCase("validationError")) {
                        JSONObject validationError = new JSONObject();

                        if (parser.k() == JsonToken.START_OBJECT) {
                            while (parser.q0() != JsonToken.END_OBJECT) {
                                validationError.put(parser.j(), parser.e0());
                            }
                        }

                        validationErrorObject.put("validationError", validationError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                parser.r0();
            }

            return validationErrorObject.toString();
        }

        return null;
    }

    @Override
    public void serialize(String object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) {

    }
}
