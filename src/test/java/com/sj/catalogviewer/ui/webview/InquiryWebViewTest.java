/*
 * Checks that InquiryWebView, started with a URL extra, loads that exact URL into its myBrowse
 * WebView with JavaScript and DOM storage switched on.
 */
package com.sj.catalogviewer.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obsaRia.catalogviewer.lico.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InquiryWebViewTest {
	@Test
	public void loadsTheGivenUrlWithScriptsAndDomStorage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryWebView.class)
				.putExtra("URL", "https://example.com/inquiry?id=7");
		// setup() runs the activity through create and resume, so the page load is expected to
		// have happened by now.
		InquiryWebView activity = Robolectric.buildActivity(InquiryWebView.class, intent).setup().get();

		WebView browser = activity.findViewById(R.id.myBrowse);
		// getLastLoadedUrl reads what the Robolectric shadow recorded from loadUrl, so no network
		// is touched.
		assertEquals("https://example.com/inquiry?id=7", shadowOf(browser).getLastLoadedUrl());
		assertTrue(browser.getSettings().getJavaScriptEnabled());
		assertTrue(browser.getSettings().getDomStorageEnabled());
	}
}
