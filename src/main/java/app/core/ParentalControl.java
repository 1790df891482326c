package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.devappsplay.starcinema.R;

/**
 * The settings entry "Controle parental" (ActivityTask kind 26): a dialog that sets the child-lock
 * PIN the adult categories ask for. A PIN already set must be typed first; the new one twice.
 */
public final class ParentalControl {
    private ParentalControl() {
    }

    public static void show(Activity activity) {
        PrefsStore store = new PrefsStore(activity, 18);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_parental_control);
        EditText current = dialog.findViewById(R.id.et_password_1);
        EditText pin = dialog.findViewById(R.id.et_password_2);
        EditText confirm = dialog.findViewById(R.id.et_password_3);
        // Without a PIN there is no current one to ask for.
        current.setVisibility(store.getAll().isEmpty() ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.iv_close_adult).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_cancel_adult).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_submit_adult).setOnClickListener(v -> {
            String newPin = pin.getText().toString().trim();
            if (!current.getText().toString().trim().equals(store.getAll())) {
                Toast.makeText(activity, "Senha atual incorreta", Toast.LENGTH_SHORT).show();
            } else if (newPin.isEmpty() || !newPin.equals(confirm.getText().toString().trim())) {
                Toast.makeText(activity, "As senhas não conferem", Toast.LENGTH_SHORT).show();
            } else {
                store.setAdultPassword(newPin);
                Toast.makeText(activity, "Senha salva", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
