/*
 * Holds one table definition row along with its column, index and privilege builders.
 * insert(Value) writes the definition and then its children. open builds a DBMetaVariable from the
 * buffered definition and its index metas, then makes, opens and caches a DBTable.
 * insert(BuildRow) appends a data row to that cached table, and close removes it, so open must
 * come before any row insert.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.ColDescr;
import COM.RalbeTo.DBSystem.DBException;
import COM.RalbeTo.DBSystem.DBMeta;
import COM.RalbeTo.DBSystem.DBMetaObject;
import COM.RalbeTo.DBSystem.DBMetaVariable;
import COM.RalbeTo.DBSystem.DBStnt;
import COM.RalbeTo.DBSystem.DBTable;
import COM.RalbeTo.DBSystem.DBTableId;
import COM.RalbeTo.DBSystem.KeyDescr;
import COM.RalbeTo.DBSystem.Value;

class BuildTable extends BuildRow {
	protected BuildColumn[] columns;
	protected BuildIndex[] indexes;
	protected BuildPrivilege privilege;
	/**
	 * Null until open succeeds, and reset to null by close.
	 */
	protected DBTable dbTab = null;

	public BuildTable(BuildTable buildtable, Value[] values, BuildColumn[] buildcolumns, BuildIndex[] buildindexes,
			BuildPrivilege buildprivilege) {
		super(buildtable, values);
		setColumns(buildcolumns);
		setIndexes(buildindexes);
		privilege = buildprivilege;
	}

	public void close() throws DBException {
		if (dbTab != null)
			try {
				dbTab.remove();
			} finally {
				// Cleared even when remove throws, so a later open builds a new table.
				dbTab = null;
			}
	}

	public BuildColumn getColumn(String string) {
		int i = 0;
		// Linear search on the name in slot 3. Returns null when no column matches.
		while ((i < columns.length) && (!string.equals(columns[i].getBuffer()[3].toString())))
			i++;
		return (i < columns.length) ? columns[i] : null;
	}

	public BuildColumn[] getColumns() {
		return columns;
	}

	/**
	 * Order is definition, columns, indexes, then privilege. The first nonzero status stops the
	 * chain and is returned.
	 */
	public int insert(Value value) throws DBException {
		putValue(value, 0, 0);
		int i = super.insert();
		if (i == 0)
			i = super.insert(columns, value);
		if ((i == 0) && (indexes != null))
			i = super.insert(indexes, value);
		if ((i == 0) && (privilege != null))
			i = privilege.insert(value);
		return i;
	}

	public int insert(BuildRow buildrow) throws DBException {
		int i;
		if (dbTab != null) {
			if ((i = dbTab.appendBase(true)) == 0) {
				Value[] values = buildrow.getBuffer();
				KeyDescr[] keydescrs = BuildColumn.getDescrs(columns);
				// Row buffer positions must line up with the column descriptors, since value n
				// goes through descriptor n.
				for (int column = 0; column < values.length; column++)
					((ColDescr) keydescrs[column]).putValue(dbTab, values[column]);
				i = dbTab.insertBase();
			}
		} else
			i = 148;
		return i;
	}

	public DBTable open(DBStnt dbstnt, int i) throws DBException {
		// A later call returns the cached table and ignores i.
		if (dbTab == null) {
			DBMeta[] dbmetas = null;
			if (indexes != null) {
				dbmetas = new DBMeta[indexes.length];
				for (int index = 0; index < dbmetas.length; index++)
					dbmetas[index] = indexes[index].makeMeta(this);
			}
			DBMetaObject dbmetaobject = null;
			// Object metadata is built only when slot 12 has mark 0. Otherwise null is passed.
			if (buffer[12].getMark() == 0)
				dbmetaobject = new DBMetaObject(new DBTableId("definition_schema", 1, 0L, 4), buffer[11].toString(),
						buffer[12].toString());
			DBMetaVariable dbmetavariable = new DBMetaVariable(new DBTableId("definition_schema", 1, 0L, 4),
					buffer[8].toString(), buffer[9].toString(), buffer[4].toLong().intValue(),
					buffer[5].toLong().intValue(), buffer[6].toLong().intValue(), buffer[7].toLong().intValue(),
					dbmetaobject, BuildColumn.getDescrs(columns), dbmetas, 1);
			dbTab = dbmetavariable.makeTable(dbstnt, 0);
			try {
				dbTab.open(i);
			} catch (DBException dbexception) {
				// Removes the half-made table so dbTab is null again before the error propagates.
				close();
				throw dbexception;
			}
		}
		return dbTab;
	}

	public void setColumns(BuildColumn[] buildcolumns) {
		columns = buildcolumns;
	}

	public void setIndexes(BuildIndex[] buildindexes) {
		indexes = buildindexes;
	}

	public void setPrivilege(BuildPrivilege buildprivilege) {
		privilege = buildprivilege;
	}

	/**
	 * Replaces the parent and buffer inherited from BuildRow.
	 */
	public void setTable(BuildTable buildtable, Value[] values) {
		table = buildtable;
		buffer = values;
	}

	public String toString() {
		return buffer[2].toString();
	}
}
