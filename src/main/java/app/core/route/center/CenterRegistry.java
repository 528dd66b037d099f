package app.core.route.center;

import java.util.HashMap;
import java.util.Map;

/** The content centers (news "4", video "3", ...) that modules of the app register by id. */
public final class CenterRegistry {
    private static final Map<String, Object> centers = new HashMap<>();

    public static synchronized void register(String id, Object center) {
        centers.put(id, center);
    }

    public static synchronized Object getCenter(String id) {
        return centers.get(id);
    }
}
