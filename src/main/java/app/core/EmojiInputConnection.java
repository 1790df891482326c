/*
 * Wraps an EditText's InputConnection so that both delete calls first go through
 * SpliceEventCommand.handleDelete and reach the wrapped connection only when that returns false.
 * At construction, when EmojiCompat exists and reports load state 1, it writes a metadata version
 * and a replaceAll flag of false into the editor's extras so the input method can read them. Both
 * delete methods read the EditText's current Editable on every call.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final SpliceEventCommand emojiHelper;
    public final EditText editText;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        super(inputConnection, false);
        SpliceEventCommand emojiHelper = new SpliceEventCommand(12);
        this.editText = editText;
        this.emojiHelper = emojiHelper;
        if (EmojiCompat.instance != null) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() == 1) {
                // A null EditorInfo returns early, but the fields are already set, so delete
                // handling still works.
                if (editorInfo == null) {
                    return;
                }
                // Creates the extras bundle when it is absent, so the puts below never hit null.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                final MetadataRepo metadataRepo = emojiCompat.repo;
                metadataRepo.getClass();
                BaseBundle bundle = editorInfo.extras;
                MetadataTable table = (MetadataTable) metadataRepo.root.table;
                // offset(4) gives the field's position relative to table.position, with 0 meaning
                // the field is absent; in that case 0 is stored as the version.
                int offset = table.offset(4);
                bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable text = editText.getEditableText();
        SpliceEventCommand emojiHelper = this.emojiHelper;
        // getClass() only fails fast on a null helper, because handleDelete itself is static.
        emojiHelper.getClass();

        // The short-circuit skips the wrapped connection when handleDelete has already done the
        // deletion. false here and true below match the two Android methods, which count in chars
        // and in code points respectively.
        return (SpliceEventCommand.handleDelete(this, text, i, i2, false) || super.deleteSurroundingText(i, i2));
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable text = editText.getEditableText();
        SpliceEventCommand emojiHelper = this.emojiHelper;
        emojiHelper.getClass();

        return (SpliceEventCommand.handleDelete(this, text, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2));
    }
}
