/* Plain stand-in for the engine's table id. */
package COM.RalbeTo.DBSystem;

public class DBTableId {
	public DBTableId(String schema, int i, long l, int j) {
	}
}
