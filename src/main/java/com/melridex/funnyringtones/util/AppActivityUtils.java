/*
 * Opens a link by sending an ACTION_VIEW intent for the parsed url to whichever activity on the
 * device handles it.
 */
package com.melridex.funnyringtones.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppActivityUtils {

    /**
     * Opens the url in a browser.
     */
    public static void startUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
