/* Plain stand-in for the engine's column descriptor. */
package COM.RalbeTo.DBSystem;

public class ColDescr extends KeyDescr {
	public final String name;

	public ColDescr(String name) {
		this.name = name;
	}

	public int putValue(DBTable dbtable, Value value) {
		dbtable.row.put(name, value);
		return 0;
	}
}
