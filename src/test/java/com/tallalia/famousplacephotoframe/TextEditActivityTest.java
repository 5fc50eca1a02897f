/*
 * Tests the text editor started from the photo editor's text button. The @Before method builds the
 * editor, clicks the button, and builds TextEditActivity from the recorded request. Each test then
 * ends the text editor and passes its result code and data back through returnResult. The editor
 * adds a styled TextView to the frame container on Done and adds nothing on Cancel.
 */
package com.tallalia.famousplacephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TextEditActivityTest {
    private PhotoChooserActivity editor;
    /**
     * The recorded request is kept so that the result is delivered under the same request code the
     * editor used.
     */
    private ShadowActivity.IntentForResult request;
    private TextEditActivity textEdit;

    @Before
    public void openTextEditorFromTheEditor() {
        Screens.startProviders();
        this.editor = Robolectric.buildActivity(PhotoChooserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoChooserActivity.class)).setup().get();
        this.editor.findViewById(R.id.btnText).performClick();
        this.request = shadowOf(this.editor).getNextStartedActivityForResult();
        this.textEdit = Robolectric.buildActivity(TextEditActivity.class, this.request.intent).setup().get();
    }

    private FrameLayout container() {
        return (FrameLayout) this.editor.findViewById(R.id.containerPhotoFrame);
    }

    /**
     * Passes the text editor's recorded result code and data back to the editor, as the system
     * would.
     */
    private void returnResult() {
        ShadowActivity shadow = shadowOf(this.textEdit);
        shadowOf(this.editor).receiveResult(this.request.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void doneReturnsTheStyledTextThatTheEditorShows() {
        List<View> colors = Screens.items((ViewGroup) this.textEdit.findViewById(R.id.rvFontColor));
        List<View> fonts = Screens.items((ViewGroup) this.textEdit.findViewById(R.id.rvFontStyle));
        // The text editor offers 8 colours and 11 fonts; each font cell shows the sample "Az" in
        // its typeface.
        assertEquals(8, colors.size());
        assertEquals(11, fonts.size());
        assertEquals("Az", ((TextView) fonts.get(3)).getText().toString());

        // The colour at index 2 must come back as Color.RED.
        colors.get(2).performClick();
        fonts.get(3).performClick();
        ((SeekBar) this.textEdit.findViewById(R.id.sbFontSize)).setProgress(40);
        ((EditText) this.textEdit.findViewById(R.id.etText)).setText("Eiffel Tower");
        this.textEdit.findViewById(R.id.btnDone).performClick();
        assertTrue(this.textEdit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(this.textEdit).getResultCode());

        int before = container().getChildCount();
        returnResult();
        assertEquals(before + 1, container().getChildCount());
        TextView text = (TextView) container().getChildAt(before);
        assertEquals("Eiffel Tower", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        // Progress 40 is read as 40 sp and converted to pixels with the editor's display metrics.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, this.editor.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01f);
        // The typeface must be the same one the chosen font cell shows.
        assertEquals(((TextView) fonts.get(3)).getTypeface(), text.getTypeface());
    }

    @Test
    public void cancelReturnsNothingAndTheEditorAddsNothing() {
        ((EditText) this.textEdit.findViewById(R.id.etText)).setText("not kept");
        // Cancel drops the typed text, and the editor must add no child.
        this.textEdit.findViewById(R.id.btnCancel).performClick();
        assertTrue(this.textEdit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(this.textEdit).getResultCode());
        int before = container().getChildCount();
        returnResult();
        assertEquals(before, container().getChildCount());
    }
}
