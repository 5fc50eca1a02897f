/*
 * Robolectric tests for the editor screen, each run on a freshly built PhotoChooserActivity opened
 * at frame position 0. Tests drive the screen through clicks, synthetic one- and two-pointer touch
 * events, permission callbacks and activity results. They read the outcome from the photo
 * ImageView's matrix, toasts, dialogs, started intents and the files in the app's Pictures folder.
 * The gallery and camera helpers grant a permission, check the request, and deliver a real image
 * file the way the system would. Screens.waitFor runs the main looper so that image loading and
 * saving can finish before the assertions.
 */
package com.tallalia.famousplacephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.tallalia.famousplacephotoframe.model.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoChooserActivityTest {
    /**
     * Permission names used both to grant access through the shadow application and to compare
     * against what the editor requested.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String CAMERA = "android.permission.CAMERA";

    /**
     * The controller is kept so a test can recreate the activity; after a recreate, shadow still
     * points at the first instance.
     */
    private ActivityController<PhotoChooserActivity> controller;
    private PhotoChooserActivity editor;
    private ShadowActivity shadow;

    @Before
    public void openEditor() {
        Screens.startProviders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoChooserActivity.class).putExtra("position", 0);
        this.controller = Robolectric.buildActivity(PhotoChooserActivity.class, intent).setup();
        this.editor = this.controller.get();
        this.shadow = shadowOf(this.editor);
    }

    private void click(int id) {
        this.editor.findViewById(id).performClick();
    }

    private ImageView photo() {
        return (ImageView) this.editor.findViewById(R.id.ivPhoto);
    }

    /**
     * Copies the photo's 3x3 image matrix into nine floats, which are indexed with Matrix
     * constants such as MTRANS_X and MSCALE_X.
     */
    private float[] matrix() {
        float[] values = new float[9];
        photo().getImageMatrix().getValues(values);
        return values;
    }

    /**
     * A single-pointer event in the view's own coordinates, with equal down and event times and no
     * meta state.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Sends a two-pointer event with pointer 0 at (x0, y0) and pointer 1 at (x1, y1). */
    private void fingers(int action, float x0, float y0, float x1, float y1) {
        // Pointer 0 keeps the default id 0 and pointer 1 gets id 1, so the view can follow each
        // finger by its id.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP carry only one pointer, so only pointer 0's coordinates are sent;
        // POINTER_DOWN, MOVE and POINTER_UP carry both.
        int count = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        photo().dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Starts at (10, 10) and ends offset by (dx, dy), so drag(40, 25) goes from (10, 10) to (50,
     * 35).
     */
    private void drag(View view, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy);
        touch(view, MotionEvent.ACTION_UP, 10 + dx, 10 + dy);
    }

    /**
     * A solid-colour bitmap, so the size the editor shows can be compared with the size that was
     * written.
     */
    private static Bitmap image(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    /** Asks for the permission and checks that nothing else started. */
    private void assertAsksFor(String permission, int requestCode) {
        assertEquals(requestCode, this.shadow.getLastRequestedPermission().requestCode);
        assertEquals(permission, this.shadow.getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", this.shadow.getNextStartedActivity().getAction());
        assertNull(this.shadow.getNextStartedActivity());
    }

    /** Picks a 200x150 PNG through the gallery, as the user does once the permission is granted. */
    private void pickFromGallery() throws Exception {
        // With READ granted beforehand, the button opens the chooser right away with request code
        // 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        click(R.id.btnGallery);
        ShadowActivity.IntentForResult chooser = this.shadow.getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        // Robolectric keeps each start in a second list too.
        this.shadow.getNextStartedActivity();
        // The chooser wraps the real ACTION_GET_CONTENT request for images in EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File file = new File(this.editor.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            image(200, 150).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        this.shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(Screens.waitFor(() -> photo().getDrawable() instanceof BitmapDrawable));
    }

    private File[] savedFiles() {
        File[] files = this.editor.getExternalFilesDir("Pictures").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void galleryAsksForPermissionThenShowsThePickedPhotoAtTheFramesOpening() throws Exception {
        click(R.id.btnGallery);
        // With READ not granted, the first click asks for it with request code 3 instead of
        // opening the gallery.
        assertAsksFor(READ, 3);

        pickFromGallery();
        // The 200 px wide pick is shown 300 px wide, a factor of 1.5.
        assertEquals(300, ((BitmapDrawable) photo().getDrawable()).getBitmap().getWidth());
        // The matrix translation equals the first frame's transparent position, so the photo's
        // top-left corner sits at the frame's opening.
        Frame first = Frame.Companion.getFrames()[0];
        assertEquals(first.getTransparentPosition().x, matrix()[Matrix.MTRANS_X], 0.01f);
        assertEquals(first.getTransparentPosition().y, matrix()[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void refusedPermissionsOnlySaySo() {
        // A result of -1 (PERMISSION_DENIED) for code 3, and an empty result array for code 4, are
        // each answered only with a toast.
        this.editor.onRequestPermissionsResult(3, new String[]{READ}, new int[]{-1});
        assertEquals("Gallery permission not granted.", ShadowToast.getTextOfLatestToast());
        this.editor.onRequestPermissionsResult(4, new String[]{CAMERA}, new int[0]);
        assertEquals("Camera permission not granted.", ShadowToast.getTextOfLatestToast());
        assertNull(this.shadow.getNextStartedActivity());
    }

    /** Grants the camera, writes a 120x90 JPEG to the uri of the capture the editor starts, and returns that capture. */
    private ShadowActivity.IntentForResult capture() throws Exception {
        // Registers an activity that can handle IMAGE_CAPTURE, so the capture intent resolves in
        // Robolectric's package manager.
        Intent capture = new Intent("android.media.action.IMAGE_CAPTURE");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "org.example.camera.Capture";
        shadowOf(this.editor.getPackageManager()).addResolveInfoForIntent(capture, camera);

        click(R.id.btnCamera);
        // The click asks for CAMERA with code 4; after the grant, a result of 0
        // (PERMISSION_GRANTED) makes the editor start the capture with code 2.
        assertAsksFor(CAMERA, 4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        this.editor.onRequestPermissionsResult(4, new String[]{CAMERA}, new int[]{0});

        ShadowActivity.IntentForResult started = this.shadow.getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        // EXTRA_OUTPUT points at a content uri under the app's own FileProvider authority. The
        // JPEG is written through that uri as a camera app would, so the editor has to read back
        // what was written there.
        Uri output = started.intent.getParcelableExtra("output");
        assertEquals("content", output.getScheme());
        assertEquals("com.tallalia.famousplacephotoframe", output.getAuthority());
        try (OutputStream out = this.editor.getContentResolver().openOutputStream(output)) {
            image(120, 90).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return started;
    }

    @Test
    public void cameraWritesThroughTheFileProviderAndTheEditorShowsThatFile() throws Exception {
        // The result data is null, so the editor can only find the capture through the output uri
        // it handed out.
        this.shadow.receiveResult(capture().intent, Activity.RESULT_OK, null);
        assertTrue(Screens.waitFor(() -> photo().getDrawable() instanceof BitmapDrawable));
        // The 120x90 capture is shown 225 px high, a factor of 2.5.
        assertEquals(225, ((BitmapDrawable) photo().getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aCaptureStillArrivesWhenTheEditorWasRecreatedWhileTheCameraRan() throws Exception {
        ShadowActivity.IntentForResult started = capture();
        // The result goes to the recreated instance, which never started the capture itself;
        // shadowOf(this.editor) is used because the shadow field still belongs to the old
        // instance.
        this.editor = this.controller.recreate().get();
        shadowOf(this.editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(Screens.waitFor(() -> photo().getDrawable() instanceof BitmapDrawable));
        assertEquals(225, ((BitmapDrawable) photo().getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aTapOnThePhotoAreaOpensTheGalleryUntilAPhotoIsChosen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // A 30 px move between down and up counts as a drag and not as a tap, so nothing is
        // started.
        touch(photo(), MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo(), MotionEvent.ACTION_MOVE, 80, 50);
        touch(photo(), MotionEvent.ACTION_UP, 80, 50);
        assertNull(this.shadow.getNextStartedActivity());
        // A tap without movement opens the gallery with code 1, because READ is already granted.
        touch(photo(), MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo(), MotionEvent.ACTION_UP, 50, 50);
        assertEquals(1, this.shadow.getNextStartedActivityForResult().requestCode);

        pickFromGallery();
        // Once a photo is shown, the same tap starts nothing.
        touch(photo(), MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo(), MotionEvent.ACTION_UP, 50, 50);
        assertNull(this.shadow.getNextStartedActivityForResult());
    }

    @Test
    public void thePhotoFollowsDragAndPinchUntilLocked() throws Exception {
        pickFromGallery();
        // The drag of (40, 25) must shift MTRANS_X by exactly 40 from this starting value.
        float x = matrix()[Matrix.MTRANS_X];
        drag(photo(), 40, 25);
        assertEquals(x + 40, matrix()[Matrix.MTRANS_X], 0.01f);

        // Pointer 0 stays at the origin while pointer 1 moves from x 100 to x 200, so the finger
        // distance doubles and the scale becomes 2. The (1 << 8) places pointer index 1 in the
        // action's pointer-index bits.
        fingers(MotionEvent.ACTION_DOWN, 0, 0, 100, 0);
        fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0, 0, 100, 0);
        fingers(MotionEvent.ACTION_MOVE, 0, 0, 200, 0);
        assertEquals(2f, matrix()[Matrix.MSCALE_X], 0.01f);

        // While locked, a drag leaves the matrix unchanged; after a second click unlocks it, the
        // same drag moves the photo 40 from the locked position.
        click(R.id.btnPhotoLock);
        float[] locked = matrix();
        drag(photo(), 40, 25);
        assertEquals(locked[Matrix.MTRANS_X], matrix()[Matrix.MTRANS_X], 0.01f);
        click(R.id.btnPhotoLock);
        drag(photo(), 40, 25);
        assertEquals(locked[Matrix.MTRANS_X] + 40, matrix()[Matrix.MTRANS_X], 0.01f);
    }

    @Test
    public void aSecondTurnStillTurnsThePhotoAboutItsCentre() throws Exception {
        pickFromGallery();
        // The view's centre, mapped through the image matrix, is where the photo's centre lies on
        // screen before the turns.
        float[] centre = {photo().getWidth() / 2, photo().getHeight() / 2};
        photo().getImageMatrix().mapPoints(centre);
        for (int turn = 0; turn < 2; turn++) {
            // In each turn the line from pointer 0 to pointer 1 goes from (-100, 0) to (0, -100).
            // That is a quarter turn, with the distance kept at 100 and the midpoint at (150,
            // 100). Two turns make 180 degrees, so MSCALE_X (the cosine) is -1, and the mapped
            // centre must not move by more than half a pixel.
            fingers(MotionEvent.ACTION_DOWN, 200, 100, 100, 100);
            fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 200, 100, 100, 100);
            fingers(MotionEvent.ACTION_MOVE, 150, 150, 150, 50);
            fingers(MotionEvent.ACTION_POINTER_UP | (1 << 8), 150, 150, 150, 50);
            fingers(MotionEvent.ACTION_UP, 150, 150, 150, 50);
        }
        float[] after = {photo().getWidth() / 2, photo().getHeight() / 2};
        photo().getImageMatrix().mapPoints(after);
        assertEquals(-1f, matrix()[Matrix.MSCALE_X], 0.01f);
        assertEquals(centre[0], after[0], 0.5f);
        assertEquals(centre[1], after[1], 0.5f);
    }

    @Test
    public void textAndStickerButtonsOpenTheirScreens() {
        // Text uses request code 5 and the sticker picker uses code 6.
        click(R.id.btnText);
        ShadowActivity.IntentForResult text = this.shadow.getNextStartedActivityForResult();
        assertEquals(5, text.requestCode);
        assertEquals(TextEditActivity.class.getName(), text.intent.getComponent().getClassName());
        click(R.id.btnSticker);
        ShadowActivity.IntentForResult sticker = this.shadow.getNextStartedActivityForResult();
        assertEquals(6, sticker.requestCode);
        assertEquals(StickerSelectionActivity.class.getName(), sticker.intent.getComponent().getClassName());
    }

    @Test
    public void saveNeedsAPhoto() {
        // Without a photo, save and share only show a toast. isSaving is polled so that any
        // background work ends before the checks for files and intents.
        click(R.id.btnSave);
        click(R.id.btnShare);
        Screens.waitFor(() -> !PhotoChooserActivity.isSaving(this.editor));
        assertEquals("Choose a photo first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedFiles().length);
        assertNull(this.shadow.getNextStartedActivity());
    }

    @Test
    public void saveWritesTheFramedPhotoOnceWhileASaveRuns() throws Exception {
        pickFromGallery();
        View container = this.editor.findViewById(R.id.containerPhotoFrame);
        // The second click comes while the first save runs and must be ignored: one toast and one
        // file.
        click(R.id.btnSave);
        click(R.id.btnSave);
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > 0));
        // The condition is never true, so this runs all 200 rounds and gives any extra save time
        // to appear before the count is checked.
        Screens.waitFor(() -> false);
        assertEquals(1, ShadowToast.shownToastCount());
        File[] saved = savedFiles();
        assertEquals(1, saved.length);
        assertEquals("Saved to " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The name must be VPF_, then eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("VPF_\\d{8}_\\d{6}\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The JPEG has the size of the whole frame container, not the size of the photo.
        assertEquals(container.getWidth(), jpeg.getWidth());
        assertEquals(container.getHeight(), jpeg.getHeight());
    }

    @Test
    public void shareSendsTheSavedJpegAndAShareAskedDuringASaveWaitsForIt() throws Exception {
        pickFromGallery();
        click(R.id.btnSave);
        click(R.id.btnShare);
        // A share asked during a save is queued as one pending action; once the save ends, the
        // queue empties and the chooser starts.
        assertEquals(1, PhotoChooserActivity.getShareActions(this.editor).size());
        assertTrue(Screens.waitFor(() -> this.shadow.peekNextStartedActivity() != null));
        assertTrue(PhotoChooserActivity.getShareActions(this.editor).isEmpty());
        Intent chooser = this.shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The read grant lets the receiving app open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = this.editor.getContentResolver().openInputStream(stream)) {
            assertEquals(this.editor.findViewById(R.id.containerPhotoFrame).getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
        // After the queue has drained, no second chooser is started.
        Screens.waitFor(() -> false);
        assertNull(this.shadow.getNextStartedActivity());
    }

    @Test
    public void rateBackToggleAndLongPressesDoWhatTheySay() {
        // Rate opens the store's market uri for the app's own package.
        click(R.id.btnRate);
        Intent store = this.shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.tallalia.famousplacephotoframe", store.getDataString());

        View tools = this.editor.findViewById(R.id.llTools);
        click(R.id.btnToggleTool);
        assertEquals(View.GONE, tools.getVisibility());
        click(R.id.btnToggleTool);
        assertEquals(View.VISIBLE, tools.getVisibility());

        // Each long press shows an explanation dialog; only the start of each message is checked.
        this.editor.findViewById(R.id.btnText).performLongClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Adds a text"));
        this.editor.findViewById(R.id.btnSticker).performLongClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Adds a sticker"));
        this.editor.findViewById(R.id.btnPhotoLock).performLongClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Locks the photo"));

        // Back finishes the editor.
        click(R.id.btnBack);
        assertTrue(this.editor.isFinishing());
    }
}
