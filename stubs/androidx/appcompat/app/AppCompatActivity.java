package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AppCompat library's AppCompatActivity: the activities use only what
 * android.app.Activity already gives.
 */
public class AppCompatActivity extends Activity {
}
