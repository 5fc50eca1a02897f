/*
 * Holds one app entry: a store path, a name, a description, an int icon and an optional icon URL,
 * all set once at construction and read through getters. equals, hashCode and toString cover all
 * five fields in the same order, so two entries with equal fields are equal and hash alike. The
 * second constructor swaps chosen arguments for defaults, picked by a bit mask, before delegating
 * to the first.
 */
package com.tallalia.famousplacephotoframe.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppIcon {
    private String playStorePath;
    private String appName;
    private String appDesc;
    private int icon;
    private String iconUrl;

    /**
     * The first three arguments must be non-null or checkParameterIsNotNull throws; iconUrl may be
     * null.
     */
    public AppIcon(String playStorePath, String appName, String appDesc, int icon, String iconUrl)
    {

        Intrinsics.checkParameterIsNotNull(playStorePath, "playStorePath");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(appDesc, "appDesc");

        this.playStorePath = playStorePath; this.appName = appName; this.appDesc = appDesc; this.icon = icon; this.iconUrl = iconUrl;
    }

    /**
     * Each set bit in defaultFlag replaces one argument: 2 gives an empty name, 4 an empty
     * description, 8 an icon of -1 and 16 a null iconUrl. For example, flag 24 keeps the given
     * path, name and description but sets icon to -1 and iconUrl to null.
     */
    public AppIcon(String playStorePath, String appName, String appDescription, int icon, String iconUrl, int defaultFlag, DefaultConstructorMarker defaultConstructorMarker)
    {
        this(playStorePath,
                ((defaultFlag & 2) != 0) ? "" : appName,
                ((defaultFlag & 4) != 0) ? "" : appDescription,
                ((defaultFlag & 8) != 0) ? -1 : icon,
                ((defaultFlag & 16) != 0) ? null : iconUrl);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getAppDesc() {
        return this.appDesc;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getPlayStorePath() {
        return this.playStorePath;
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppIcon) {
                AppIcon appIcon = (AppIcon) obj;
                if (Intrinsics.areEqual(this.playStorePath, appIcon.playStorePath) && Intrinsics.areEqual(this.appName, appIcon.appName) && Intrinsics.areEqual(this.appDesc, appIcon.appDesc)) {
                    if (!(this.icon == appIcon.icon) || !Intrinsics.areEqual(this.iconUrl, appIcon.iconUrl)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String playStorePath = this.playStorePath;
        int iconUrlHash = 0;
        // Each step multiplies the running total by 31 and adds the next field's hash, giving
        // (((path*31+name)*31+desc)*31+icon)*31+url with int overflow wrapping; a null field adds
        // 0.
        int hashAfterPath = (playStorePath != null ? playStorePath.hashCode() : 0) * 31;
        String appName = this.appName;
        int hashAfterName = (hashAfterPath + (appName != null ? appName.hashCode() : 0)) * 31;
        String appDesc = this.appDesc;
        int hashAfterIcon = (((hashAfterName + (appDesc != null ? appDesc.hashCode() : 0)) * 31) + this.icon) * 31;
        String iconUrl = this.iconUrl;
        if (iconUrl != null) {
            iconUrlHash = iconUrl.hashCode();
        }
        return hashAfterIcon + iconUrlHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppIcon(playStorePath=");
        sb.append(this.playStorePath);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", appDesc=");
        sb.append(this.appDesc);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(")");
        return sb.toString();
    }
}
