/*
 * Lets the user place a photo inside a chosen frame, decorate it with draggable text and stickers,
 * and then save or share the result. onCreate picks the frame from the launching intent's
 * "position" extra, wires the buttons in setupViews and loads any photo passed as intent data.
 * Gallery and camera requests first pass a permission check, and their results arrive in
 * onActivityResult, which loads the photo into ivPhoto at 300 pixels wide and moves it to the
 * frame's transparent position. The static accessors give the listener and runnable classes reach
 * into private state such as the saving and ad flags, the share queue and the sticker path. Saves
 * run on a background thread that is started on first use and stopped in onDestroy.
 */
package com.tallalia.famousplacephotoframe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tallalia.famousplacephotoframe.ads.FbAdsManager;
import com.tallalia.famousplacephotoframe.ads.GoogleAdManager;
import com.tallalia.famousplacephotoframe.model.Frame;
import com.tallalia.famousplacephotoframe.model.StyledText;
import com.tallalia.famousplacephotoframe.utils.AppDialogs;
import com.tallalia.famousplacephotoframe.utils.ImageTouchHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import gesture.detector.touch.listener.DragTouchListener;

public final class PhotoChooserActivity extends AppCompatActivity {
    private GoogleAdManager googleAdManager;
    private FbAdsManager fbAdsManager;
    /**
     * Index into frames, taken from the "position" extra with 0 as the default. It must be a valid
     * index, because setupViews and every photo load read frames[frameIndex].
     */
    private int frameIndex;

    /**
     * Absolute path of the last file made by createImageFile, and empty until the camera is first
     * used. It survives recreation through the saved state under "photoPath".
     */
    private String photoPath;


    private ImageTouchHandler imageHandler;
    private Uri photoUri;
    private String stickerPath;
    /**
     * Created on the first save by getBackgroundHandler, and set back to null in onDestroy after
     * its looper is told to quit.
     */
    private Handler backgroundHandler;
    /**
     * Views already found by findCachedViewById, keyed by view id.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Counts accepted sticker picks, so that interstitials are shown only on every third one.
     */
    private int adCounter;
    private boolean adShown;
    private boolean isSaving;
    private Frame[] frames;

    private boolean isGalleryEnabled;
    /**
     * Queue of pending action names. clickPendingShare replays each "share" entry and removes it.
     */
    private final ArrayList<String> shareActions;
    /**
     * Handed to imageHandler in setupViews as its listener.
     */
    private final ImageCallback imageCallback;

    public PhotoChooserActivity() {
        this.photoPath = "";
        // The frame list is read once, when the activity object is built.
        this.frames = Frame.Companion.getFrames();
        this.isGalleryEnabled = true;
        this.shareActions = new ArrayList<>();
        this.imageCallback = new ImageCallback(this);
    }

    /**
     * This static bridge and the ones below let the listener and runnable classes call private
     * methods and read or write private fields of a given activity.
     */
    public static final void clickPendingShare(PhotoChooserActivity activity) {
        activity.clickPendingShare();
    }

    public static final void setStickerPath(PhotoChooserActivity activity, String path) {
        activity.stickerPath = path;
    }

    public static final void showAlert(PhotoChooserActivity activity, String message, String title) {
        activity.showAlert(message, title);
    }

    public static final void saveCollage(PhotoChooserActivity activity, boolean isOpenAfterSave) {
        activity.saveCollage(isOpenAfterSave);
    }

    /**
     * When bit 0 of mask is set, isOpenAfterSave is replaced by false, so saveCollage$default(a,
     * true, 1, null) saves without opening. The marker argument is ignored.
     */
    static void saveCollage$default(PhotoChooserActivity activity, boolean isOpenAfterSave, int mask, Object marker) {
        activity.saveCollage((mask & 1) != 0 ? false : isOpenAfterSave);
    }

    public static final GoogleAdManager getGoogleAdManager(PhotoChooserActivity activity) {
        return activity.googleAdManager;
    }

    public static final void showToast(PhotoChooserActivity activity, String message) {
        activity.showToast(message);
    }

    public static final void setAdShown(PhotoChooserActivity activity, boolean value) {
        activity.adShown = value;
    }

    public static final ImageTouchHandler getImageHandler(PhotoChooserActivity activity) {
        return activity.imageHandler;
    }

    public static final void setSaving(PhotoChooserActivity activity, boolean value) {
        activity.isSaving = value;
    }

    public static final String getStickerPath(PhotoChooserActivity activity) {
        return activity.stickerPath;
    }

    public static final void setGalleryEnabled(PhotoChooserActivity activity, boolean value) {
        activity.isGalleryEnabled = value;
    }

    public static final ArrayList getShareActions(PhotoChooserActivity activity) {
        return activity.shareActions;
    }

    public static final Uri getPhotoUri(PhotoChooserActivity activity) {
        return activity.photoUri;
    }

    public static final boolean isAdShown(PhotoChooserActivity activity) {
        return activity.adShown;
    }

    public static final boolean isSaving(PhotoChooserActivity activity) {
        return activity.isSaving;
    }

    public static final boolean isGalleryEnabled(PhotoChooserActivity activity) {
        return activity.isGalleryEnabled;
    }

    public static final void startCameraCapture(PhotoChooserActivity activity) {
        activity.startCameraCapture();
    }

    public static final void startGalleryPick(PhotoChooserActivity activity) {
        activity.startGalleryPick();
    }

    /**
     * Calls findViewById once per id and then serves the view from viewCache. A null result is
     * stored as well, but get then returns null again, so a missing id is looked up anew on each
     * call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 1 is gallery, 2 is camera, 5 is the text editor and 6 is the sticker
        // picker. Codes 3 and 4 are permission requests handled in onRequestPermissionsResult.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A missing result intent leaves photoUri null.
                this.photoUri = intent != null ? intent.getData() : null;
                RequestCreator request = Picasso.get().load(this.photoUri);
                // A height of 0 keeps the aspect ratio, so the photo is decoded at 300 pixels
                // wide.
                request.resize(300, 0);
                request.into((ImageView) findCachedViewById(R.id.ivPhoto));
                // The frame's transparent position is applied as an x and y offset, so the new
                // photo starts at that point of the frame.
                PointF point = this.frames[this.frameIndex].getTransparentPosition();
                this.imageHandler.translate(point.x, point.y);
                // Both ad networks are asked for an interstitial after each new photo.
                this.googleAdManager.showInterstitialAd();
                this.fbAdsManager.showInterstitialAd();
                return;
            }
            showToast("Failed to get photo from gallery.");

        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // photoPath was set by createImageFile just before the capture started, and kept
                // over a recreation by onSaveInstanceState, so it names the file the camera wrote
                // to. This authority string must match the one used in startCameraCapture.
                this.photoUri = FileProvider.getUriForFile(this, "com.tallalia.famousplacephotoframe", new File(this.photoPath));
                RequestCreator request = Picasso.get().load(this.photoUri);
                request.resize(300, 0);
                request.into((ImageView) findCachedViewById(R.id.ivPhoto));
                PointF point = this.frames[this.frameIndex].getTransparentPosition();
                this.imageHandler.translate(point.x, point.y);
                this.googleAdManager.showInterstitialAd();
                this.fbAdsManager.showInterstitialAd();
                return;
            }
            showToast("Failed to get photo from camera");

        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                this.googleAdManager.showInterstitialAd();
                this.fbAdsManager.showInterstitialAd();
                // The styled text is rebuilt from the editor's result intent and added as a
                // draggable view.
                addTextView(StyledText.Companion.readFromIntent(intent));
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                this.adCounter++;
                // Worked case: the first and second picks leave a remainder of 1 and 2, and the
                // third leaves 0, so only the third, sixth and so on show ads.
                if (this.adCounter % 3 == 0) {
                    this.googleAdManager.showInterstitialAd();
                    this.fbAdsManager.showInterstitialAd();
                }
                String stringExtra = intent != null ? intent.getStringExtra("sticker") : null;
                // A missing extra becomes an empty name, which addStickerView ignores.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                addStickerView(stringExtra);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_chooser);
        this.googleAdManager = new GoogleAdManager(this);
        // Interstitials are loaded here, before any result handler asks to show one.
        this.googleAdManager.loadInterstitialAd();
        this.fbAdsManager = new FbAdsManager(this);
        this.fbAdsManager.loadInterstitialAd();
        this.frameIndex = getIntent().getIntExtra("position", 0);
        if (savedInstanceState != null) {
            // Restores the camera file path. Without it, a camera result that arrives after
            // recreation would build its uri from an empty path.
            this.photoPath = savedInstanceState.getString("photoPath", "");
        }
        // setupViews must run before loadIntentPhoto, because it creates the imageHandler that
        // loadIntentPhoto translates.
        setupViews();
        loadIntentPhoto();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture's file for onActivityResult when the screen is recreated while the
        // camera runs.
        outState.putString("photoPath", this.photoPath);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            // An empty grantResults, as from a cancelled request, counts as denied. Only the first permission is checked; for code 3 that is
            // READ_EXTERNAL_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startGalleryPick();
                return;
            }
            showToast("Gallery permission not granted.");
        } else if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On a grant, startCameraCapture runs again, passes its permission check this time
                // and launches the camera.
                startCameraCapture();
                return;
            }
            showToast("Camera permission not granted.");
        }
    }

    private final void addStickerView(String str) {
        if (str.length() == 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) AppDialogs.Companion.dpToPx(120),
                (int) AppDialogs.Companion.dpToPx(120));
        layoutParams.gravity = Gravity.CENTER;
        ImageView imageView = new ImageView(this);
        // DragTouchListener wraps the sticker's own listener, which receives the view, this
        // activity, the layout params and the sticker name.
        imageView.setOnTouchListener(new DragTouchListener(new StickerTouchListener(imageView, this, layoutParams, str)));
        imageView.setLayoutParams(layoutParams);
        ((FrameLayout) findCachedViewById(R.id.containerPhotoFrame)).addView(imageView);
        // Raises the new view above the container's earlier children, so the newest item is drawn
        // on top.
        imageView.bringToFront();
        Picasso.get().load("file:///android_asset/stickers/" + str).into(imageView);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void addTextView(StyledText styledText) {
        // The view sizes to its styled text. It is centred like the stickers.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        TextView textView = new TextView(this);
        styledText.applyTo(textView);
        textView.setOnTouchListener(new DragTouchListener(new TextTouchListener(textView, this, styledText, layoutParams)));
        textView.setLayoutParams(layoutParams);
        ((FrameLayout) findCachedViewById(R.id.containerPhotoFrame)).addView(textView);
        textView.bringToFront();
    }

    // Clicks the share button once for each pending "share" action and drops it from the list
    private final void clickPendingShare() {
        // An explicit iterator is used so that it.remove() can drop entries during the loop. A
        // for-each loop that removed entries would throw ConcurrentModificationException.
        Iterator<String> it = this.shareActions.iterator();
        while (it.hasNext()) {
            if (it.next().equals("share")) {
                ((Button) findCachedViewById(R.id.btnShare)).callOnClick();
                it.remove();
            }
        }
    }


    /**
     * Starts one thread named "background" on first use and reuses its handler after that, so
     * saves run one after another off the main thread.
     */
    private final Handler getBackgroundHandler() {
        if (this.backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread("background");
            handlerThread.start();
            this.backgroundHandler = new Handler(handlerThread.getLooper());
        }
        return this.backgroundHandler;
    }

    private final void loadIntentPhoto() {
        // The photo can arrive as the launching intent's data. Without it, the frame starts with
        // no photo and no translation.
        this.photoUri = getIntent().getData();
        if (this.photoUri != null) {
            RequestCreator request = Picasso.get().load(this.photoUri);
            request.resize(300, 0);
            request.into((ImageView) findCachedViewById(R.id.ivPhoto));
            PointF point = this.frames[this.frameIndex].getTransparentPosition();
            this.imageHandler.translate(point.x, point.y);
        }
    }


    private final void showAlert(String message, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.create().show();
    }

    private final void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    private final void saveCollage(boolean isOpenAfterSave) {
        // Builds a file name from the "VPF" prefix and queues the save on the background thread.
        // The flag decides whether the saved file is opened afterwards.
        String fileName = AppDialogs.DialogHelper.createFileName$default(AppDialogs.Companion, "VPF", null, 2, null);
        getBackgroundHandler().post(new SaveRunnable(this, fileName, isOpenAfterSave));
    }

    private final void setupViews() {
        // Shows the chosen frame's image in ivSelectedFrame.
        Picasso.get().load(this.frames[this.frameIndex].getPath()).into((ImageView) findCachedViewById(R.id.ivSelectedFrame));
        ImageView imageView = (ImageView) findCachedViewById(R.id.ivPhoto);
        // The handler becomes the photo's touch listener and reports to imageCallback.
        this.imageHandler = new ImageTouchHandler(imageView);
        this.imageHandler.setListener(this.imageCallback);
        ((ImageView) findCachedViewById(R.id.ivPhoto)).setOnTouchListener(this.imageHandler);
        ((Button) findCachedViewById(R.id.btnBack)).setOnClickListener(new BackClickListener(this));
        ((Button) findCachedViewById(R.id.btnGallery)).setOnClickListener(new GalleryClickListener(this));
        ((Button) findCachedViewById(R.id.btnCamera)).setOnClickListener(new CameraClickListener(this));
        ((Button) findCachedViewById(R.id.btnText)).setOnClickListener(new TextClickListener(this));
        ((Button) findCachedViewById(R.id.btnText)).setOnLongClickListener(new TextLongClickListener(this));
        ((Button) findCachedViewById(R.id.btnSticker)).setOnClickListener(new StickerClickListener(this));
        ((Button) findCachedViewById(R.id.btnSticker)).setOnLongClickListener(new StickerLongClickListener(this));
        ((Button) findCachedViewById(R.id.btnSave)).setOnClickListener(new SaveClickListener(this));
        ((Button) findCachedViewById(R.id.btnToggleTool)).setOnClickListener(new ToggleToolClickListener(this));
        ((Button) findCachedViewById(R.id.btnToggleTool)).setOnTouchListener(new ToggleToolTouchListener(this));
        ((Button) findCachedViewById(R.id.btnRate)).setOnClickListener(new RateClickListener(this));
        ((Button) findCachedViewById(R.id.btnShare)).setOnClickListener(new ShareClickListener(this));
        ((Button) findCachedViewById(R.id.btnPhotoLock)).setOnClickListener(new PhotoLockClickListener(this));
        ((Button) findCachedViewById(R.id.btnPhotoLock)).setOnLongClickListener(new PhotoLockLongClickListener(this));
    }

    private final void startCameraCapture() {
        // Anything but a grant asks for the camera permission. A grant re-enters here through
        // request code 4.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 4);
        } else {
            // If no app can handle the capture intent, the tap does nothing.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                File createImageFile = null;
                try {
                    // If the file cannot be made, the capture is skipped without a message.
                    createImageFile = createImageFile();
                } catch (Exception ignored) {
                }
                if (createImageFile != null) {
                    // The camera writes the full image to this uri instead of returning it in the
                    // result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.tallalia.famousplacephotoframe", createImageFile));
                    startActivityForResult(intent, 2);
                }
            }
        }
    }

    private final void startGalleryPick() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Write access is requested together with read access, but only the first result, for
            // read access, is checked when the request returns.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser lets the user pick which app supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select a photo"), 1);
    }

    private final File createImageFile() {
        // The name follows the pattern JPEG_yyyyMMdd_HHmmss_.jpg. Locale.ENGLISH keeps the digits
        // in a fixed format whatever the device language.
        String str = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_";
        // The file sits in the app's own pictures folder. Setting photoPath here is a side effect
        // that the camera result for code 2 depends on.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), str + ".jpg");
        this.photoPath = file.getAbsolutePath();
        return file;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Errors from ad cleanup are swallowed so that the background looper is still stopped.
        try {
            this.fbAdsManager.destroy();
        } catch (Exception ignored) {

        }
        Handler handler = this.backgroundHandler;
        if (handler != null) {
            // quitSafely still runs messages that are already due, so a save already queued is not
            // cut off.
            handler.getLooper().quitSafely();
        }
        this.backgroundHandler = null;
    }

}
