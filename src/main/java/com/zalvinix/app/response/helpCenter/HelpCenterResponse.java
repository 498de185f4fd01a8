/*
 * Holds the help-center reply: a title, a list of categories, and the flags, messages, colors and
 * request details that sit next to the BaseResponse fields. Each public field is set directly by
 * the JSON mapper under the key named in its annotation; the digit suffixes on field names never
 * appear in the JSON.
 */
package com.zalvinix.app.response.helpCenter;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * This is the response class for HELP CENTER API
 */
@JsonObject
public class HelpCenterResponse extends BaseResponse {

    @JsonField(name = "title")
    public String title;


    /**
     * Null when the key is missing or its value is not an array; entries can be null where an
     * array element was not an object.
     */
    @JsonField(name = "categories")
    public List<CategoriesDTO> categories;

    /**
     * Primitive booleans stay false when their key is absent and are always written back out.
     */
    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess2;

    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess2;

    @JsonField(name = "successCode")
    public String successCode5;


    @JsonField(name = "success")
    public boolean success5;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest2;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart5;

    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest2;

    @JsonField(name = "dialogMsg")
    public String dialogMsg4;

    @JsonField(name = "toastMsg")
    public String toastMsg4;

    @JsonField(name = "notificationMsg")
    public String notificationMsg4;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor5;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor5;

    /**
     * One element of categories, read and written by its own mapper.
     */
    @JsonObject
    public static class CategoriesDTO {

        @JsonField(name = "subheading")
        public String subheading;

        @JsonField(name = "type")
        public String type;

        /**
         * Defaults to 0 when the key is missing.
         */
        @JsonField(name = "id")
        public int id;

        @JsonField(name = "user_type")
        public String userType;

        @JsonField(name = "category_name")
        public String categoryName;

        @JsonField(name = "icon")
        public String icon;
    }


}
