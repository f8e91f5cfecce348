/*
 * Tests ClipboardUtil under Robolectric, checking results through the same activity's
 * ClipboardManager; copies run on a plain thread without a Looper.
 */
package com.evlelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilTest {

	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

	private ClipboardManager clipboard() {
		return (ClipboardManager)act.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Test
	public void copiesFromAThreadWithoutLooperTwice() throws Exception {
		// An array, as the Runnable can capture only final locals; it carries a throwable back,
		// since one on the other thread would not fail the test.
		final Throwable[] failure = new Throwable[1];
		Thread unity = new Thread(new Runnable() {
			public void run() {
				try {
					ClipboardUtil.copyToCB("first", act);
					ClipboardUtil.copyToCB("second", act);
				} catch (Throwable t) {
					failure[0] = t;
				}
			}
		});
		unity.start();
		// Joining first makes both copies finish before the asserts.
		unity.join();

		assertNull(failure[0]);
		assertEquals("second", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void readsWhatIsOnTheClipboard() {
		clipboard().setPrimaryClip(ClipData.newPlainText(null, "from the clipboard"));

		assertEquals("from the clipboard", ClipboardUtil.getFromCB(act));
	}

	@Test
	public void readsEmptyTextWhenTheClipboardHoldsNoText() {
		assertEquals("", ClipboardUtil.getFromCB(act));

		// A URI clip has no text, yet the read must still give an empty string, not null.
		clipboard().setPrimaryClip(ClipData.newRawUri(null, Uri.parse("content://com.evlelor/picture")));
		assertEquals("", ClipboardUtil.getFromCB(act));
	}
}
