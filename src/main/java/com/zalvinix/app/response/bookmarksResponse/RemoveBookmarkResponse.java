package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

/**
 * Answer to remove_bookmark_url: the shared BaseResponse fields (success, messages, codes).
 */
@JsonObject
public class RemoveBookmarkResponse extends BaseResponse {
}
