package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

/**
 * Answer to removing a bookmark: the common BaseResponse keys only.
 */
@JsonObject
public class RemoveBookmarkResponse extends BaseResponse {
}
