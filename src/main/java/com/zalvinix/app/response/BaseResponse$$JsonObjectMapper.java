package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.util2.ValidationErrorConverter;

import x4.d_2;
import x4.g_2;
import x4.j_2;

public final class BaseResponse$$JsonObjectMapper extends JsonMapper<BaseResponse> {
    /**
     * A single static instance handles errorThrown for every parse and serialize call of this
     * mapper.
     */
    protected static final ValidationErrorConverter COM_ZALVINIX_APP_UTILS_ERRORTYPECONVERTER = new ValidationErrorConverter();

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public BaseResponse parse(g_2 jsonParser) throws IOException {
        BaseResponse baseResponse = new BaseResponse();
        // When k() is null, q0() is called once and k() is checked again. The method therefore
        // accepts a parser either before or on the opening token.
        if (jsonParser.k() == null) {
            jsonParser.q0();
        }
        // Input that is not an object yields null, not an empty BaseResponse. Callers must handle
        // null.
        if (jsonParser.k() != j_2.START_OBJECT) {
            jsonParser.r0();
            return null;
        }
        // For each key, the order is j() for the name, then q0(), then parseField, then r0().
        // parseField reads the value through k() and the typed getters, so q0() has to come first.
        while (jsonParser.q0() != j_2.END_OBJECT) {
            String fieldName = jsonParser.j();
            jsonParser.q0();
            parseField(baseResponse, fieldName, jsonParser);
            jsonParser.r0();
        }
        return baseResponse;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(BaseResponse baseResponse, String fieldName, g_2 jsonParser) throws IOException {
        if ("addToBackStack".equals(fieldName)) {
            baseResponse.addToBackStack = jsonParser.z();
        } else if ("bundleData".equals(fieldName)) {
            // Any non-object value sets the field to null, including a JSON null, a string or an
            // array. A later duplicate "bundleData" key replaces an earlier map completely. For
            // example, {"bundleData":{"a":"1"},"bundleData":null} ends as null.
            if (jsonParser.k() == j_2.START_OBJECT) {
                HashMap<String, String> hashMap = new HashMap<>();
                while (jsonParser.q0() != j_2.END_OBJECT) {
                    String key = jsonParser.y();
                    jsonParser.q0();
                    // A JSON null value is kept as a key mapped to null, not dropped. Repeated
                    // keys inside the object keep the last value.
                    if (jsonParser.k() == j_2.VALUE_NULL) {
                        hashMap.put(key, null);
                    } else {
                        hashMap.put(key, jsonParser.k0(null));
                    }
                }
                baseResponse.bundleData = hashMap;
                return;
            }
            baseResponse.bundleData = null;
        } else if ("bundleExtras".equals(fieldName)) {
            baseResponse.bundleExtras = jsonParser.k0(null);
        } else if ("count".equals(fieldName)) {
            baseResponse.count = jsonParser.L();
        } else if ("dialogButtonValue".equals(fieldName)) {
            baseResponse.dialogButtonValue = jsonParser.k0(null);
        } else if ("dialogMsg".equals(fieldName)) {
            baseResponse.dialogMsg = jsonParser.k0(null);
        } else if ("errorCode".equals(fieldName)) {
            baseResponse.errorCode = jsonParser.k0(null);
        } else if ("errorMsg".equals(fieldName)) {
            baseResponse.errorMsg = jsonParser.k0(null);
        } else if ("errorThrown".equals(fieldName)) {
            baseResponse.errorThrown = COM_ZALVINIX_APP_UTILS_ERRORTYPECONVERTER.parse(jsonParser);
        } else if ("fragmentToStart".equals(fieldName)) {
            baseResponse.fragmentToStart = jsonParser.k0(null);
        } else if ("internshipUrl".equals(fieldName)) {
            baseResponse.internshipUrl = jsonParser.k0(null);
        } else if ("isTypeWebview".equals(fieldName)) {
            baseResponse.isTypeWebview = jsonParser.z();
        } else if ("message".equals(fieldName)) {
            baseResponse.message = jsonParser.k0(null);
        } else if ("notificationMsg".equals(fieldName)) {
            baseResponse.notificationMsg = jsonParser.k0(null);
        } else if ("notificationRibbonColor".equals(fieldName)) {
            baseResponse.notificationRibbonColor = jsonParser.k0(null);
        } else if ("notificationTextColor".equals(fieldName)) {
            baseResponse.notificationTextColor = jsonParser.k0(null);
        } else if ("requestMethodToMakeRequest".equals(fieldName)) {
            baseResponse.requestMethodToMakeRequest = jsonParser.k0(null);
        } else if ("success".equals(fieldName)) {
            baseResponse.success = jsonParser.z();
        } else if ("successCode".equals(fieldName)) {
            baseResponse.successCode = jsonParser.k0(null);
        } else if ("successMsg".equals(fieldName)) {
            baseResponse.successMsg = jsonParser.k0(null);
        } else if ("supportedVersion".equals(fieldName)) {
            baseResponse.supportedVersion = jsonParser.k0(null);
        } else if ("toExecuteSuccess".equals(fieldName)) {
            baseResponse.toExecuteSuccess = jsonParser.z();
        } else if ("toParseSuccess".equals(fieldName)) {
            baseResponse.toParseSuccess = jsonParser.z();
        } else if ("toastMsg".equals(fieldName)) {
            baseResponse.toastMsg = jsonParser.k0(null);
        } else if ("urlToMakeRequest".equals(fieldName)) {
            baseResponse.urlToMakeRequest = jsonParser.k0(null);
        } else if ("webviewTextMsg".equals(fieldName)) {
            baseResponse.webviewTextMsg = jsonParser.k0(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(BaseResponse baseResponse, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.L();
        }
        // Booleans and count are always written, even when false or 0. String fields are written
        // only when non-null, so a null string is left out of the output rather than written as
        // JSON null. The keys are written in alphabetical order, the same order parseField checks
        // them.
        jsonWriter.f("addToBackStack", baseResponse.addToBackStack);
        Map<String, String> map = baseResponse.bundleData;
        if (map != null) {
            jsonWriter.k("bundleData");
            jsonWriter.L();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonWriter.k(entry.getKey().toString());
                if (entry.getValue() != null) {
                    jsonWriter.N(entry.getValue());
                }
            }
            jsonWriter.j();
        }
        String bundleExtras = baseResponse.bundleExtras;
        if (bundleExtras != null) {
            jsonWriter.O("bundleExtras", bundleExtras);
        }
        jsonWriter.E("count", baseResponse.count);
        String dialogButtonValue = baseResponse.dialogButtonValue;
        if (dialogButtonValue != null) {
            jsonWriter.O("dialogButtonValue", dialogButtonValue);
        }
        String dialogMsg = baseResponse.dialogMsg;
        if (dialogMsg != null) {
            jsonWriter.O("dialogMsg", dialogMsg);
        }
        String errorCode = baseResponse.errorCode;
        if (errorCode != null) {
            jsonWriter.O("errorCode", errorCode);
        }
        String errorMsg = baseResponse.errorMsg;
        if (errorMsg != null) {
            jsonWriter.O("errorMsg", errorMsg);
        }
        // The converter is called even when errorThrown is null, so any null handling for this key
        // belongs to ValidationErrorConverter.
        COM_ZALVINIX_APP_UTILS_ERRORTYPECONVERTER.serialize(baseResponse.errorThrown, "errorThrown", true, jsonWriter);
        String fragmentToStart = baseResponse.fragmentToStart;
        if (fragmentToStart != null) {
            jsonWriter.O("fragmentToStart", fragmentToStart);
        }
        String internshipUrl = baseResponse.internshipUrl;
        if (internshipUrl != null) {
            jsonWriter.O("internshipUrl", internshipUrl);
        }
        jsonWriter.f("isTypeWebview", baseResponse.isTypeWebview);
        String message = baseResponse.message;
        if (message != null) {
            jsonWriter.O("message", message);
        }
        String notificationMsg = baseResponse.notificationMsg;
        if (notificationMsg != null) {
            jsonWriter.O("notificationMsg", notificationMsg);
        }
        String notificationRibbonColor = baseResponse.notificationRibbonColor;
        if (notificationRibbonColor != null) {
            jsonWriter.O("notificationRibbonColor", notificationRibbonColor);
        }
        String notificationTextColor = baseResponse.notificationTextColor;
        if (notificationTextColor != null) {
            jsonWriter.O("notificationTextColor", notificationTextColor);
        }
        String requestMethodToMakeRequest = baseResponse.requestMethodToMakeRequest;
        if (requestMethodToMakeRequest != null) {
            jsonWriter.O("requestMethodToMakeRequest", requestMethodToMakeRequest);
        }
        jsonWriter.f("success", baseResponse.success);
        String successCode = baseResponse.successCode;
        if (successCode != null) {
            jsonWriter.O("successCode", successCode);
        }
        String successMsg = baseResponse.successMsg;
        if (successMsg != null) {
            jsonWriter.O("successMsg", successMsg);
        }
        String supportedVersion = baseResponse.supportedVersion;
        if (supportedVersion != null) {
            jsonWriter.O("supportedVersion", supportedVersion);
        }
        jsonWriter.f("toExecuteSuccess", baseResponse.toExecuteSuccess);
        jsonWriter.f("toParseSuccess", baseResponse.toParseSuccess);
        String toastMsg = baseResponse.toastMsg;
        if (toastMsg != null) {
            jsonWriter.O("toastMsg", toastMsg);
        }
        String urlToMakeRequest = baseResponse.urlToMakeRequest;
        if (urlToMakeRequest != null) {
            jsonWriter.O("urlToMakeRequest", urlToMakeRequest);
        }
        String webviewTextMsg = baseResponse.webviewTextMsg;
        if (webviewTextMsg != null) {
            jsonWriter.O("webviewTextMsg", webviewTextMsg);
        }
        if (writeStartAndEnd) {
            jsonWriter.j();
        }
    }
}
