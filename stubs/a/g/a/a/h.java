package a.g.a.a;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for the AndroidX core library's font loader (ResourcesCompat.getFont): hands on to
 * Resources.getFont.
 */
public class h {

    public static Typeface a(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
