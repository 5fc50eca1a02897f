/*
 * Tests AppListAdapter by itself inside a bare Activity. The list shows two apps: one with a name,
 * a description and a drawable, and one with empty strings and icon 0. The test checks how each
 * row is rendered, that a tap hands the row's app to the callback, and that a long press opens a
 * dialog. In that dialog, Cancel starts nothing and Download Now opens the store page for the
 * app's package.
 */
package com.tallalia.famousplacephotoframe.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.Screens;
import com.tallalia.famousplacephotoframe.model.AppIcon;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    @Test
    public void rowsShowTheAppsAndATapOrALongPressActsOnTheRowsApp() {
        // A plain Activity hosts the RecyclerView, so only the adapter's behaviour is under test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppIcon bundled = new AppIcon("com.example.maps", "Maps", "Find your way", R.drawable.btn_bg1, null);
        // Uses the longer constructor with an empty name and description and no drawable.
        AppIcon loading = new AppIcon("com.example.later", "", "", 0, null, 2 | 4 | 8 | 16, null);
        ArrayList<AppIcon> apps = new ArrayList<>();
        apps.add(bundled);
        apps.add(loading);
        List<AppIcon> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, 1, false));
        // Every tap is recorded; Unit.INSTANCE is the return value the Kotlin callback type
        // expects.
        list.setAdapter(new AppListAdapter(apps, app -> {
            tapped.add(app);
            return Unit.INSTANCE;
        }));
        // Setting the content view lays the list out, so both rows exist when the items are read.
        host.setContentView(list);

        View first = Screens.items(list).get(0);
        View second = Screens.items(list).get(1);
        assertEquals("Maps", ((TextView) first.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvAppName).getVisibility());
        assertEquals(R.drawable.btn_bg1, shadowOf(((ImageView) first.findViewById(R.id.ivAppIcon)).getDrawable()).getCreatedFromResId());
        // A row with an empty name hides the name view and shows the progress_bar_loading drawable
        // instead of an icon.
        assertEquals(View.GONE, second.findViewById(R.id.tvAppName).getVisibility());
        assertEquals(R.drawable.progress_bar_loading,
                shadowOf(((ImageView) second.findViewById(R.id.ivAppIcon)).getDrawable()).getCreatedFromResId());

        // A tap passes that row's own app to the callback.
        second.performClick();
        assertEquals(loading, tapped.get(0));

        // The long press dialog uses the app's name as its title and its description as its
        // message.
        first.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Maps", shadowOf(dialog).getTitle().toString());
        assertEquals("Find your way", shadowOf(dialog).getMessage().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper is idled so the dismissal takes effect before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());

        first.performLongClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Download Now opens the store's market uri for the row's package; long presses never
        // reach the tap callback, so only the one earlier tap is recorded.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.maps", store.getDataString());
        assertEquals(1, tapped.size());
    }
}
