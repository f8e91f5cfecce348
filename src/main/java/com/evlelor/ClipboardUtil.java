/*
 * Puts plain text on and reads it from the system clipboard through the ClipboardManager service
 * got from the given Context. Each method first prepares a Looper when the calling thread has
 * none.
 */
package com.evlelor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

public class ClipboardUtil {

	public static void copyToCB(String txt, Context act) {
		/**把文本数据放到系统剪贴板*/
		if(Looper.myLooper() == null)
		{
			Log.i("unity", "-------------looper prepared" + txt);
			// The null check keeps this to once per thread, since a second Looper.prepare on the
			// same thread throws.
			Looper.prepare();
		}
		ClipboardManager cm = (ClipboardManager)act.getSystemService(Context.CLIPBOARD_SERVICE);
		// A null label gives the clip no description text.
		ClipData clipData = ClipData.newPlainText(null, txt);
		cm.setPrimaryClip(clipData);
		Log.i("unity", "-------------copy ok");
	}
	
	public static String getFromCB(Context act)
	{
		/**从系统剪贴板取得文本数据*/
		if(Looper.myLooper() == null)
		{
			Log.i("unity", "-------------looper prepared");
			Looper.prepare();
		}
		ClipboardManager cm = (ClipboardManager)act.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = cm.getPrimaryClip();
		// Only the first item is read; an empty clipboard or a non-text item reads as "".
		if(clipData == null || clipData.getItemAt(0).getText() == null)
		{
			return "";
		}
		return clipData.getItemAt(0).getText().toString();
	}
}
