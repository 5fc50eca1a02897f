package com.tallalia.famousplacephotoframe;

/**
 * The view ids that the screens look up, each equal to its R.id.
 */
public final class ViewIds {
    public static final int adLayout = R.id.adLayout;
    public static final int btnBack = R.id.btnBack;
    public static final int btnCamera = R.id.btnCamera;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnDone = R.id.btnDone;
    public static final int btnGallery = R.id.btnGallery;
    public static final int btnPhotoLock = R.id.btnPhotoLock;
    public static final int btnRate = R.id.btnRate;
    public static final int btnSave = R.id.btnSave;
    public static final int btnShare = R.id.btnShare;
    public static final int btnSticker = R.id.btnSticker;
    public static final int btnText = R.id.btnText;
    public static final int btnToggleTool = R.id.btnToggleTool;
    public static final int containerPhotoFrame = R.id.containerPhotoFrame;
    public static final int etText = R.id.etText;
    public static final int ivAppIcon = R.id.ivAppIcon;
    public static final int ivFrame = R.id.ivFrame;
    public static final int ivPhoto = R.id.ivPhoto;
    public static final int ivSelectedFrame = R.id.ivSelectedFrame;
    public static final int llTools = R.id.llTools;
    public static final int rvFontColor = R.id.rvFontColor;
    public static final int rvFontStyle = R.id.rvFontStyle;
    public static final int rvFrames = R.id.rvFrames;
    public static final int rvStickers = R.id.rvStickers;
    public static final int sbFontSize = R.id.sbFontSize;
    public static final int tvAppName = R.id.tvAppName;
    public static final int tvBasicText = R.id.tvBasicText;
    public static final int tvNumber = R.id.tvNumber;

    private ViewIds() {
    }
}
