/*
 * Robolectric tests start Activity_Video_Play with an intent that carries a file and an online
 * flag. They then fire the VideoView listeners that the shadow captured, by hand. This checks the
 * loading spinner, playback start, the log lines, closing on completion, the error toast and the
 * key handling.
 */
package com.sj.catalogviewer.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.obsaRia.catalogviewer.lico.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class Activity_Video_PlayTest {
	private static final String REMOTE = "https://example.com/media/intro.mp4";
	private static final String LOCAL = "/sdcard/Android/obb/21024.mp4";

	/**
	 * Extras are added only for a non-null file, so passing null tests the activity's no-extras
	 * path. setup() takes the activity through create and resume before it is returned.
	 */
	private static Activity_Video_Play start(String file, boolean online) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Video_Play.class);
		if (file != null) {
			intent.putExtra("DOWNFILENAME", file).putExtra("ONLINEREAD", online);
		}
		return Robolectric.buildActivity(Activity_Video_Play.class, intent).setup().get();
	}

	/**
	 * The spinner counts as shown while progressBar is a child of RelativeLayout1. This checks
	 * membership in the layout, not visibility.
	 */
	private static boolean spinnerShown(Activity_Video_Play activity) {
		RelativeLayout layout = activity.findViewById(R.id.RelativeLayout1);
		return layout.indexOfChild(activity.progressBar) >= 0;
	}

	/**
	 * Compares whole log messages exactly against every entry captured so far in the test.
	 */
	private static boolean logged(String message) {
		return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void playsTheUriOnceItIsPrepared() {
		Activity_Video_Play activity = start(REMOTE, true);
		ShadowVideoView video = shadowOf(activity.mVideoView);
		assertEquals(REMOTE, video.getVideoURIString());
		assertTrue(spinnerShown(activity));
		assertFalse(activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR));

		// Calls the registered prepare listener directly with a null player. Afterwards the
		// spinner must be gone and the shadow must record START.
		video.getOnPreparedListener().onPrepared(null);
		assertFalse(spinnerShown(activity));
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void logsRemoteOrLocalByOnlineRead() {
		// Both activities start in one test, so both log lines end up in the same captured log.
		start(REMOTE, true);
		Activity_Video_Play local = start(LOCAL, false);
		assertTrue(logged("-遠端-Url-- >>>>>>" + REMOTE));
		assertTrue(logged("-本地-File-- >>>>>>" + LOCAL));
		assertEquals(LOCAL, shadowOf(local.mVideoView).getVideoURIString());
	}

	@Test
	public void withoutExtrasNoPlayerIsSetUp() {
		// With no extras, the player gets neither a URI nor a prepared listener, and no spinner is
		// added.
		Activity_Video_Play activity = start(null, false);
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.VideoView01));
		assertNull(video.getVideoURIString());
		assertNull(video.getOnPreparedListener());
		assertFalse(spinnerShown(activity));
	}

	@Test
	public void completionCloses() {
		Activity_Video_Play activity = start(REMOTE, true);
		shadowOf(activity.mVideoView).getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorShowsItsToastAndStaysOpen() {
		Activity_Video_Play activity = start(REMOTE, true);
		// Returning true marks the error as handled. The toast joins what and extra with a space,
		// so 1 and -1004 give "error:1 -1004".
		assertTrue(shadowOf(activity.mVideoView).getOnErrorListener().onError(null, 1, -1004));
		assertEquals("error:1 -1004", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backClosesWhileOtherKeysAreLeftUnhandled() {
		Activity_Video_Play activity = start(LOCAL, false);
		// Volume up returns false, leaving the key to the system, and the activity stays open.
		// Back returns true and finishes it.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}
}
