package a.g.a;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the AndroidX core library's permission check (ContextCompat.checkSelfPermission):
 * 0 when this process holds the permission, -1 when it does not.
 */
public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
