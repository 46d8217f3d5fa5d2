/* Plain stand-in for the engine's row buffer. */
package COM.RalbeTo.DBSystem;

import java.util.LinkedHashMap;

public class ValueBuffer extends LinkedHashMap<String, Value> {
}
