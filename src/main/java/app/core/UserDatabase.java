package app.core;

import android.content.Context;
import java.util.ArrayList;

/** The saved logins (users table) of the app database. */
public final class UserDatabase {
    public final Context context;

    public UserDatabase(Context context) {
        this.context = context;
    }

    /** The saved logins as LoginRequest rows. */
    public final ArrayList getUsers() {
        StreamDatabase db = new StreamDatabase(context);
        try {
            return db.getUsers();
        } finally {
            db.close();
        }
    }
}
