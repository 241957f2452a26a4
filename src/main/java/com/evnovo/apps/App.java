/*
 * Holds one catalog entry as nine public string fields. It also defines the key constants that the
 * other classes use as JSON field names and as Intent extra names, and a static helper that reads
 * a text file into a single string.
 */
package com.evnovo.apps;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class App {

	//json strings
	public final static String NAME = "NAME";
	public final static String VERSION = "VERSION";
	public final static String REQUIRED_OS = "REQUIRED_OS";
	public final static String SIZE = "SIZE";
	public final static String LOGO = "LOGO";
	public final static String URL = "URL";
	public final static String URL_MARKET = "URL_MARKET";
	public final static String APK = "APK";
	public final static String DESCRIPTION = "DESCRIPTION";
	
	public String name;
	public String version;
	public String required_os;
	public String size;
	public String logo;
	public String url;
	public String url_market;
	public String apk;
	public String description;
	
	/**
	 * Appends each line followed by the platform line separator, so a file holding "a" and "b"
	 * comes back as "a" + sep + "b" + sep. If the file is missing, the error is printed and "" is
	 * returned, because sb is created only after the reader opens. A read error partway through
	 * returns whatever was gathered so far.
	 */
	public static String read_file(String name){
		BufferedReader br = null;
		StringBuilder sb = null;
		try {
			String line;
			br = new BufferedReader(new FileReader(name));
			sb = new StringBuilder();
			String newline = System.getProperty("line.separator");
			while ((line = br.readLine()) != null) {
				sb.append(line);
				sb.append(newline);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb != null ? sb.toString() : "";
	}
	
	
}
