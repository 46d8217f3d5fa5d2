/* Plain stand-in for the engine's index metadata. */
package COM.RalbeTo.DBSystem;

public class DBMetaKeyed extends DBMeta {
	public final String name;
	public final KeyDescr[] keys;

	public DBMetaKeyed(DBTableId dbtableid, String schema, String name, int i, int j, int k, int l, Object object,
			int m, KeyDescr[] keydescrs, int n) {
		this.name = name;
		keys = keydescrs;
	}
}
