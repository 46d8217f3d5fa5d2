/* Plain stand-in for the engine's table. */
package COM.RalbeTo.DBSystem;

public class DBTable {
	public final DBStnt stnt;
	public final DBMetaVariable meta;
	ValueBuffer row;

	DBTable(DBStnt dbstnt, DBMetaVariable dbmetavariable) {
		stnt = dbstnt;
		meta = dbmetavariable;
	}

	public void open(int mode) throws DBException {
		if (stnt.open.putIfAbsent(meta.name, this) != null)
			throw new DBException(meta.name + " is already open");
	}

	public void remove() throws DBException {
		stnt.open.remove(meta.name, this);
	}

	public int appendBase(boolean bool) {
		row = new ValueBuffer();
		return 0;
	}

	public int insertBase() {
		stnt.rows.computeIfAbsent(meta.name, name -> new java.util.ArrayList<>()).add(row);
		return 0;
	}
}
