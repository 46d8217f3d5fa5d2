/*
 * Holds one index definition row of a table being built. insert writes that row and then its key
 * rows. makeMeta turns the stored definition into a DBMetaKeyed whose key descriptors come from
 * the owning table's columns.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.DBException;
import COM.RalbeTo.DBSystem.DBMeta;
import COM.RalbeTo.DBSystem.DBMetaKeyed;
import COM.RalbeTo.DBSystem.DBTableId;
import COM.RalbeTo.DBSystem.KeyDescr;
import COM.RalbeTo.DBSystem.Value;

class BuildIndex extends BuildRow {
	BuildKey[] keys;

	public BuildIndex(BuildTable buildtable, Value[] values, BuildKey[] buildkeys) {
		super(buildtable, values);
		keys = buildkeys;
	}

	/**
	 * Slots 0 and 3 both receive the value before the base insert. Key rows are written only when
	 * that insert returns 0; any other status is returned unchanged.
	 */
	public int insert(Value value) throws DBException {
		putValue(value, 0, 0);
		putValue(value, 3, 0);
		int i = super.insert();
		if (i == 0)
			i = insert(keys, value);
		return i;
	}

	public DBMeta makeMeta(BuildTable buildtable) {
		KeyDescr[] keydescrs = new KeyDescr[keys.length];
		BuildColumn[] buildcolumns = buildtable.columns;
		for (int i = 0; i < keydescrs.length; i++) {
			String string = keys[i].getBuffer()[3].toString();
			int column = 0;
			// Matches by the name in slot 3. A key naming no column runs column past the array end
			// and throws ArrayIndexOutOfBoundsException.
			while (!string.equals(buildcolumns[column].getBuffer()[3].toString()))
				column++;
			keydescrs[i] = buildcolumns[column].getDescr();
		}
		DBTableId dbtableid = new DBTableId("definition_schema", 1, 0L, 4);
		// Names come from slots 13 and 14, and integers from slots 11, 12 and 9, each narrowed
		// with intValue.
		return new DBMetaKeyed(dbtableid, buffer[13].toString(), buffer[14].toString(), buffer[11].toLong().intValue(),
				buffer[12].toLong().intValue(), 0, 0, null, buffer[9].toLong().intValue(), keydescrs, 1);
	}
}
