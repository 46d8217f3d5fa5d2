/* Plain stand-in for the engine's error. */
package COM.RalbeTo.DBSystem;

public class DBException extends Exception {
	public DBException(String string) {
		super(string);
	}
}
