/* Plain stand-in for the engine's object metadata. */
package COM.RalbeTo.DBSystem;

public class DBMetaObject extends DBMeta {
	public DBMetaObject(DBTableId dbtableid, String string, String string1) {
	}
}
