/*
 * Holds a process-wide list of open activities behind a lazily built singleton, and addActivity
 * appends them in call order, keeping duplicates.
 */
package com.sj.catalogviewer.lib;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ClientExitApplication {
	private static ClientExitApplication instance;
	/** 开启中的Activity */
	private final List<Activity> activityList = new LinkedList<Activity>();

	/**
	 * Synchronized so that two concurrent first calls still create only one instance.
	 */
	public static synchronized ClientExitApplication getInstance() {
		if ( instance == null ) {
			instance = new ClientExitApplication();
		}
		return instance;
	}

	public void addActivity( Activity activity ) {
		activityList.add( activity );
	}
}
