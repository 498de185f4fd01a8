/*
 * Holds an access token and its auth map, parsed from a string of the form gauth| followed by
 * JSON.
 */
package auth.gauth;

import java.io.IOException;
import java.util.Map;

public class GauthToken {
	public final String token;
	public final Map<String, Object> auth;

	public GauthToken(String token, Map<String, Object> auth) {
		this.token = token;
		this.auth = auth;
	}

	public static GauthToken parseGauthToken(String token) {
		// A string without the prefix gives null; a null token throws NullPointerException.
		if(!token.startsWith("gauth|")) {
			return null;
		}

		// Drops the six-character prefix, e.g. gauth|{...} becomes {...}.
		token = token.substring(6);

		try {
			Map<String, Object> tokenObject = JsonParser.parse(token);

			String accessToken = (String)tokenObject.get("token");
			// Unchecked cast: a string token value or a non-map auth value throws
			// ClassCastException here.
			Map<String, Object> auth = (Map<String, Object>)tokenObject.get("auth");

			return new GauthToken(accessToken, auth);
		} catch(IOException e) {
			// Parse failures are rethrown unchecked, with the cause kept.
			throw new RuntimeException("Failed to parse gauth token", e);
		}
	}

	public Map<String, Object> getAuth() {
		return auth;
	}

	public String getToken() {
		return token;
	}
}
