/* Plain stand-in for the engine's locks. */
package COM.RalbeTo.DBSystem;

import java.util.HashMap;
import java.util.Map;

public class DBLock {
	static final Map<Long, Object> sessions = new HashMap<>();

	public static synchronized Object lockSession(Object session, long id, int mode, int flags) {
		Object holder = sessions.putIfAbsent(id, session);
		return (holder == null || holder == session) ? new DBLock() : null;
	}
}
