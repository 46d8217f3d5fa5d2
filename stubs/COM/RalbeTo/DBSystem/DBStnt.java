/* Plain stand-in for the engine's statement. */
package COM.RalbeTo.DBSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBStnt {
	final Map<String, DBTable> open = new HashMap<>();
	public final Map<String, List<ValueBuffer>> rows = new HashMap<>();
}
