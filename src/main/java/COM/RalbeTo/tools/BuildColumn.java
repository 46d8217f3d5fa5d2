/*
 * A column definition row, named in slot 3, and its column descriptor.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.ColDescr;
import COM.RalbeTo.DBSystem.KeyDescr;
import COM.RalbeTo.DBSystem.Value;

class BuildColumn extends BuildRow {
	protected ColDescr descr;

	public BuildColumn(BuildTable buildtable, Value[] values) {
		super(buildtable, values);
		// The name is taken from slot 3 as text, so the row needs at least four slots.
		descr = new ColDescr(values[3].toString());
	}

	public ColDescr getDescr() {
		return descr;
	}

	/**
	 * Keeps the array order and types each ColDescr as its superclass KeyDescr, the form
	 * BuildTableTest compares with the opened table's columns.
	 */
	public static KeyDescr[] getDescrs(BuildColumn[] buildcolumns) {
		KeyDescr[] keydescrs = new KeyDescr[buildcolumns.length];
		for (int column = 0; column < keydescrs.length; column++)
			keydescrs[column] = buildcolumns[column].getDescr();
		return keydescrs;
	}
}
