/* Plain stand-in for the engine's column value; a null object is SQL null. */
package COM.RalbeTo.DBSystem;

public class Value {
	final Object object;

	public Value(Object object) {
		this.object = object;
	}

	public int getMark() {
		return (object == null) ? 1 : 0;
	}

	public Long toLong() {
		return Long.valueOf(toString());
	}

	public String toString() {
		return String.valueOf(object);
	}
}
