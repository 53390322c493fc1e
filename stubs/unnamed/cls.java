// Stand-in for the outside cloud push-messaging client (obfuscated name "cls"), written from
// its callers GcmRegisterTask and GCMNotificationIntentService. It talks to no server: the
// registration id is a random id made once per install and kept in a private prefs file.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class cls {
    private static final String PREFS = "push_client_stub";
    private static final String KEY_REG_ID = "registration_id";

    private final Context context;

    private cls(Context context) {
        this.context = context;
    }

    /** Gives the client for this context. */
    public static cls a(Context context) {
        return new cls(context);
    }

    /** Message type of a received intent: its "message_type" extra, or "gcm" when absent. */
    public String a(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }

    /** Registers and returns the registration id: generated once, then the same on every call. */
    public String a(String... senderIds) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_REG_ID, regId).commit();
        }
        return regId;
    }
}
