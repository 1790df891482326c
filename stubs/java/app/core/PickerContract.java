// Stand-in for androidx ActivityResultContracts (kind 1 GetContent: a mime type in, a Uri out; kind 2 StartActivityForResult: an Intent in, the outcome out).
package app.core;

import android.app.Activity;
import android.content.Intent;

public final class PickerContract extends IntentContract {

    public final int kind;

    public PickerContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(androidx.fragment.app.q context, Object input) {
        if (kind == 1) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        if (kind == 1) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
        return new ActivityOutcome(resultCode, intent);
    }
}
