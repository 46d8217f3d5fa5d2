/* Plain stand-in for the engine's table metadata. */
package COM.RalbeTo.DBSystem;

public class DBMetaVariable extends DBMeta {
	public final String name;
	public final DBMetaObject object;
	public final KeyDescr[] columns;
	public final DBMeta[] indexes;

	public DBMetaVariable(DBTableId dbtableid, String schema, String name, int i, int j, int k, int l,
			DBMetaObject dbmetaobject, KeyDescr[] keydescrs, DBMeta[] dbmetas, int m) {
		this.name = name;
		object = dbmetaobject;
		columns = keydescrs;
		indexes = dbmetas;
	}

	public DBTable makeTable(DBStnt dbstnt, int mode) {
		return new DBTable(dbstnt, this);
	}
}
