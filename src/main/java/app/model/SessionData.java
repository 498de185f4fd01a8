/*
 * Holds session fields: username, email, token type, access and refresh tokens, audience, issuer,
 * scope, provider, avatar, and the int values retryCount, limit and lifetime. Besides plain
 * accessors, it converts to and from JSON with Gson: toJson writes this object's fields and
 * fromJson builds a new instance from such text, so output from toJson can be read back with
 * fromJson. Neither direction validates the fields or checks the lifetime against any clock.
 */
package app.model;

import java.io.Serializable;

public class SessionData implements Serializable {

    public String username;
    public String email;
    public String tokenType;
    public String accessToken;
    public String refreshToken;
    public String audience;
    public int retryCount;
    public String scope;
    public int limit;
    public String provider;
    public String avatar;
    public String issuer;
    public int lifetime;

    public SessionData() {

    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAudience() {
        return audience;
    }

    public String getEmail() {
        return email;
    }

    public String getIssuer() {
        return issuer;
    }

    public int getLimit() {
        return limit;
    }

    public int getLifetime() {
        return lifetime;
    }

    public String getScope() {
        return scope;
    }

    public String getProvider() {
        return provider;
    }

    public String getUsername() {
        return username;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Any int is accepted; no method here increments or resets retryCount.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * A new com.google.gson.Gson is created on every call, so nothing is shared between calls. Passing
     * SessionData.class fixes the result type. The result of g is returned unchecked.
     */
    public static SessionData fromJson(String data) {

        com.google.gson.Gson builder = new com.google.gson.Gson();
        // Fields absent from the JSON keep their defaults, null or 0; text that is not valid JSON
        // makes Gson throw com.google.gson.JsonSyntaxException.
        return builder.fromJson(data, SessionData.class);

    }

    /**
     * Uses a fresh com.google.gson.Gson per call and passes this object as it stands, including both tokens.
     */
    public String toJson() {

        com.google.gson.Gson builder = new com.google.gson.Gson();
        // By default Gson leaves null fields out, so an unset refreshToken or avatar does not
        // appear in the output.
        return builder.toJson(this);

    }

}
