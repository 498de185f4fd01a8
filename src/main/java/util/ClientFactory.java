/*
 * Static entry points that build a Client by handing their arguments straight to RequestBuilder,
 * with or without a RequestConfig.
 */
package util;

import functions.Function0;

public final class ClientFactory extends BaseFactory {

    public static Client createWithConfig(RequestConfig requestConfig, Function0 function0) {
        return RequestBuilder.createWithConfig(requestConfig, function0);
    }

    public static Client create(Function0 function0) {
        return RequestBuilder.create(function0);
    }
}
