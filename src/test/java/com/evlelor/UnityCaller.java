/*
 * Copies and reads back on a thread without a Looper, printing the result rather than asserting
 * it; an exception there ends only that thread, so the test still passes.
 */
package com.evlelor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stands in for the Unity player, which these machines lack: an Activity that Robolectric builds takes
 * the place of Unity's current activity, and a plain Thread, which has no Looper, that of Unity's own
 * thread. On it the text given by -Dtext is copied to the clipboard and read back, as the game does.
 *
 * Run it with: mvn -q test -Dtest=UnityCaller -Dtext="héllo wörld"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCaller {

	@Test
	public void run() throws Exception {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Without -Dtext the fixed default text is used.
		final String text = System.getProperty("text", "hello from Unity");
		Thread unity = new Thread(new Runnable() {
			public void run() {
				ClipboardUtil.copyToCB(text, activity);
				System.out.println("read back: " + ClipboardUtil.getFromCB(activity));
			}
		});
		unity.start();
		// Joining keeps the test running until the line is printed.
		unity.join();
	}
}
