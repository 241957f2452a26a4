/*
 * Parses a catalog into App objects. readJsonStream walks the top-level array, and readApp fills
 * one App per object, copying only the keys it knows. An empty array gives an empty list, and the
 * stream is closed even when parsing fails.
 */
package com.evnovo.apps;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the catalog that ListJson writes: a JSON array of objects keyed by App's json strings.
 */
public class AppJsonReader {

	public List<App> readJsonStream(InputStream in) throws IOException {
		// The bytes are decoded as UTF-8 whatever the platform default.
		JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
		try {
			List<App> apps = new ArrayList<App>();
			reader.beginArray();
			while (reader.hasNext()) {
				apps.add(readApp(reader));
			}
			reader.endArray();
			return apps;
		} finally {
			reader.close();
		}
	}

	private App readApp(JsonReader reader) throws IOException {
		App app = new App();
		reader.beginObject();
		while (reader.hasNext()) {
			String key = reader.nextName();
			// Every value is read with nextString, so each value must be a string or a number; any
			// other value makes it throw.
			String value = reader.nextString();
			// Unknown keys are skipped after their value has been read, which keeps the reader in
			// step; a repeated key keeps its last value.
			switch (key) {
				case App.NAME: app.name = value; break;
				case App.VERSION: app.version = value; break;
				case App.REQUIRED_OS: app.required_os = value; break;
				case App.SIZE: app.size = value; break;
				case App.LOGO: app.logo = value; break;
				case App.URL: app.url = value; break;
				case App.URL_MARKET: app.url_market = value; break;
				case App.APK: app.apk = value; break;
				case App.DESCRIPTION: app.description = value; break;
			}
		}
		reader.endObject();
		return app;
	}

}
