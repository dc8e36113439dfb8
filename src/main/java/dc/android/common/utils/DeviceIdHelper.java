/*
 * Derives a device key by joining the system Android id with a caller-given name and hashing the
 * result into a name-based UUID string.
 */
package dc.android.common.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class DeviceIdHelper {
    private final Context context;

    public DeviceIdHelper(Context context) {
        this.context = context;
    }

    /**
     * A stable key of this device for the app: a name-based UUID of the Android id and the name.
     */
    public String getDeviceKey(String name) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The same id and name always give the same UUID, and another name gives another key on
        // the same device.
        return UUID.nameUUIDFromBytes((androidId + name).getBytes()).toString();
    }
}
