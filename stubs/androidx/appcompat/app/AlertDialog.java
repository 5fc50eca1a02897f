package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for the AppCompat library's AlertDialog: its Builder, under the member names that the
 * app calls, hands on to android.app.AlertDialog.Builder.
 */
public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            this.builder = new android.app.AlertDialog.Builder(context);
        }

        /** Sets the message. */
        public Builder b(CharSequence message) {
            this.builder.setMessage(message);
            return this;
        }

        /** Sets the title. */
        public Builder a(CharSequence title) {
            this.builder.setTitle(title);
            return this;
        }

        /** Sets whether back or a touch outside cancels the dialog. */
        public Builder a(boolean cancelable) {
            this.builder.setCancelable(cancelable);
            return this;
        }

        /** Creates the dialog. */
        public android.app.AlertDialog a() {
            return this.builder.create();
        }
    }
}
