/*
 * Holds app configuration as public fields: username, password, apiKey, secret, token and
 * signature; host, path, endpoint, region and version; language, locale, theme and mode; a tags
 * array; and boolean switches for debug, sync, logging, enabled and verbose. Each accessor reads
 * or writes its own field directly, with no validation and no defaults beyond Java's, so strings
 * start null and booleans start false.
 */
package app.model;

public class Settings {

    public String username;
    public String password;
    public String apiKey;
    public String secret;
    public String host;
    public String path;
    public String signature;
    public String token;
    public String language;
    public String locale;
    public String theme;
    public String mode;
    public String version;
    public String region;
    public String endpoint;

    public String[] tags;
    public boolean debug;
    public boolean sync;
    public boolean logging;
    /**
     * Like the other flags, enabled stays false until setEnabled is called, since the class
     * assigns no initial values.
     */
    public boolean enabled;
    public boolean verbose;

    public Settings() {

    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stores the array reference itself, and getTags returns that same array, so element changes
     * made by either side are shared.
     */
    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isLogging() {
        return logging;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getToken() {
        return token;
    }

    public String getPath() {
        return path;
    }

    public String getSignature() {
        return signature;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRegion() {
        return region;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getLocale() {
        return locale;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public String getHost() {
        return host;
    }

    public String getMode() {
        return mode;
    }

    public String getLanguage() {
        return language;
    }

    public String[] getTags() {
        return tags;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The only setter for region; it writes the same field that getRegion returns.
     */
    public void setRegionValue(String region) {
        this.region = region;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

}
