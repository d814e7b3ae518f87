/*
 * Shows the page whose address arrives as the URL intent extra in a WebView, with JavaScript and
 * DOM storage enabled.
 */
package com.sj.catalogviewer.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obsaRia.catalogviewer.lico.R;

public class InquiryWebView extends Activity {
	private String URL;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView ( R.layout.activity_inquiry_webform );

		URL = getIntent().getStringExtra("URL");
		WebView myBrowser = findViewById(R.id.myBrowse);
		WebSettings webSettings = myBrowser.getSettings();
		webSettings.setJavaScriptEnabled(true); //允许动态执行javascript
		// DOM storage lets loaded pages use localStorage and sessionStorage.
		webSettings.setDomStorageEnabled( true );
		myBrowser.loadUrl(URL);
	}

}
