package com.tallalia.famousplacephotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the framed photo in two steps. Run first on the background handler, it renders
 * containerPhotoFrame into a JPEG in the app's pictures folder, then posts itself to the main
 * thread, where it ends the save: it reports the file, shares it when asked, clicks any share that
 * waited for this save and shows the interstitial once.
 */
final class SaveRunnable implements Runnable {
    final PhotoChooserActivity activity;
    final String fileName;
    final boolean isOpenAfterSave;
    private boolean rendered;
    private File savedFile;

    SaveRunnable(PhotoChooserActivity activity, String fileName, boolean isOpenAfterSave) {
        this.activity = activity;
        this.fileName = fileName;
        this.isOpenAfterSave = isOpenAfterSave;
    }

    @Override
    public final void run() {
        if (!this.rendered) {
            this.rendered = true;
            this.savedFile = render();
            this.activity.runOnUiThread(this);
            return;
        }
        PhotoChooserActivity.setSaving(this.activity, false);
        if (this.savedFile == null) {
            PhotoChooserActivity.showToast(this.activity, "Failed to save the photo.");
            return;
        }
        PhotoChooserActivity.showToast(this.activity, "Saved to " + this.savedFile.getAbsolutePath());
        if (this.isOpenAfterSave) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, "com.tallalia.famousplacephotoframe", this.savedFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(Intent.createChooser(intent, "Share photo"));
        }
        PhotoChooserActivity.clickPendingShare(this.activity);
        if (!PhotoChooserActivity.isAdShown(this.activity)) {
            PhotoChooserActivity.getGoogleAdManager(this.activity).showInterstitialAd();
            PhotoChooserActivity.setAdShown(this.activity, true);
        }
    }

    /**
     * Gives the written file, or null when it could not be written.
     */
    private File render() {
        View container = this.activity.findCachedViewById(R.id.containerPhotoFrame);
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        File file = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), this.fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException failed) {
            return null;
        }
    }
}
