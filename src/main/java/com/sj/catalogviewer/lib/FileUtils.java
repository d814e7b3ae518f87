/*
 * Sends all of the app's log output to Android's Log under one fixed tag, so it can be filtered by
 * that tag.
 */
package com.sj.catalogviewer.lib;

import android.util.Log;

public class FileUtils {
	private static final String TAG = "catalogviewer";

	/** Writes text to Android's log at the level named by one letter: v, i, w or e, and d for any other. */
	public static void myLog( String level, String text ) {
		// A null level throws NullPointerException here, because a switch on a null String does.
		switch ( level ) {
			case "v": Log.v( TAG, text ); break;
			case "i": Log.i( TAG, text ); break;
			case "w": Log.w( TAG, text ); break;
			case "e": Log.e( TAG, text ); break;
			default: Log.d( TAG, text );
		}
	}
}
