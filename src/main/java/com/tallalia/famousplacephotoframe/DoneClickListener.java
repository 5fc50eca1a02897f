package com.tallalia.famousplacephotoframe;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.tallalia.famousplacephotoframe.model.StyledText;

/**
 * Puts the typed text into the edited text and returns it to the editor as intent extras.
 */
final class DoneClickListener implements View.OnClickListener {
    final TextEditActivity activity;

    DoneClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StyledText textItem = TextEditActivity.getTextItem(this.activity);
        textItem.setText(((EditText) this.activity.findCachedViewById(R.id.etText)).getText().toString());
        this.activity.setResult(Activity.RESULT_OK, textItem.writeToIntent(null));
        this.activity.finish();
    }
}
