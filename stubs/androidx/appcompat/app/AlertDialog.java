package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for the AppCompat library's AlertDialog: its Builder hands on to
 * android.app.AlertDialog.Builder.
 */
public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            this.builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setMessage(CharSequence message) {
            this.builder.setMessage(message);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.builder.setTitle(title);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.builder.setCancelable(cancelable);
            return this;
        }

        /**
         * In this stub, create returns a platform android.app.AlertDialog, unlike AppCompat, whose
         * create returns an androidx.appcompat.app.AlertDialog.
         */
        public android.app.AlertDialog create() {
            return this.builder.create();
        }
    }
}
